/*
 * Centered dialog that collects a name and an account, checks both, and hands them to a
 * caller-supplied OnClick listener. onCreate sets the layout, and initView sizes the window and
 * wires the two buttons. Neither button dismisses the dialog itself; that is left to the
 * listener's setDismiss and setOnClick. setOnClickListener has to be called before the user taps
 * either button, because both handlers call onClick directly.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ToastUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class DialogAddAli extends Dialog {
    private Context context;
    private OnClick onClick;

    public DialogAddAli(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_ali);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus an 80dp margin; e.g. on a 1080px screen where 80dp
        // is 240px, the dialog is 840px wide.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(params);

        Button btnCancel = findViewById(R.id.btnCancel);
        Button btnConfirm = findViewById(R.id.btnConfirm);
        EditText editName = findViewById(R.id.editName);
        EditText editAliAccount = findViewById(R.id.editAliAccount);

        // Tapping outside or pressing back cancels the dialog without calling the listener's
        // setDismiss.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces becomes an empty string
                // before the blank check.
                String name = editName.getText().toString().trim();
                String aliAccount = editAliAccount.getText().toString().trim();
                // The name is checked first, so when both fields are empty only the name prompt
                // shows and the listener is not called.
                if (StringUtils.isBlank(name)) {
                    ToastUtils.show(context, "请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(aliAccount)) {
                    ToastUtils.show(context, "请输入账号");
                    return;
                }
                // The listener receives the trimmed values, name first and account second.
                onClick.setOnClick(name, aliAccount);
            }
        });
    }

    public interface OnClick {
        void setDismiss();

        void setOnClick(String name, String ali);

    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
