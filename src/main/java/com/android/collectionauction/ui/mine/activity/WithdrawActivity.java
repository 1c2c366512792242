/*
 * Screen for withdrawing a balance to either a bank card or an Ali account. initData sets the
 * request type from the launch intent, wires the click handlers and then calls getData, which
 * fills both account rows and stores cardId from the server. Picking a card in
 * BankCardListActivity returns through onActivityResult and replaces cardId and the bank row.
 * Adding an Ali account goes through DialogAddAli and sendAddAli. The withdraw button reads the
 * amount, checks that an amount and a method are present, and posts to the bank or the Ali
 * endpoint; on success it shows the server message and closes the screen.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityWithdrawBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogAddAli;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * <p>
 * 描述：提现
 */

public class WithdrawActivity extends BaseActivity {
    /**
     * Inflated in getLayoutId. initData and every network callback reach views through it, so they
     * rely on that inflation having happened first.
     */
    private ActivityWithdrawBinding binding;
    /**
     * Account type sent with the page-info and both withdraw requests. It is "2" when the activity
     * is launched with data "shop" and "1" otherwise, and is set once in initData.
     */
    private String type = "";
    /**
     * Card to withdraw to. It is first set from the page info in getData and then replaced by any
     * card picked in BankCardListActivity; sendYhKTx sends it as cardId.
     */
    private String cardId;
    /**
     * Trimmed amount text. It is captured on each withdraw click and read by both withdraw
     * requests.
     */
    private String amount;
    /**
     * Chosen withdrawal method: "" until a method image is tapped, "1" for bank card and "2" for
     * Ali. The withdraw click sends nothing while it is empty.
     */
    private String SelectType = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        // Example: a data extra of "shop" gives type "2"; any other value, such as "user", gives
        // "1".
        if (getIntent().getStringExtra("data").equals("shop")) {
            type = "2";
        } else {
            type = "1";
        }
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("提现");
        binding.textBankNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card list with request code 0. The chosen card comes back in
                // onActivityResult.
                MyApplication.openActivityForResult(mContext, BankCardListActivity.class,0);
            }
        });
        binding.textAliNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAddAli dialogAddAli = new DialogAddAli(mContext);
                dialogAddAli.show();
                dialogAddAli.setOnClickListener(new DialogAddAli.OnClick() {
                    @Override
                    public void setOnClick(String name, String account) {
                        // The dialog closes before the request is posted. The Ali row changes only
                        // after sendAddAli's request succeeds.
                        dialogAddAli.dismiss();
                        sendAddAli(name, account);
                    }

                    @Override
                    public void setDismiss() {
                        dialogAddAli.dismiss();
                    }
                });
            }
        });
        binding.imageSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two method images behave as a radio pair: selecting one deselects the other
                // and records the choice in SelectType.
                binding.imageSelectBank.setSelected(true);
                binding.imageSelectAli.setSelected(false);
                SelectType = "1";
            }
        });
        binding.imageSelectAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imageSelectBank.setSelected(false);
                binding.imageSelectAli.setSelected(true);
                SelectType = "2";
            }
        });
        binding.btnTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. An empty amount is reported first, then a missing method,
                // and only when both pass is exactly one request sent.
                amount = binding.editMoney.getText().toString().trim();
                if (StringUtils.isEmpty(amount)) {
                    toast("请输入提现金额");
                    return;
                } else if (StringUtils.isEmpty(SelectType)) {
                    toast("请选择提现方式");
                    return;
                } else if (SelectType.equals("1")) {
                    // Posts the current cardId, which is still the value from getData if no card
                    // was picked.
                    sendYhKTx();
                    //支付宝提现
                } else {
                    sendAliTx();
                }
            }
        });
        // Runs after the listeners are set. The account rows keep their layout text until this
        // request succeeds.
        getData();
    }

    /**
     * 支付宝提现
     */
    private void sendAliTx() {
        // Posts amount and type. Success toasts the server message and finishes the activity, a
        // server error only toasts the message, and a transport failure does nothing.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALI_TX)
                .addParam("amount", amount)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int tag, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 银行卡提现
     */
    private void sendYhKTx() {
        // Same flow as sendAliTx, but the amount goes out as money and the target card as cardId.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANK_TX)
                .addParam("cardId", cardId)
                .addParam("money", amount)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int tag, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 添加支付宝
     */
    private void sendAddAli(String name, String account) {
        // Sends the account as phone and the name as realName. On success the row shows
        // name(account); on an error or failure the row is unchanged and no message is shown.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_ALI)
                .addParam("phone", account)
                .addParam("realName", name)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {
                        binding.textAliNum.setText(name + "(" + account + ")");
                    }

                    @Override
                    public void onError(int tag, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // A GET request with the type parameter. The result is parsed as a JSON object whose keys
        // fill both rows.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WITHDRAW_PAGE_INFO)
                .addParam("type", type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {
                        JSONObject jsonObject = JSONObject
                                .parseObject(String.valueOf(t));
                        String aliPhone = jsonObject.getString("aliPhone");
                        String aliRealName = jsonObject.getString("aliRaleName");
                        String bankName = jsonObject.getString("bankName");
                        String cardNo = jsonObject.getString("cardNo");
                        // cardId is stored whether or not a bank card exists, so a later bank
                        // withdrawal sends whatever the server returned here.
                        cardId = jsonObject.getString("cardId");
                        // The Ali row depends only on aliPhone: an empty value shows the add
                        // prompt, otherwise the row shows realName(phone).
                        if (StringUtils.isEmpty(aliPhone)) {
                            binding.textAliNum.setText("点击添加支付宝账号");
                        } else {
                            binding.textAliNum.setText(aliRealName + "(" + aliPhone + ")");
                        }

                        // The bank row depends on bankName. When it is present, only the last four
                        // characters of cardNo are shown; for example, cardNo 6222020012345678
                        // gives "X Bank(5678)".
                        if (StringUtils.isEmpty(bankName)) {
                            binding.textBankNum.setText("点击添加银行卡");
                        } else {
                            String laststringnumber = cardNo.substring(cardNo.length() - 4, cardNo.length());
                            binding.textBankNum.setText(bankName + "(" + laststringnumber + ")");
                        }
                    }

                    // Errors and failures are ignored, so both rows keep their layout text.
                    @Override
                    public void onError(int tag, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is treated as a card choice, whatever the request or result code. It
        // replaces cardId and shows name(number).
        if (data != null) {
            cardId = data.getStringExtra("id");
            String number = data.getStringExtra("number");
            String name = data.getStringExtra("name");
            binding.textBankNum.setText(name+"("+number+")");
        }
    }
}
