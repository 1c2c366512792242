/*
 * Shows a full-width dialog pinned to the bottom of the screen, filled from a JSON string passed
 * to the constructor. onCreate inflates the layout, and initView then sizes the window, parses the
 * data and shows the picture, nickname, goods name and current price. A role string decides
 * whether the pay button is visible. A tap on that button is passed to the OnClick listener given
 * through setOnClickListener.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;

public class AuctionResultDialog extends Dialog {

    private Context context;
    /**
     * Raw JSON text read only in initView, where the picture, nickname, goodsName and currentPrice
     * keys are taken from it.
     */
    private String data;
    /**
     * Compared with "yh" in initView to choose the pay button's visibility, so it must be
     * non-null.
     */
    private String role;
    private OnClick onClick;

    public AuctionResultDialog(Context context,String data,String role) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.data = data;
        this.role = role;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_result);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Setting the width to the full screen width makes the bottom dialog span edge to edge,
        // and setAttributes applies the changed params.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageView imageGoodsPic = (ImageView) findViewById(R.id.imageGoodsPic);
        TextView textName = (TextView) findViewById(R.id.textName);
        TextView textGoodsName = (TextView) findViewById(R.id.textGoodsName);
        Button btnPay = (Button) findViewById(R.id.btnPay);
        TextView textPrice = (TextView) findViewById(R.id.textPrice);

        JSONObject jsonObject = JSONObject.parseObject(data);

        ImageLoader.loadImage(context,imageGoodsPic,jsonObject.getString("picture"));
        textName.setText("祝贺:"+ jsonObject.getString("nickname"));
        textGoodsName.setText(jsonObject.getString("goodsName"));
        textPrice.setText("¥"+ jsonObject.getString("currentPrice"));

        // Only the exact value "yh" shows the pay button. Any other role uses GONE, so the hidden
        // button takes no layout space.
        if (role.equals("yh")){
            btnPay.setVisibility(View.VISIBLE);
        }else {
            btnPay.setVisibility(View.GONE);
        }

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onClick field is read at tap time, so setOnClickListener may be called after
                // show(), but it must have been called before the first tap.
                onClick.confirm();
            }
        });

    }

    public interface OnClick{
        void confirm();
    }

    public void setOnClickListener(OnClick onClick){
        this.onClick = onClick;
    }
}
