/*
 * Bottom dialog in which the user enters an amount and must tick the rules agreement before
 * submitting. The selection image toggles an agreement flag, and the submit button checks the
 * amount first and then the flag. A valid submit passes the trimmed amount to the registered
 * OnClick and leaves the dialog open for the caller to handle. The rules link opens the same
 * rich-text page as the special-auction dialog.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

public class DialogSpecialCharge extends Dialog {

    private Context context;
    private OnClick onClick;
    /**
     * Mirrors the selected state of imageSelect; it starts false, so the user must tap the image
     * once before a submit is accepted.
     */
    private boolean isRead = false;


    public DialogSpecialCharge(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_special_charge);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        EditText editMoney = findViewById(R.id.editMoney);
        ImageView imageSelect = findViewById(R.id.imageSelect);
        TextView textPmhGz = findViewById(R.id.textPmhGz);
        TextView textLjJn = findViewById(R.id.textLjJn);

        imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and the image's selected state together so the two never
                // disagree.
                if (!isRead) {
                    imageSelect.setSelected(true);
                    isRead = true;
                } else {
                    imageSelect.setSelected(false);
                    isRead = false;
                }
            }
        });

        textLjJn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = editMoney.getText().toString().trim();
                // An empty amount is reported before a missing agreement; each check shows its own
                // toast and stops the submit.
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.show(context, "请输入金额");
                    return;
                }
                if (!isRead) {
                    ToastUtils.show(context, "请阅读并同意拍卖会规则");
                    return;
                }
                // The dialog stays open after submit; the listener must be set before this button
                // is tapped.
                onClick.setOnClick(money);
            }
        });

        textPmhGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "zcpm");
                MyApplication.openActivity(context, RichTextActivity.class, bundle);
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setOnClick(String money);

        void setDismiss();
    }

}
