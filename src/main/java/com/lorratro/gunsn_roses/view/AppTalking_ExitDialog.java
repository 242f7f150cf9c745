/*
 * Asks whether to exit, shows a banner ad, and records which button closed it so the caller can
 * read the answer afterwards.
 */
package com.lorratro.gunsn_roses.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorratro.gunsn_roses.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AppTalking_ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * Set to 0 by yes and 1 by no. It starts at 1, so closing by any other route reads 1. It is
     * never reset, though, so it keeps 0 if yes was tapped before.
     */
    private int mAppTalking_ReturnType = 1;
    private Context mAppTalking_Context;
    private TextView mAppTalking_TVTitle;
    private AdView mAppTalking_AdView;

    public AppTalking_ExitDialog(Context context) {
        super(context, R.style.AlertDialogCustom);
        this.mAppTalking_Context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own shapes are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.appstaking_menu_exit);
        findViewById(R.id.mAppTalking_bt_yes).setOnClickListener(this);
        findViewById(R.id.mAppTalking_bt_no).setOnClickListener(this);
        mAppTalking_TVTitle = findViewById(R.id.mAppTalking_tv_exit_queistion);
        checkNSetQuestion_Method();

        mAppTalking_AdView = findViewById(R.id.mAppTalking_adView);
        // A new ad request is built and loaded every time onCreate runs.
        AdRequest request = new AdRequest.Builder().addTestDevice("FD6C5B85DBD4D6164680CA46C2C9C310").build();
        mAppTalking_AdView.loadAd(request);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mAppTalking_bt_yes:
                mAppTalking_ReturnType = 0;
                dismiss();
                break;
            case R.id.mAppTalking_bt_no:
                mAppTalking_ReturnType = 1;
                dismiss();
                break;
        }
    }

    private void checkNSetQuestion_Method() {
        mAppTalking_TVTitle.setText(mAppTalking_Context.getString(R.string.mAppTalking_question_for_exit));
    }

    /**
     * Meant to be read after dismissal, for example from a dismiss listener.
     */
    public int getType_Method() {
        return mAppTalking_ReturnType;
    }
}
