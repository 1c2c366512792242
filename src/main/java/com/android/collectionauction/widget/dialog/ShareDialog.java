/*
 * Shows a bottom-anchored, full-width share sheet with three share options and a cancel button,
 * all of which only forward to the matching OnClick callback. onCreate inflates the layout, and
 * initView then sizes the window and binds each view to one listener method. Back presses and
 * outside taps close the dialog without calling setCancel.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;

public class ShareDialog extends Dialog {

    private Context context;
    private OnClick onClick;
    private String sharePath;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width comes from the commoncore ScreenUtils, the one the other dialogs use.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RelativeLayout layoutWx = findViewById(R.id.layoutWx);
        RelativeLayout layoutPyq = findViewById(R.id.layoutPyq);
        RelativeLayout layoutHb = findViewById(R.id.layoutHb);
        TextView textCancel = findViewById(R.id.textCancel);

        // None of the handlers check for null or dismiss the dialog. The listener must be set
        // before any tap, and the caller decides when the sheet closes.
        layoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setShareWx();
            }
        });

        layoutPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setSharePyq();
            }
        });

        layoutHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setShareHb();
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setCancel();
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The methods map one-to-one, in this order, onto layoutWx, layoutPyq, layoutHb and
     * textCancel.
     */
    public interface OnClick {
        void setShareWx();

        void setSharePyq();

        void setShareHb();

        void setCancel();
    }


}
