/*
 * Shows a searchable list of banks and returns the chosen bank's name and id to the caller. The
 * search box's editor action stores the trimmed text in searchText and refetches. getList always
 * sends the current searchText as the bankName filter. Results replace the adapter data, and
 * tapping a row puts name and id on the launching intent, sets RESULT_OK and finishes.
 */
package com.android.collectionauction.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityBanknameListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.BankNameAdapter;
import com.android.collectionauction.ui.mine.bean.BankNameListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BankNameListActivity extends BaseActivity {

    private ActivityBanknameListBinding binding;
    private BankNameAdapter bankNameAdapter;
    /**
     * Filter sent as bankName; it stays null until the first editor action, so the initial request
     * from initData carries no typed text.
     */
    private String searchText;

    @Override
    protected View getLayoutId() {
        binding = ActivityBanknameListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("银行列表");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.editNameSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action triggers the request, not only a search key. Trimming means "
                // abc " is sent as "abc".
                searchText = v.getText().toString().trim();
                getList();
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // for it still runs.
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        bankNameAdapter = new BankNameAdapter(R.layout.item_bankname_list);
        binding.rvList.setAdapter(bankNameAdapter);

        bankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankNameListBean bankNameListBean = bankNameAdapter.getData().get(position);
                // Reusing the launching intent as the result keeps its original extras alongside
                // name and id.
                Intent intent = getIntent();
                intent.putExtra("name",bankNameListBean.getBankName());
                intent.putExtra("id",bankNameListBean.getId());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANK_LIST)
                .addParam("bankName", searchText)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object res, String msg) {
                        List<BankNameListBean> list = JSONUtils.jsonString2Beans(String.valueOf(res), BankNameListBean.class);
                        // setNewData replaces the list, so each search shows only its own matches
                        // rather than appending to the previous ones.
                        bankNameAdapter.setNewData(list);
                    }

                    // Errors and failures keep whatever list was last shown.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
