/*
 * Store hub screen: shows the shop application entry according to the member's shop status and
 * links to the store's management screens. initData reads the "data" extra for a marker image,
 * starts getApplyStoreStatus and wires up the clicks. The status request fills isShopowner, which
 * both the entry's visibility and its click handler read. Each navigation click opens its screen
 * and then finishes this one.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMystoreBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;

import java.io.IOException;

import okhttp3.Call;

public class MyStoreActivity extends BaseActivity {
    private ActivityMystoreBinding binding;
    /**
     * Intent extra "data", -1 when absent; only a value above 0 shows imageStoreWdXx. For example,
     * 3 shows it, while 0 or a missing extra hides it.
     */
    private int data;
    /**
     * Null until getApplyStoreStatus succeeds with a member object.
     */
    private String isShopowner;//0未开通，1是已开通，2是提交成功审核中，3是被驳回

    @Override
    protected View getLayoutId() {
        binding = ActivityMystoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的店铺");
        Intent intent = getIntent();
        data = intent.getIntExtra("data", -1);
        if (data > 0) {
            binding.imageStoreWdXx.setVisibility(View.VISIBLE);
        } else {
            binding.imageStoreWdXx.setVisibility(View.GONE);
        }
        // The request starts before the click listeners are set; the settle click ignores taps
        // until the status has arrived.
        getApplyStoreStatus();

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // On tap, "0" opens the application form, "1" does nothing, "2" toasts that review is
        // pending, and "3" toasts the rejection and then opens the form; any other value does
        // nothing.
        binding.layoutStoreSettled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 状态尚未加载
                if (isShopowner == null) {
                    return;
                }
                //0未开通，1是已开通，2是提交成功审核中，3是被驳回
                if (isShopowner.equals("0")) {
                    MyApplication.openActivity(mContext, ShopforfreeActivity.class);
                    // Finishing here means going back from the form does not return to this
                    // screen.
                    finish();

                } else if (isShopowner.equals("1")) {
                    // 已开通，无需操作
                } else if (isShopowner.equals("2")) {
                    toast("开店申请审核中,请您耐心等待");

                } else if (isShopowner.equals("3")) {
                    toast("开店申请未通过,请重新提交");
                    MyApplication.openActivity(mContext, ShopforfreeActivity.class);
                    finish();


                }


            }
        });
        // The remaining entries all follow one pattern: open the target screen, then finish this
        // one.
        binding.layoutCollectionManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //藏品管理
                MyApplication.openActivity(mContext, CollectionManagementActivity.class);
                finish();

            }
        });
        binding.layoutSpikeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //秒杀活动
                MyApplication.openActivity(mContext, SpikeActivity.class);
                finish();

            }
        });
        binding.layoutAuction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍卖进行中的商品
                MyApplication.openActivity(mContext, AuctionDoingActivity.class);
                finish();

            }
        });
        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //优惠券
                MyApplication.openActivity(mContext, StoreCouponActivity.class);
                finish();

            }
        });
        binding.layoutSellOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //卖家订单
                MyApplication.openActivity(mContext, SellOrderActivity.class);
                finish();

            }
        });
        binding.layoutStoreRevenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //店铺收益
                MyApplication.openActivity(mContext, StoreRevenueActivity.class);
                finish();

            }
        });
        binding.layoutStoreAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //店铺地址
                MyApplication.openActivity(mContext, StoreAddressActivity.class);
                finish();

            }
        });
    }

    private void getApplyStoreStatus() {
        // Reads member.isShopowner from the profile response. "1" hides the settle entry, "0", "2"
        // and "3" show it, and any other value leaves its visibility unchanged. With no member
        // object, or on failure or error, nothing changes and the settle click stays inactive.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INFO_SHOW).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                JSONObject member = jsonObject.getJSONObject("member");
                if (member != null) {
                    isShopowner = member.getString("isShopowner");
                    if (isShopowner.equals("0")) {
                        binding.layoutStoreSettled.setVisibility(View.VISIBLE);
                    } else if (isShopowner.equals("1")) {
                        binding.layoutStoreSettled.setVisibility(View.GONE);

                    } else if (isShopowner.equals("2")) {
                        binding.layoutStoreSettled.setVisibility(View.VISIBLE);

                    } else if (isShopowner.equals("3")) {
                        binding.layoutStoreSettled.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {

            }
        });
    }
}
