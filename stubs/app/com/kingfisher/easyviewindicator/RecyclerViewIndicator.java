// Stand-in for the EasyViewIndicator library (not served by any registry): a row of dots, one per
// item of the RecyclerView's adapter, with the dot of the first item in view filled.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    private int getDotCount() {
        RecyclerView.Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int getSelectedDot() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager
                ? Math.max(0, ((LinearLayoutManager) manager).findFirstVisibleItemPosition()) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        int selected = getSelectedDot();
        for (int i = 0; i < count; i++, x += step) {
            mPaint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, mPaint);
        }
    }
}
