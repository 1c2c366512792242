/*
 * Shows a titled rich-text page whose content depends on the "data" extra. "bz", "ys" and "gy"
 * fetch text from NetUrlUtils.GET_XY_CONTENT using the configName set for that case. "notice"
 * renders the "content" extra directly without a request. Rendering uses the RichText library
 * bound to this activity: its cache directory is set up in initData and its state is cleared in
 * onDestroy.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityRichtextBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;

import okhttp3.Call;

public class RichTextActivity extends BaseActivity {
    private ActivityRichtextBinding activityRichtextBinding;
    /**
     * Keeps its initial value for "bz". "ys" and "gy" overwrite it before getContent sends it as
     * the query parameter.
     */
    private String configName = "";

    @Override
    protected View getLayoutId() {
        activityRichtextBinding = ActivityRichtextBinding.inflate(getLayoutInflater());
        return activityRichtextBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, activityRichtextBinding.layoutTop.getRoot());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Runs before any RichText.from call, including the one in the "notice" branch below.
        RichText.initCacheDir(mContext);
        activityRichtextBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // Any value other than the four handled here leaves the title unset and loads nothing, so
        // the page stays blank.
        if (data.equals("bz")) {
            activityRichtextBinding.layoutTop.textTitle.setText("帮助中心");
            getContent();
        } else if (data.equals("ys")) {
            configName = "privacyProtocol";
            activityRichtextBinding.layoutTop.textTitle.setText("隐私协议");
            getContent();
        } else if (data.equals("gy")) {
            configName = "aboutUs";
            activityRichtextBinding.layoutTop.textTitle.setText("关于我们");
            getContent();
        } else if (data.equals("notice")) {
            activityRichtextBinding.layoutTop.textTitle.setText("公告");
            String content = intent.getStringExtra("content");
            LogUtils.Longi("code2022", content + "-----------------富文本----------------------");
            RichText.from(content)
                    .bind(mContext)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(activityRichtextBinding.richText);
        }
    }

    /**
     * On success, renders the response as text into richText with the same settings as the
     * "notice" path. onError and onFailure are empty, so on either of them the view stays empty.
     */
    private void getContent() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_XY_CONTENT)
                .addParam("configName", configName)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        RichText.from(String.valueOf(o))
                                .bind(mContext)
                                .showBorder(false)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .into(activityRichtextBinding.richText);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * Runs onBackPressed for the back image, the same action as the listener set in initData.
     */
    @OnClick({R.id.imageBack})
    public void onClick(View view) {
        if (view.getId() == R.id.imageBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText holds for this context, pairing with the bind(mContext) calls.
        RichText.clear(mContext);
    }
}
