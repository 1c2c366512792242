/*
 * Collects a physical appraisal request and submits it as an unpaid order. initData wires a
 * horizontal category row, a three-column photo grid, the public toggle and the submit button. It
 * then loads the expert header and the categories in two independent requests. Photos are added
 * through PhotoUploads.pick, which shares the images list and the uploadUrls map with this screen.
 * Submitting goes ahead only when every listed photo has an uploaded url, a category is chosen and
 * the trimmed description is not empty. apply then posts the order and hands off to the pay
 * screen.
 */
package com.android.collectionauction.ui.collection.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityPhysicalAppraisalBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.adapter.CpSortAdapter;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 申请实物鉴定: the platform's expert and fee, the category, photos and a description of the piece,
 * and whether the appraisal is public. Submitting makes an unpaid order and opens the pay screen;
 * once paid, the order is listed under 我的鉴定 → 实物鉴定, where the piece is shipped.
 */
public class PhysicalAppraisalActivity extends BaseActivity {

    /**
     * showImages drops the trailing add cell once this many photos are listed, and pickImages
     * passes the same cap to PhotoUploads.
     */
    private static final int MAX_IMAGES = 9;

    private ActivityPhysicalAppraisalBinding binding;
    private CpSortAdapter sortAdapter;
    private SelectImageAdapter imageAdapter;
    /**
     * Local paths of the picked photos, in grid order; the grid adds a trailing "" "add" cell.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Uploaded url by local path; a photo counts once its upload has finished.
     */
    private final Map<String, String> uploadUrls = new HashMap<>();
    /**
     * Null until a category row is tapped, because no row is preselected here; the submit check
     * rejects it while empty.
     */
    private String categoryId;
    /**
     * "1" public, "0" private.
     */
    private String isOpen = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityPhysicalAppraisalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sortAdapter = new CpSortAdapter(R.layout.item_cpsort_list);
        binding.rvCpSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCpSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped row and takes its id, so the last tap is the category that
                // is sent.
                sortAdapter.setSelectItem(position);
                categoryId = sortAdapter.getData().get(position).getId();
            }
        });

        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // Run before any photo is picked, so the grid starts as a single add cell.
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank add cell opens the picker, and "" counts as blank. Taps on photo
                // cells do nothing here.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageDelete) {
                    // images.remove(position) returns the removed path, and that path is used as
                    // the key to drop its url. This works because showImages lists images in order
                    // with the add cell last, so a photo's grid position equals its index in
                    // images.
                    uploadUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        // Starts checked to match the default isOpen of "1".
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
                List<String> urls = new ArrayList<>();
                // Walks images in grid order, so pictures reach the server in the order shown, and
                // it skips any path whose upload has no url yet.
                for (String path : images) {
                    if (uploadUrls.containsKey(path)) {
                        urls.add(uploadUrls.get(path));
                    }
                }
                // The checks run in order. Zero urls asks for photos, and that also covers the
                // case of no photos at all. Fewer urls than photos means uploads are still
                // running; for example, 3 photos with 2 uploaded gives 2 < 3 and the "图片上传中"
                // toast. Only then are the category and the description checked.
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
        // Both requests run at the same time and fill different views, so the order of their
        // responses does not matter.
        getExpert();
        getSort();
    }

    /**
     * Uses the same endpoint as ExpertDetailsActivity but shows only the logo, name and price.
     */
    private void getExpert() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SWJD_EXPERT_DETAILS)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        ImageUtils.getPic(jsonObject.getString("logo"), binding.imageLogo, mContext);
                        binding.textName.setText(jsonObject.getString("name"));
                        binding.textPrice.setText("¥" + jsonObject.getString("price"));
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

    private void getSort() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TWJD_SORT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Fills the category row from the same endpoint the 鉴藏 tab uses, but
                        // without a local 全部 entry, so no row starts selected.
                        sortAdapter.setNewData(JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class));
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
     * Makes the order and hands its number and fee to the pay screen.
     */
    private void apply(List<String> urls, String des) {
        // Every callback branch calls hideLoading, so the dialog closes on success, on a server
        // error and on a network failure.
        showLoading("提交中");
        // pictures is sent as one comma-joined string, for example ["u1","u2"] becomes "u1,u2".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SWJD_APPLY)
                .addParam("categoryId", categoryId)
                .addParam("pictures", TextUtils.join(",", urls))
                .addParam("des", des)
                .addParam("isOpen", isOpen)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        hideLoading();
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        Bundle bundle = new Bundle();
                        // The response's orderNumber is passed on under the key "orderNum"; money
                        // keeps its name.
                        bundle.putString("money", jsonObject.getString("money"));
                        bundle.putString("orderNum", jsonObject.getString("orderNumber"));
                        // finish runs right after the pay screen is opened, which removes this
                        // form from the back stack, so leaving payment does not return to it.
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    private void showImages() {
        // Copies images so that appending the "" add cell never changes the list of photos. For
        // example, 4 photos give 5 cells, while 9 photos give 9 cells with no add cell.
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    private void pickImages() {
        // Passes PhotoUploads the shared list and map, the cap of 9, and showImages as the
        // callback it is given.
        PhotoUploads.pick(this, images, uploadUrls, MAX_IMAGES, this::showImages);
    }
}
