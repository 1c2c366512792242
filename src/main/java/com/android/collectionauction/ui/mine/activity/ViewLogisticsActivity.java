/*
 * Shows shipping details for an order. The first goods entry in the intent's data extra fills the
 * product header, and one request keyed by the orderNum extra fills the carrier name, tracking
 * number and list of tracking events. initData creates the adapter before getWlMsg is sent, so the
 * list exists when the reply arrives.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityViewLogisticsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.ViewLogisticsAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.ui.mine.bean.ViewLogisticsListBean;
import com.chaopin.commoncore.utils.LogUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ViewLogisticsActivity extends BaseActivity {
    private ActivityViewLogisticsBinding logisticsBinding;
    /**
     * Taken from the orderNum extra and sent as the orderId query parameter.
     */
    private String orderNum;
    private ViewLogisticsAdapter viewLogisticsAdapter;

    @Override
    protected View getLayoutId() {
        logisticsBinding = ActivityViewLogisticsBinding.inflate(getLayoutInflater());
        return logisticsBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        logisticsBinding.layoutTop.textTitle.setText("物流详情");
        logisticsBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        orderNum = getIntent().getStringExtra("orderNum");
        // The data extra is a JSON array of order goods. Only the element at index 0 is shown, so
        // the array must hold at least one entry.
        List<OrderListChildBean> beanList = JSONUtils.jsonString2Beans(getIntent().getStringExtra("data"), OrderListChildBean.class);
        ImageUtils.getPic(beanList.get(0).getPic(), logisticsBinding.goodsImage, mContext);
        logisticsBinding.textGoodsName.setText(beanList.get(0).getGoodsName());
        // The actual total is shown after a ¥ sign, and the goods count after a × sign.
        logisticsBinding.textPrice.setText("¥"+beanList.get(0).getActualTotal());
        logisticsBinding.textNum.setText("×"+beanList.get(0).getGoodsCount());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        logisticsBinding.rvWl.setLayoutManager(linearLayoutManager);
        viewLogisticsAdapter = new ViewLogisticsAdapter(R.layout.item_wl_msg);
        logisticsBinding.rvWl.setAdapter(viewLogisticsAdapter);
        getWlMsg();
    }
    //获取物流信息
    private void getWlMsg(){
        // Fetches tracking data once, when the screen opens. Errors and failures are ignored and
        // leave the carrier fields and list empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_WL_MSG)
                .addParam("orderId",orderNum)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                LogUtils.Longi("code2022",data+"--------------------------------物流信息");
                // A null reply, an empty string or the literal "{}" skips all updates, so the
                // carrier name, tracking number and event list stay blank.
                if (data!=null&&!String.valueOf(data).equals("{}")&&!StringUtils.isEmpty(String.valueOf(data))){
                    JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                    // dvyFlowId fills the tracking-number field and dvyName fills the carrier-name
                    // field.
                    String dvyFlowId = jsonObject.getString("dvyFlowId");
                    String dvyName = jsonObject.getString("dvyName");
                    logisticsBinding.textKdGs.setText(dvyName);
                    logisticsBinding.textKdBh.setText(dvyFlowId);
                    // The events sit in a nested object named jsonObject under its data array.
                    // When that object is absent, only the carrier name and tracking number are
                    // filled in.
                    JSONObject jsonList = jsonObject.getJSONObject("jsonObject");
                    if (jsonList!=null){
                        List<ViewLogisticsListBean> listBeanList = JSONUtils.jsonString2Beans(jsonList.getString("data"),ViewLogisticsListBean.class);
                        viewLogisticsAdapter.setNewData(listBeanList);
                    }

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
