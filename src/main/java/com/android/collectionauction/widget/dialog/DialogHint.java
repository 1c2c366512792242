/*
 * Shows a centred confirmation dialog with a message chosen from a short key passed to the
 * constructor, plus a left and a right button. The key is stored at construction and matched in
 * initView after onCreate inflates the layout. The left button reports setDismiss and the right
 * reports setOnClick to the OnClick callback. Back and outside touches are disabled, so closing
 * the dialog is left to the caller, usually from one of those callbacks.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;

public class DialogHint extends Dialog {
    private OnClick onClick;
    private TextView textHintContent, btnLeft, btnRight;
    private Context context;
    private String data;

    public DialogHint(Context context, String data) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 80 dp converted to pixels; for example, on a
        // 1080-pixel screen where 80 dp is 240 pixels, the dialog is 840 pixels wide.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(params);
        // Both cancel paths are off, so the user has to pick one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        /*提示内容*/
        textHintContent = findViewById(R.id.textHintContent);
        /*左边按钮*/
        btnLeft = findViewById(R.id.btnLeft);
        /*右边按钮*/
        btnRight = findViewById(R.id.btnRight);
        /*退出*/
        if (data.equals("exit")) {
            // The key is matched against five literals; any other key leaves the message as the
            // layout defines it, and data must be non-null because equals is called on it.
            textHintContent.setText("确定要退出登录吗？");
        } else if (data.equals("gq")) {
            textHintContent.setText("需要您登录，是否登录?");
        } else if (data.equals("sc")) {
            textHintContent.setText("确定删除视频吗?");
        } else if (data.equals("kd")) {
            textHintContent.setText("开启店铺才能使用该功能,去开店?");
        } else if (data.equals("zx")){
            textHintContent.setText("确定要注销账号吗?");
        }


        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button does not dismiss by itself; the callback decides what closing
                // means.
                onClick.setDismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button only reports the confirm action; dismissing is again up to the
                // callback.
                onClick.setOnClick();
            }
        });

    }


    public interface OnClick {
        void setDismiss();

        void setOnClick();
    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
