/*
 * Collects a star rating, a text and up to six photos, then posts them with the order id to
 * GOODS_COMMENT and closes on success. The goods arrive as JSON in the intent and are shown
 * read-only in a list that does not scroll. pickImages passes the images list, the uploadUrls map,
 * the limit and showImages to PhotoUploads.pick. showImages rebuilds the photo grid from images.
 * The publish button sends only once every picked path has an uploaded url.
 */
package com.android.collectionauction.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityCommentBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 评价订单: the buyer rates the goods of an order ("id" = order id, "data" = its goods as JSON),
 * with stars, text and photos.
 */
public class CommentActivity extends BaseActivity {

    /**
     * Upper limit on photos; once six are picked, the "add" cell leaves the grid.
     */
    private static final int MAX_IMAGES = 6;

    private ActivityCommentBinding binding;
    private SelectImageAdapter imageAdapter;
    private String orderId;
    /**
     * Local paths of the picked photos in grid order; the grid adds a "" "add" cell while there is
     * room.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Uploaded url by local path.
     */
    private final Map<String, String> uploadUrls = new HashMap<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("发表评价");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        orderId = getIntent().getStringExtra("id");
        List<OrderListChildBean> children = JSONUtils.jsonString2Beans(getIntent().getStringExtra("data"), OrderListChildBean.class);
        // Vertical scrolling is switched off so the goods list does not scroll on its own inside
        // the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(linearLayoutManager);
        // Status "4" (待评价) is the order's state here; it also keeps the refund button hidden.
        OrderChildListAdapter childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "4");
        binding.rvGoods.setAdapter(childListAdapter);
        childListAdapter.setNewData(children);

        // Fills the label once for the bar's starting value, before any change event arrives.
        showRatingText(binding.rating.getRating());
        binding.rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showRatingText(rating);
            }
        });

        // Three cells per row, so six photos fill two rows.
        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank "add" cell opens the picker; taps on a photo do nothing here.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position check keeps the "add" cell, which sits after all photos, from being
                // treated as a photo.
                if (view.getId() == R.id.imageDelete && position < images.size()) {
                    // Removes the path and its uploaded url together, so a later publish cannot
                    // send the url of a deleted photo.
                    uploadUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        binding.btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar's float value is rounded: 3.5 becomes 4, and 0.4 becomes 0, which fails
                // the first check below.
                int star = Math.round(binding.rating.getRating());
                String content = binding.editDes.getText().toString().trim();
                List<String> urls = new ArrayList<>();
                // Urls are collected in photo order, and only for paths whose upload has finished.
                for (String path : images) {
                    if (uploadUrls.containsKey(path)) {
                        urls.add(uploadUrls.get(path));
                    }
                }
                if (star < 1) {
                    toast("请选择评价等级");
                } else if (StringUtils.isEmpty(content)) {
                    toast("请输入评价内容");
                } else if (urls.size() < images.size()) {
                    toast("图片上传中，请稍后");
                } else {
                    sendComment(star, content, urls);
                }
            }
        });
    }

    private void showRatingText(float rating) {
        // Uses the same rounding as the publish button, so the label matches the stars that will
        // be sent; for example, 4.6 rounds to 5 and shows 非常好.
        int star = Math.round(rating);
        String text;
        // Zero stars clear the label.
        if (star <= 0) {
            text = "";
        } else if (star == 1) {
            text = "非常差";
        } else if (star == 2) {
            text = "差";
        } else if (star == 3) {
            text = "一般";
        } else if (star == 4) {
            text = "好";
        } else {
            text = "非常好";
        }
        binding.textPjDj.setText(text);
    }

    /**
     * The loading dialog stays up until one of the three callbacks hides it. Only success closes
     * the screen, so after an error the entered rating, text and photos stay for another try.
     */
    private void sendComment(int star, String content, List<String> urls) {
        showLoading("提交中");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_COMMENT)
                .addParam("orderId", orderId)
                .addParam("goodsStar", star)
                .addParam("content", content)
                .addParam("pictureList", TextUtils.join(",", urls))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        hideLoading();
                        toast(msg);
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

    /**
     * Builds the grid from a copy of images plus a trailing blank "add" cell while fewer than
     * MAX_IMAGES are picked; for example, 2 photos give 3 cells and 6 photos give 6.
     */
    private void showImages() {
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    /**
     * PhotoUploads gets the live images list and uploadUrls map, the limit, and showImages as the
     * callback that redraws the grid.
     */
    private void pickImages() {
        PhotoUploads.pick(this, images, uploadUrls, MAX_IMAGES, this::showImages);
    }
}
