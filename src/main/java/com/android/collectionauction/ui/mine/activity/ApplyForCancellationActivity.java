/*
 * Collects a reason and up to six photos, posts them, and then either finishes or shows the
 * returned review record. The photo grid is rebuilt by showImages from two shared pieces of state:
 * images, the chosen paths in display order, and uploadUrls, which maps a path to its uploaded
 * URL. Deleting a photo removes it from both at once. Submit sends only when every path in images
 * has an entry in uploadUrls, in the same order as the grid.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivitySqzxStoreBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.ZxStoreDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 申请注销店铺: the shop owner gives a reason (and optional photos) and submits; the review record
 * the server returns is shown in ZxStoreDialog.
 */
public class ApplyForCancellationActivity extends BaseActivity {

    /**
     * Caps the grid: with six images no blank add cell is appended. The cap is also passed to
     * PhotoUploads.pick.
     */
    private static final int MAX_IMAGES = 6;

    private ActivitySqzxStoreBinding binding;
    private SelectImageAdapter imageAdapter;
    private final List<String> images = new ArrayList<>();
    /**
     * Submit treats a path without an entry here as still uploading.
     */
    private final Map<String, String> uploadUrls = new HashMap<>();

    @Override
    protected View getLayoutId() {
        binding = ActivitySqzxStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("申请注销");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // Runs before any listener is set, so the grid starts with a single blank add cell.
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank add cell opens the picker; tapping a photo does nothing.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The add cell sits after all images, so this bound keeps a click on it from
                // removing a photo.
                if (view.getId() == R.id.imageDelete && position < images.size()) {
                    // Removing by position returns the path, which is then used as the map key, so
                    // the list and the map stay in step.
                    uploadUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        binding.textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.editContent.getText().toString().trim();
                // Collects URLs in grid order. With three images of which two are uploaded, urls
                // has size 2, which is below 3, so the wait toast is shown.
                List<String> urls = new ArrayList<>();
                for (String path : images) {
                    if (uploadUrls.containsKey(path)) {
                        urls.add(uploadUrls.get(path));
                    }
                }
                // The reason is checked first, so an empty reason is reported even while uploads
                // are pending.
                if (StringUtils.isEmpty(content)) {
                    toast("请输入注销原因");
                } else if (urls.size() < images.size()) {
                    toast("图片上传中，请稍后");
                } else {
                    // With no images both sizes are 0, so photos are optional.
                    submit(content, urls);
                }
            }
        });
    }

    private void submit(String content, List<String> urls) {
        showLoading("提交中");
        // URLs are joined with commas; with no images an empty string is sent.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_TQ)
                .addParam("content", content)
                .addParam("pictures", TextUtils.join(",", urls))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        hideLoading();
                        String result = String.valueOf(data);
                        // Parses only when the payload text starts with "{". A null payload
                        // becomes "null" through String.valueOf, so jsonObject is null and the
                        // toast branch runs.
                        JSONObject jsonObject = result.trim().startsWith("{") ? JSONObject.parseObject(result) : null;
                        if (jsonObject == null || jsonObject.getString("status") == null) {
                            // No review record came back: the message is all there is to show.
                            toast(msg);
                            finish();
                        } else {
                            // Passes the raw text to the dialog, not the parsed object.
                            showResult(result, jsonObject.getString("status"));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only hides the loading view and shows no message.
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the review record (status 0 审核中, 2 驳回). A pending review closes this screen when the
     * dialog is confirmed; a rejection keeps the form open for a new submission.
     */
    private void showResult(String result, String status) {
        ZxStoreDialog dialog = new ZxStoreDialog(mContext, result);
        // Both buttons only dismiss; what follows is decided by the dismiss listener set below.
        dialog.setOnClickListener(new ZxStoreDialog.OnClick() {
            @Override
            public void setOnClick() {
                dialog.dismiss();
            }

            @Override
            public void setDismiss() {
                dialog.dismiss();
            }
        });
        // status is never null here, since onSuccess checked it. Only "0" finishes after the
        // dialog closes; any other status leaves the form open.
        if (status.equals("0")) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    finish();
                }
            });
        }
        dialog.show();
    }

    private void showImages() {
        // Works on a copy, so the blank add cell never enters images.
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    private void pickImages() {
        // Hands the shared list and map, the cap, and showImages as the callback to
        // PhotoUploads.pick, so the grid is redrawn through the same method used after a deletion.
        PhotoUploads.pick(this, images, uploadUrls, MAX_IMAGES, this::showImages);
    }
}
