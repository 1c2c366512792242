/*
 * Lets a seller ship one order, whose id comes from the "id" intent extra. getAddressData loads
 * the buyer's address and the shop's return address, and the seller picks a logistics company from
 * a dialog and types a tracking number. Submitting sends the tracking number, the company name and
 * id, the order id and the shop address id, and closes the screen on success. shopAddressId is
 * shared state: it starts empty, is set from the loaded shop address or from the address picker's
 * result, and is sent with both the address reload and the ship request. The buyer's address can
 * also be copied to the clipboard as one line.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityShipsImmediatelyBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.ClipboardUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.LogisticsCompanyDialog;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class ShipsImmediatelyActivity extends BaseActivity {
    private ActivityShipsImmediatelyBinding binding;
    private String orderId;
    /**
     * Empty until a shop address is loaded or picked; the empty value is still sent with both
     * requests.
     */
    private String shopAddressId = "";
    /**
     * Null until getAddressData succeeds; the copy button returns early while it is null.
     */
    private JSONObject memberAddress;
    private String copyText = "";
    private String wldh;
    private String wlgs;
    /**
     * Id of the chosen logistics company, set only by the dialog; it stays empty if no company was
     * picked.
     */
    private String dvyId = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityShipsImmediatelyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("立即发货");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.textAddShopAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether the label shows the add-address prompt or the switch-address text, a tap
                // opens StoreAddressActivity in "xz" mode with request code 0, and the chosen
                // address comes back through onActivityResult.
                if (binding.textAddShopAddress.getText().toString().trim().equals("(暂无地址,点击添加)")) {
                    Intent intent = new Intent(ShipsImmediatelyActivity.this, StoreAddressActivity.class);
                    intent.putExtra("data", "xz");
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(ShipsImmediatelyActivity.this, StoreAddressActivity.class);
                    intent.putExtra("data", "xz");
                    startActivityForResult(intent, 0);
                }
            }
        });
        // orderId must be read before getAddressData runs, since that request sends it as the
        // orderId parameter.
        orderId = getIntent().getStringExtra("id");
        getAddressData();

        binding.textWlGs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsCompanyDialog dialog = new LogisticsCompanyDialog(mContext);
                dialog.show();
                // Picking a company stores its display name in textWlGs, later sent as dvyName,
                // and its id in dvyId.
                dialog.setOnClickListener(new LogisticsCompanyDialog.OnClick() {
                    @Override
                    public void setOnClick(String name, String id) {
                        dialog.dismiss();
                        dvyId = id;
                        binding.textWlGs.setText(name);
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });
            }
        });
        binding.btnLjFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are read into fields at click time so sendLjFh can send them; the
                // tracking number is checked before the company, so an empty number is reported
                // first.
                wldh = binding.editWlDh.getText().toString().trim();
                wlgs = binding.textWlGs.getText().toString().trim();
                if (StringUtils.isEmpty(wldh)) {
                    toast("请输入物流单号");
                    return;
                }
                if (StringUtils.isEmpty(wlgs)) {
                    toast("请选择物流公司");
                    return;
                }
                sendLjFh();
            }
        });
        binding.textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberAddress == null) {
                    return;
                }
                // Joins the buyer's name, phone, the three region parts and the street into one
                // labeled line, with no separators between the region parts.
                copyText = "收货人:" + memberAddress.getString("reciverName") + "手机号码:" + memberAddress.getString("reciverTelephone") + "所在地区:" + memberAddress.getString("areap") + memberAddress.getString("areac") + memberAddress.getString("areax") + "详细地址:" + memberAddress.getString("detailedAddress");
                ClipboardUtils.copy(mContext, "sendMsg", copyText);
                toast("复制成功");
            }
        });


    }

    private void sendLjFh() {
        // Posts the shipping data; on success the server message is shown and the activity
        // finishes, while on an error code only the message is shown and the screen stays open.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_FH)
                .addParam("addressId", shopAddressId)
                .addParam("dvyFlowId", wldh)
                .addParam("dvyName", wlgs)
                .addParam("id", orderId)
                .addParam("dvyId", dvyId)
                .post().build().enqueue(mContext, new BaseCallBack() {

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

    private void getAddressData() {
        // addressId is always sent empty; shopAddressId is empty on the first load and carries the
        // picked address id after onActivityResult.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_FH_SHOW).addParam("orderId", orderId).addParam("addressId", "").addParam("shopAddressId", shopAddressId).get().build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                memberAddress = jsonObject.getJSONObject("memberAddress");
                JSONObject shopAddress = jsonObject.getJSONObject("shopAddress");

                // The buyer fields take the name, the phone and the concatenated province, city,
                // district and detail strings.
                binding.textMjNc.setText(memberAddress.getString("reciverName"));
                binding.textMjDh.setText(memberAddress.getString("reciverTelephone"));
                binding.textMjDz.setText(memberAddress.getString("areap") + memberAddress.getString("areac") + memberAddress.getString("areax") + memberAddress.getString("detailedAddress"));

                // With no shop address, placeholders fill the shop fields and the label shows the
                // add prompt; otherwise its id is kept in shopAddressId for the ship request.
                if (shopAddress == null) {
                    binding.textShopNc.setText("暂无");
                    binding.textShopDh.setText("暂无");
                    binding.textShopDz.setText("暂无");
                    binding.textAddShopAddress.setVisibility(View.VISIBLE);
                    binding.textAddShopAddress.setText("(暂无地址,点击添加)");

                } else {
                    shopAddressId = shopAddress.getString("id");
                    binding.textAddShopAddress.setVisibility(View.VISIBLE);
                    binding.textAddShopAddress.setText("点击切换地址");

                    binding.textShopNc.setText(shopAddress.getString("reciverName"));
                    binding.textShopDh.setText(shopAddress.getString("reciverTelephone"));
                    binding.textShopDz.setText(shopAddress.getString("areap") + shopAddress.getString("areac") + shopAddress.getString("areax") + shopAddress.getString("detailedAddress"));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 0 and non-null data is handled; the "data" extra
        // must be a JSON string with an "id", which becomes shopAddressId before the addresses are
        // reloaded.
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                JSONObject jsonObject = JSONObject.parseObject(data.getStringExtra("data"));
                shopAddressId = jsonObject.getString("id");
                getAddressData();
            }

        }
    }
}
