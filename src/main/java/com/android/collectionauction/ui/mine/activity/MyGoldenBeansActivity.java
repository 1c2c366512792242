/*
 * Shows the member's golden-bean balance, taken from the intent's "data" extra, along with a
 * three-column grid of recharge tiers from GOLD_RECHARGE_LIST and a hint text from
 * GOLDEN_RECHARGE_HINT. Tapping a tile highlights it in the adapter and stores its bean in the
 * shared field bean. The recharge button refuses until bean is set. Once it is set, sendRecharege
 * requests GOLDEN_RECHARGE and, on success, opens SelectPayTypeActivity with the returned order
 * number and that tier's price. The title's right text opens BeansDetailsActivity with the same
 * balance string.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityGoldenbeansBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.adapter.RechargeListAdapter;
import com.android.collectionauction.ui.mine.bean.GoldRechargeBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的金豆
 */
public class MyGoldenBeansActivity extends BaseActivity {

    private ActivityGoldenbeansBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityGoldenbeansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private RechargeListAdapter rechargeListAdapter;

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的金豆");
        binding.layoutTop.textRight.setText("金豆明细");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Kept in a field because both the details click and sendRecharege reuse this string.
        // getStringExtra gives null when the extra is missing, and the text view then shows
        // nothing.
        data = getIntent().getStringExtra("data");
        binding.textJdYe.setText(data);
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                MyApplication.openActivity(mContext, BeansDetailsActivity.class, bundle);
            }
        });
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(R.dimen.dp_10)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvRecharge.addItemDecoration(decoration);
        // Three tiles per row, so for example six tiers fill exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.rvRecharge.setLayoutManager(layoutManager);
        rechargeListAdapter = new RechargeListAdapter(R.layout.item_recharge_list);
        binding.rvRecharge.setAdapter(rechargeListAdapter);
        rechargeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight and bean are set together, so the tile shown as chosen is the one
                // whose id sendRecharege sends. Until the first tap bean stays null and the button
                // only shows a toast.
                rechargeListAdapter.setSelect(position);
                bean = rechargeListAdapter.getData().get(position);
            }
        });
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    toast("请选择充值数量");
                } else {
                    sendRecharege();
                }
            }
        });
        // The two requests are independent, and their replies may arrive in either order.
        getList();
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOLDEN_RECHARGE_HINT)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The hint is shown as the string form of the result. Errors and failures leave
                // the laid-out text in place.
                binding.textDes.setText(String.valueOf(result));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private String data;
    private GoldRechargeBean bean;

    private void sendRecharege() {
        // Never null here, because the button handler calls this method only after bean has been
        // set.
        final GoldRechargeBean selected = bean;
        // The "amount" parameter carries the balance string from the intent, and "goldId" carries
        // the id of the chosen tier.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOLDEN_RECHARGE)
                .addParam("amount", data).addParam("goldId", selected.getId())
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", String.valueOf(result));
                // The tier is captured when the request is sent, so it matches the order created.
                bundle.putString("money", selected.getPrice());
                MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors show their message, while network failures pass silently and no
                // payment screen opens.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOLD_RECHARGE_LIST)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // A null result leaves the grid as it was. With no tiers there is nothing to
                // select, so the button keeps asking for a choice.
                if (result != null) {
                    List<GoldRechargeBean> beanList = JSONUtils.jsonString2Beans(String.valueOf(result), GoldRechargeBean.class);
                    rechargeListAdapter.setNewData(beanList);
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
}
