/*
 * Ships goods for an order: the user types a tracking number, picks a logistics company from a
 * dialog and may add a remark, and the screen posts these with the order id taken from the
 * launching intent. initData wires the back button, the company picker and the submit button. The
 * picker writes the chosen company's display text into textWlGs and keeps its data value in dvyId.
 * Submit re-reads all fields, checks them, then calls sendJh. A server success shows the message
 * and closes the screen, a server error only shows the message, and a network failure shows
 * nothing.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityFillWlxxBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.LogisticsCompanyDialog;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 填写物流信息
 */
public class FillLogisticsMsgActivity extends BaseActivity {

    private ActivityFillWlxxBinding binding;
    /**
     * id is read once from the "id" intent extra; wldh, wlgs and remark are re-read from the views
     * on every submit, just before sendJh sends them.
     */
    private String id, wldh, wlgs, remark;
    /**
     * Stays an empty string until a company is picked in the dialog, and is sent as "dvyId" either
     * way.
     */
    private String dvyId = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityFillWlxxBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("填写物流信息");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        id = getIntent().getStringExtra("id");
        //物流公司
        binding.textWlGs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, and its listener is attached after show().
                LogisticsCompanyDialog dialog = new LogisticsCompanyDialog(mContext);
                dialog.show();
                dialog.setOnClickListener(new LogisticsCompanyDialog.OnClick() {
                    @Override
                    public void setOnClick(String text, String data) {
                        dialog.dismiss();
                        // The dialog hands back two values: text is shown to the user and sent as
                        // logisticsCompany, while data is kept separately and sent as dvyId.
                        dvyId = data;
                        binding.textWlGs.setText(text);
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });

            }
        });
        //提交
        binding.btnTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking number is checked first and the company second, so only the first
                // empty field gets a toast; the remark may be empty.
                wldh = binding.editWlDh.getText().toString().trim();
                wlgs = binding.textWlGs.getText().toString().trim();
                remark = binding.editBz.getText().toString().trim();
                if (StringUtils.isEmpty(wldh)) {
                    toast("请输入物流单号");
                    return;
                }
                if (StringUtils.isEmpty(wlgs)) {
                    toast("请选择物流公司");
                    return;
                }
                sendJh();
            }
        });

    }

    /**
     * 寄货
     */
    private void sendJh() {
        // Posts the order id, company name, tracking number, dvyId and remark; onFailure is empty,
        // so a network failure leaves the screen open without a message.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_JH_GOODS)
                .addParam("id", id)
                .addParam("logisticsCompany", wlgs)
                .addParam("trackingNumber", wldh)
                .addParam("dvyId", dvyId)
                .addParam("sellerMsg", remark)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
