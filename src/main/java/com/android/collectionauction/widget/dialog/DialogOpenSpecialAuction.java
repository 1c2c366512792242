/*
 * Bottom-anchored, full-width dialog that loads the user's special-auction status as soon as it is
 * created. Depending on that status it shows one of three panels: an offer to open the service
 * with its price, a status notice, or the account's website, username and password with a copy
 * button. The status response fills price and website, which the pay and copy buttons read later.
 * Tapping the pay button posts a request for an order number and hands it, with the price, to the
 * payment screen. If the status request fails, the dialog closes.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.utils.ClipboardUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class DialogOpenSpecialAuction extends Dialog {

    private Context context;
    private LinearLayout layoutOpenSpecial, layoutSpecialStatus, layoutSpecialAccount;
    private TextView textMoney, textPmhGz, textLjJn, textWeb, textUserName, textPwd, textCopy;
    /**
     * Set only by a successful status response; until that arrives, the copy and pay actions read
     * null.
     */
    private String website, price;
    private ImageView imageSelect;
    private OnClick onClick;

    public DialogOpenSpecialAuction(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_special);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Pins the window to the bottom edge and stretches it to the full screen width reported by
        // ScreenUtils.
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

        layoutOpenSpecial = findViewById(R.id.layoutOpenSpecial);
        layoutSpecialStatus = findViewById(R.id.layoutSpecialStatus);
        layoutSpecialAccount = findViewById(R.id.layoutSpecialAccount);

        // Each child view is looked up inside its own panel, so the lookup is scoped to that panel
        // rather than to the whole layout.
        textMoney = layoutOpenSpecial.findViewById(R.id.textMoney);
        imageSelect = layoutOpenSpecial.findViewById(R.id.imageSelect);
        textPmhGz = layoutOpenSpecial.findViewById(R.id.textPmhGz);
        textLjJn = layoutOpenSpecial.findViewById(R.id.textLjJn);

        textWeb = layoutSpecialAccount.findViewById(R.id.textWeb);
        textUserName = layoutSpecialAccount.findViewById(R.id.textUserName);
        textPwd = layoutSpecialAccount.findViewById(R.id.textPwd);
        textCopy = layoutSpecialAccount.findViewById(R.id.textCopy);

        textLjJn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderMsg();
            }
        });

        textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the website is copied; username and password are displayed but not put on
                // the clipboard.
                ClipboardUtils.copy(context, "", website);
                ToastUtils.show(context, "复制成功");
            }
        });

        textPmhGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // RichTextActivity gets the fixed value under the "data" key; DialogSpecialCharge
                // opens the same page with the same bundle.
                bundle.putString("data", "zcpm");
                MyApplication.openActivity(context, RichTextActivity.class, bundle);
            }
        });

        // Runs last, after every view field is bound, because the response callback writes into
        // those views.
        getStatus();
    }

    // 获取订单编号
    private void getOrderMsg() {
        // The returned order number goes to the pay screen together with price, which only
        // getStatus sets. The dialog closes only on success; a failure or error leaves it open
        // and shows a message.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.OPEN_SPECIAL_PAY).post().build().enqueue((Activity)
                context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                Bundle bundle = new Bundle();
                bundle.putString("money", price);
                // String.valueOf turns the response into the order number, so a null payload is
                // passed on as the text "null".
                bundle.putString("orderNum", String.valueOf(data));
                MyApplication.openActivity(context, SelectPayTypeActivity.class, bundle);
                dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(context, msg);
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    // 获取专项拍卖会状态
    private void getStatus() {
        // The context is cast to Activity for enqueue, so this dialog must be built with an
        // Activity context or the cast throws.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.OPEN_SPECIAL_STATUS)
                .get()
                .build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                // 价格
                price = jsonObject.getString("price");
                // The raw price string is kept in the field for the pay screen; only the displayed
                // copy gets the yuan sign.
                textMoney.setText("¥" + price);
                // 账号密码
                String password = jsonObject.getString("password");
                String username = jsonObject.getString("username");
                website = jsonObject.getString("website");
                textWeb.setText(website);
                textUserName.setText(username);
                textPwd.setText(password);
                // 专项拍卖会状态
                String status = jsonObject.getString("status");
                // "-1" shows the open-service panel, "0" or "2" the status panel, and "1" the
                // account panel; any other value leaves the panels as the layout defines them.
                if (status.equals("-1")) {
                    // 没有开通
                    layoutOpenSpecial.setVisibility(View.VISIBLE);
                    layoutSpecialStatus.setVisibility(View.GONE);
                    layoutSpecialAccount.setVisibility(View.GONE);
                } else if (status.equals("0") || status.equals("2")) {
                    layoutOpenSpecial.setVisibility(View.GONE);
                    layoutSpecialStatus.setVisibility(View.VISIBLE);
                    layoutSpecialAccount.setVisibility(View.GONE);
                } else if (status.equals("1")) {
                    layoutOpenSpecial.setVisibility(View.GONE);
                    layoutSpecialStatus.setVisibility(View.GONE);
                    layoutSpecialAccount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure closes the dialog without a message, whereas a server error
                // below shows its message first.
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(context, msg);
                dismiss();
            }
        });
    }

    public interface OnClick {
        void setDismiss();

        void setOnClick(String content);
    }

}
