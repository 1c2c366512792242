/*
 * Lists the user's saved bank cards and lets the user pick one to return to the caller. The list
 * comes from a GET request carrying type 1. The response is parsed into bank beans and fed to the
 * adapter, and an empty result shows an empty view. Tapping a row hands the card's name, id and
 * number back as a RESULT_OK intent and closes the screen. The add button opens AddBankActivity,
 * and the list is fetched again on every resume.
 */
package com.android.collectionauction.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityBankcardListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.BankCardListAdapter;
import com.android.collectionauction.ui.mine.bean.BankNameListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BankCardListActivity extends BaseActivity {

    private ActivityBankcardListBinding binding;
    private BankCardListAdapter listAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityBankcardListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("提现");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The decoration draws a dp_10 gap in the gray_F8F8F8 colour between rows, with no line
        // after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvBankList.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvBankList.setLayoutManager(linearLayoutManager);
        listAdapter = new BankCardListAdapter(R.layout.item_bankcard_list);
        binding.rvBankList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it picks the bean that row was
                // bound from.
                BankNameListBean bankNameListBean = listAdapter.getData().get(position);
                // The launching intent is reused as the result, so its original extras travel back
                // along with name, id and number. setResult delivers it to whichever activity
                // started this one for a result.
                Intent intent = getIntent();
                intent.putExtra("name", bankNameListBean.getBankName());
                intent.putExtra("id", bankNameListBean.getId());
                intent.putExtra("number", bankNameListBean.getCardNo());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        binding.btnAddBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext,AddBankActivity.class);
            }
        });
        getList();
    }

    //获取列表
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANK_CARD_LIST)
                .addParam("type", 1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object res, String msg) {
                        List<BankNameListBean> list = JSONUtils.jsonString2Beans(String.valueOf(res), BankNameListBean.class);
                        // An empty list still goes to setNewData, so rows from an earlier fetch
                        // are cleared before the empty view is set.
                        if (list.size()<1){
                            listAdapter.setNewData(list);
                            listAdapter.setEmptyView(R.layout.empty_view,binding.rvBankList);
                        }else {
                            listAdapter.setNewData(list);
                        }
                    }

                    // Server errors and network failures leave the list as it was, with no message
                    // shown.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means a card added in AddBankActivity appears once the user returns to
        // this screen.
        getList();
    }
}
