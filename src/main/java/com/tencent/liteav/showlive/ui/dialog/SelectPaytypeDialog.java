/*
 * Lets the user pick one of two payment rows in a bottom sheet and confirm it, passing a type code
 * to the OnClick callback. The chosen code is kept in the type field, which starts empty. The two
 * row listeners write it and toggle the selected state of the row images, so after any row tap
 * only one image is marked; the confirm listener reads it. Views are set up in onCreate, and
 * cancel is passed to the callback rather than dismissing here.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.showlive.R;

public class SelectPaytypeDialog extends Dialog {
    private Context  context;
    private OnClick  onClick;
    /**
     * Stays empty until a row is tapped; confirm refuses to go on while it is empty.
     */
    private String   type       = "";
    private TextView textCancel;
    private TextView textConfirm;
    private TextView textMoney;

    private RelativeLayout layoutWechatPay;
    private ImageView      imageWechatPay;
    private RelativeLayout layoutAliPay;
    private ImageView      imageAliPay;
    private String         earnestPrice;

    public SelectPaytypeDialog(@NonNull Context context, String earnestPrice) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.earnestPrice = earnestPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_paytype);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        //点击是否可以取消
        setCanceledOnTouchOutside(true);
        //获取返回键能否取消
        setCancelable(true);

        textCancel = findViewById(R.id.textCancel);
        textConfirm = findViewById(R.id.textConfirm);
        layoutWechatPay = findViewById(R.id.layoutWechatPay);
        imageWechatPay = findViewById(R.id.imageWechatPay);
        layoutAliPay = findViewById(R.id.layoutAliPay);
        imageAliPay = findViewById(R.id.imageAliPay);
        textMoney = findViewById(R.id.textMoney);
        // INVISIBLE rather than GONE hides the amount but keeps its space in the layout.
        textMoney.setVisibility(View.INVISIBLE);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.setDismiss();
            }
        });
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no row has been tapped yet, a short toast asks the user to choose a payment
                // method and the callback is not called.
                if (StringUtils.isEmpty(type)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // The dialog is not dismissed here; the callback decides what happens after
                // confirm.
                onClick.confirm(type);
            }
        });
        layoutAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layoutAliPay row stores "1" and the layoutWechatPay row below stores "3".
                // These strings are what confirm passes on, and tapping the other row overwrites
                // the code and swaps which image is selected.
                type = "1";
                imageAliPay.setSelected(true);
                imageWechatPay.setSelected(false);
            }
        });
        layoutWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "3";
                imageAliPay.setSelected(false);
                imageWechatPay.setSelected(true);
            }
        });
    }

    public void setOnClickListener(SelectPaytypeDialog.OnClick onClick) {
        this.onClick = onClick;

    }

    public interface OnClick {
        void confirm(String type);

        void setDismiss();
    }
}
