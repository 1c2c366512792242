/*
 * Collects an appraisal request (category, photos, description, public flag and an optional
 * appraiser) and posts it, opening a success page and closing once the server accepts it. The
 * images list and uploadUrls map are shared state: PhotoUploads.pick is handed both, the delete
 * handler removes from both together, and the submit handler reads both to tell whether every
 * picked photo has finished uploading. showImages rebuilds the grid from images after each change.
 * The appraiser comes back through onActivityResult and the category through the sort dialog's
 * callback.
 */
package com.android.collectionauction.ui.collection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityApplyIdentificationBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.JdSortDialog;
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
 * 申请图文鉴定: category, photos of the piece, a description, whether the appraisal is public, and
 * optionally the appraiser who should answer it. On success SubmitSuccessActivity is shown.
 */
public class ApplyForIdentificationActivity extends BaseActivity {

    /**
     * Caps the picked photos: with 8 picked the grid shows 9 cells including the add cell; with 9
     * picked it shows 9 photos and no add cell.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Matched in onActivityResult to recognise the appraiser list's reply.
     */
    private static final int REQUEST_APPRAISER = 0;

    private ActivityApplyIdentificationBinding binding;
    private SelectImageAdapter imageAdapter;
    /**
     * Local paths of the picked photos, in grid order. The grid shows them plus a trailing ""
     * "add" cell while there is room.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Uploaded url by local path; a photo counts once its upload has finished.
     */
    private final Map<String, String> uploadUrls = new HashMap<>();
    private String categoryId;
    /**
     * Null unless an appraiser was picked; it is passed to the request as it stands.
     */
    private String appraiserId;
    /**
     * "1" public, "0" private.
     */
    private String isOpen = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityApplyIdentificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.viewTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Three columns, so a full grid of 9 cells fills 3 rows.
        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // Called before any pick, this shows a grid holding only the add cell.
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank "add" cell opens the gallery.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageDelete) {
                    // Photo cells come before the add cell, so a photo's adapter position equals
                    // its index in images; remove returns that path, which then drops its url so
                    // the submit check stops counting it.
                    uploadUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        binding.layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; both callbacks dismiss it, and only a
                // selection changes categoryId and the label.
                JdSortDialog jdSortDialog = new JdSortDialog(mContext);
                jdSortDialog.show();
                jdSortDialog.setOnClickListener(new JdSortDialog.OnClick() {
                    @Override
                    public void setOnClick(String id, String categoryName) {
                        categoryId = id;
                        binding.textJdFl.setText(categoryName);
                        jdSortDialog.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        jdSortDialog.dismiss();
                    }
                });
            }
        });

        // The appraiser list in picker mode returns the chosen appraiser's "name" and "id".
        binding.layoutJds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "jd");
                MyApplication.openActivityForResult(mContext, AppraiserListActivity.class, bundle, REQUEST_APPRAISER);
            }
        });

        // Starts on the selected icon to match the default isOpen of "1".
        binding.imageIsOpen.setImageResource(R.mipmap.icon_select);
        binding.layoutIsOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen.equals("1")) {
                    isOpen = "0";
                    binding.imageIsOpen.setImageResource(R.mipmap.icon_noselect);
                } else {
                    isOpen = "1";
                    binding.imageIsOpen.setImageResource(R.mipmap.icon_select);
                }
            }
        });

        binding.btnLjJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String des = binding.editContent.getText().toString().trim();
                // Built in images order, skipping any path whose upload has not finished, so the
                // picture order sent follows the grid.
                List<String> urls = new ArrayList<>();
                for (String path : images) {
                    if (uploadUrls.containsKey(path)) {
                        urls.add(uploadUrls.get(path));
                    }
                }
                // Checks run in this order: with 3 photos picked and 2 uploaded, urls has 2
                // entries, fewer than 3, so the wait message shows even if category or description
                // is also missing.
                if (urls.isEmpty()) {
                    toast("请上传藏品图片");
                } else if (urls.size() < images.size()) {
                    toast("图片上传中，请稍后");
                } else if (StringUtils.isEmpty(categoryId)) {
                    toast("请选择鉴定分类");
                } else if (StringUtils.isEmpty(des)) {
                    toast("请输入藏品描述");
                } else {
                    apply(urls, des);
                }
            }
        });
    }

    private void apply(List<String> urls, String des) {
        // Each of the three callbacks hides this again.
        showLoading("提交中");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPLY_TWJD)
                .addParam("categoryId", categoryId)
                .addParam("appraisalMemberId", appraiserId)
                .addParam("pictures", TextUtils.join(",", urls))
                .addParam("des", des)
                .addParam("isOpen", isOpen)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        hideLoading();
                        // Finishing after opening the success page means Back does not return to
                        // the filled form.
                        MyApplication.openActivity(mContext, SubmitSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only hides the loading, with no message, leaving the
                        // form filled so the user can submit again.
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the picked photos and, while fewer than MAX_IMAGES are picked, the "add" cell.
     */
    private void showImages() {
        // Works on a copy so the blank add cell never enters images itself.
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    private void pickImages() {
        // Passes the shared list and map, the cap and showImages as the refresh callback.
        PhotoUploads.pick(this, images, uploadUrls, MAX_IMAGES, this::showImages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply leaves any earlier appraiser choice and its label unchanged.
        if (requestCode == REQUEST_APPRAISER && resultCode == RESULT_OK && data != null) {
            appraiserId = data.getStringExtra("id");
            binding.textJds.setText(data.getStringExtra("name"));
        }
    }
}
