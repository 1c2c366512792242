/*
 * A full-width dialog anchored to the bottom of the screen that offers two actions, dxsdg and jy,
 * plus a cancel entry. The layout is set and wired in onCreate, so its views exist only once the
 * dialog is first shown. The two action taps go to the OnClick callback, which is read at tap
 * time, so setOnClickListener must be called before the user can tap. Cancel dismisses the dialog
 * directly instead of going through the callback.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.liteav.showlive.R;

public class OperationUserDialog extends Dialog {
    private Context           context;
    private TextView          textCancel;
    private OperationUserDialog.OnClick onClick;

    public OperationUserDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_czyh);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is set to the full screen width in pixels, so together with bottom gravity the
        // sheet spans edge to edge.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        //点击是否可以取消
        setCanceledOnTouchOutside(true);
        //获取返回键能否取消
        setCancelable(true);

        textCancel = findViewById(R.id.textCancel);

        findViewById(R.id.textDxSdg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after passing on either action; dismissing it is up to the
                // callback.
                onClick.dxsdg();
            }
        });
        findViewById(R.id.textJy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.jy();
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OperationUserDialog.OnClick onClick) {
        this.onClick = onClick;

    }

    public interface OnClick {
        void dxsdg();

        void jy();
    }
}
