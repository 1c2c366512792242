/*
 * Collects a bank card from three fields, where the bank comes from BankNameListActivity through
 * onActivityResult, and posts it to NetUrlUtils.ADD_BANK. The chosen bank's id is kept in a field
 * and later sent as bankId. A server success shows the returned message and closes the screen. A
 * server error only shows the message.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAddbankBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseActivity {

    /**
     * Created in getLayoutId, and read by initData and onActivityResult, so getLayoutId must run
     * before either of them.
     */
    private ActivityAddbankBinding binding;
    /**
     * ckr, yhkh and bank are read again on each tap of btnAddBank, just before sendAddBank reads
     * them.
     */
    private String ckr;
    private String yhkh;
    private String bank;
    /**
     * Both are filled from the picker's result extras; id is sent as bankId and name is only
     * displayed.
     */
    private String name, id;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddbankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("添加银行卡");

        binding.layoutBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0, but onActivityResult does not check it, so any result that
                // carries data is taken as the bank choice.
                MyApplication.openActivityForResult(mContext, BankNameListActivity.class, 0);
            }
        });


        binding.btnAddBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes input of only spaces count as empty in the checks below.
                ckr = binding.editCkr.getText().toString().trim();
                yhkh = binding.editBankNum.getText().toString().trim();
                bank = binding.textBankName.getText().toString().trim();

                // Checks run in order and the first empty field stops the submit. For example,
                // with the first field filled and the card number blank, only the second toast
                // shows and no request is sent.
                if (StringUtils.isEmpty(ckr)) {
                    toast("请输入持卡人");
                    return;
                }
                if (StringUtils.isEmpty(yhkh)) {
                    toast("请输入银行卡号");
                    return;
                }
                if (StringUtils.isEmpty(bank)) {
                    toast("请选择开户银行");
                    return;
                }

                sendAddBank();
            }
        });
    }

    private void sendAddBank() {
        // cardType and type are always sent as 1; bankId is whatever id the last picker result
        // set.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_BANK)
                .addParam("bankId", id)
                .addParam("cardNo", yhkh)
                .addParam("cardType", 1)
                .addParam("realname", ckr)
                .addParam("type", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {

                    @Override
                    public void onSuccess(Object resultData, String msg) {
                        toast(msg);
                        // Closes without calling setResult, so the opener gets no data back.
                        finish();

                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are ignored. A result with no data leaves the earlier choice
        // and the shown bank name as they were.
        if (data != null) {
            name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            binding.textBankName.setText(name);
        }
    }
}
