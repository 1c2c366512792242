/*
 * Bottom sheet that lists the gifts in a paged grid, shows the balance, and reports the viewer's
 * choice to its OnClick listener. A tap in the grid marks that gift in the adapter and stores it;
 * 赠送 checks that a gift is stored and that its price fits the balance before calling send.
 * setOnClickListener must be called before the buttons are tapped, since both buttons call the
 * listener.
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

import com.android.collectionauction.widget.AutoMaticPageGridView1;
import com.blankj.utilcode.util.ScreenUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.GiftListBean;

import java.util.List;

/**
 * 礼物: the gifts with their price in gold beans and the viewer's balance. A tap picks a gift, 赠送 gives it,
 * 充值 goes to recharge; a gift the balance can't pay also goes to recharge.
 */
public class GiftDialog extends Dialog {

    private final Context context;
    private final List<GiftListBean> gifts;
    /**
     * Fixed when the dialog is built from the gift list response; it does not change while the
     * dialog is open.
     */
    private final int balance;
    /**
     * Set through setOnClickListener; both buttons call it without a check.
     */
    private OnClick onClick;
    /**
     * Null until the first tap in the grid; each later tap replaces it.
     */
    private GiftListBean selected;

    public GiftDialog(Context context, List<GiftListBean> gifts, int balance) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.gifts = gifts;
        this.balance = balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        Window window = getWindow();
        // Anchored to the bottom and as wide as the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ((TextView) findViewById(R.id.textBalance)).setText("金豆余额：" + balance);
        AutoMaticPageGridView1 gvGift = findViewById(R.id.gvGift);
        final DialogGiftRVAdapter adapter = new DialogGiftRVAdapter(context, gifts);
        gvGift.setAdapter(adapter);
        gvGift.setOnItemClickListener(new AutoMaticPageGridView1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The adapter marks the tapped cell, and selected is updated to the same position
                // so the checked cell and the gift sent match.
                adapter.setItemChecked(position, view);
                selected = gifts.get(position);
            }
        });
        findViewById(R.id.textRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.recharge();
            }
        });
        findViewById(R.id.textSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == null) {
                    ToastUtils.show(context, "请选择礼物");
                    return;
                }
                // Only a price above the balance is refused: coin "50" with balance 30 shows the
                // toast and goes to recharge, while coin "30" with balance 30 is sent.
                if (Integer.parseInt(selected.getCoin()) > balance) {
                    ToastUtils.show(context, "金豆不足，请先充值");
                    onClick.recharge();
                    return;
                }
                // The listener gets the stored gift; closing the dialog is left to it.
                onClick.send(selected);
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void send(GiftListBean gift);

        void recharge();
    }
}
