// Stand-in for the RotateLoading spinner library (not served by any registry): an arc that turns
// while started. start() shows it turning, stop() stops it and hides it.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private boolean mStarted;
    private int mAngle;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public void start() {
        mStarted = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        mStarted = false;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mStarted) {
            return;
        }
        float inset = mPaint.getStrokeWidth();
        mArc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mArc, mAngle, 270, false, mPaint);
        mAngle = (mAngle + 10) % 360;
        postInvalidateDelayed(16);
    }
}
