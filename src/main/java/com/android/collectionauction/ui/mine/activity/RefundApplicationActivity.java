/*
 * Collects an after-sales request for an order. initData reads the order id, type, price and goods
 * from the intent and shows the goods and the amount. It wires two DialogDefaultSelect pickers
 * that set applyType and reason, a grid of up to six photos, and the submit button. Photos are
 * picked through PhotoUploads.pick, which receives the images list, the uploadUrls map and
 * showImages as its callback; submit reads uploadUrls as a map from local path to uploaded url.
 * Submit requires a chosen method and reason and a url for every picked photo, then apply posts
 * the form and closes the screen on success.
 */
package com.android.collectionauction.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityRefundApplicationBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.adapter.SelectImageAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.PhotoUploads;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogDefaultSelect;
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
 * 申请售后: the buyer asks for a refund (or refund and return) of an order. Extras: "id" order id,
 * "type" ("all"), "data" the goods as a JSON array (whole order) or one goods object (one line),
 * "price" the amount shown.
 */
public class RefundApplicationActivity extends BaseActivity {

    /**
     * The photo cap. The grid shows an extra blank add cell only while fewer than six photos are
     * picked, and the same cap goes to PhotoUploads.pick.
     */
    private static final int MAX_IMAGES = 6;

    private ActivityRefundApplicationBinding binding;
    private SelectImageAdapter imageAdapter;
    private String orderId;
    private String type;
    private String price;
    /**
     * Starts as an empty list, so the adapter and apply still work when the "data" extra is
     * missing.
     */
    private List<OrderListChildBean> goods = new ArrayList<>();
    /**
     * "1" 退款 (refund only), "2" 退款退货; empty until chosen.
     */
    private String applyType = "";
    /**
     * The chosen reason label, empty until picked. It is sent as buyerReason, and submit refuses
     * while it is empty.
     */
    private String reason = "";
    /**
     * Local paths of the picked photos, in grid order. Because the blank add cell is always
     * appended last, a grid position below images.size() is the same index here.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Maps a local path to its uploaded url. A path with no entry is still uploading.
     */
    private final Map<String, String> uploadUrls = new HashMap<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityRefundApplicationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("申请售后");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isEmpty(data)) {
            // The first non-space character decides the shape. For example, "[{..},{..}]" gives
            // two goods through jsonString2Beans, while "{..}" gives one bean, which is added only
            // when the parse returns non-null.
            if (data.trim().startsWith("[")) {
                goods = JSONUtils.jsonString2Beans(data, OrderListChildBean.class);
            } else {
                OrderListChildBean bean = JSONUtils.jsonString2Bean(data, OrderListChildBean.class);
                if (bean != null) {
                    goods.add(bean);
                }
            }
        }

        // Turns off the goods list's own vertical scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoodsList.setLayoutManager(linearLayoutManager);
        OrderChildListAdapter childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        binding.rvGoodsList.setAdapter(childListAdapter);
        childListAdapter.setNewData(goods);

        // The same price string is sent later as refundAmount, so the amount shown is the amount
        // requested.
        binding.textTkJe.setText("¥" + price);

        //售后方式
        binding.layoutShFs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDefaultSelect dialog = new DialogDefaultSelect(mContext, "type");
                dialog.show();
                dialog.setOnClickListener(new DialogDefaultSelect.OnClick() {
                    @Override
                    public void setOnClick(String name) {
                        // Only the label "退款" maps to "1"; any other label, such as "退款退货", maps
                        // to "2".
                        applyType = name.equals("退款") ? "1" : "2";
                        binding.textShFs.setText(name);
                        dialog.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });
            }
        });
        //退款原因
        binding.layoutTkYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDefaultSelect dialog = new DialogDefaultSelect(mContext, "reason");
                dialog.show();
                dialog.setOnClickListener(new DialogDefaultSelect.OnClick() {
                    @Override
                    public void setOnClick(String name) {
                        // The label text itself is stored, and apply sends it unchanged.
                        reason = name;
                        binding.textTkYy.setText(name);
                        dialog.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });
            }
        });

        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // With no photos yet this shows a single blank cell, the add button.
        showImages();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the blank cell opens the picker; tapping a photo cell does nothing.
                if (StringUtils.isBlank(imageAdapter.getData().get(position))) {
                    pickImages();
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position check keeps the blank add cell out. The path and its url are
                // removed together so a deleted photo's url is not sent. For example, with images
                // [a, b, c], deleting position 1 removes b and its map entry, and the grid redraws
                // as [a, c, blank].
                if (view.getId() == R.id.imageDelete && position < images.size()) {
                    uploadUrls.remove(images.remove(position));
                    showImages();
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String des = binding.editDes.getText().toString().trim();
                List<String> urls = new ArrayList<>();
                // Urls are collected in images order and photos without a url are skipped. A
                // shortfall in the count therefore means some upload has not finished.
                for (String path : images) {
                    if (uploadUrls.containsKey(path)) {
                        urls.add(uploadUrls.get(path));
                    }
                }
                if (StringUtils.isEmpty(applyType)) {
                    toast("请选择售后方式");
                } else if (StringUtils.isEmpty(reason)) {
                    toast("请选择退款原因");
                } else if (urls.size() < images.size()) {
                    toast("图片上传中，请稍后");
                } else {
                    apply(des, urls);
                }
            }
        });
    }

    private void apply(String des, List<String> urls) {
        // Every goods line's id is sent, joined with commas into orderItemIds. With no goods this
        // gives an empty string.
        List<String> itemIds = new ArrayList<>();
        for (OrderListChildBean bean : goods) {
            itemIds.add(bean.getId());
        }
        // Each of the three callbacks below calls hideLoading, so the dialog closes on success,
        // error and failure.
        showLoading("提交中");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPLY_AFTER_SALES)
                .addParam("orderId", orderId)
                .addParam("type", type)
                .addParam("orderItemIds", TextUtils.join(",", itemIds))
                .addParam("applyType", applyType)
                .addParam("buyerReason", reason)
                .addParam("buyerDesc", des)
                .addParam("refundAmount", price)
                .addParam("pictures", TextUtils.join(",", urls))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        hideLoading();
                        toast(msg);
                        // The screen closes only after the server accepts the request. On an error
                        // the form stays filled so the user can retry.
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
        // The grid gets a copy, so appending the blank cell never changes images itself.
        List<String> cells = new ArrayList<>(images);
        if (cells.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setNewData(cells);
    }

    private void pickImages() {
        // PhotoUploads receives showImages as its callback so the grid can be redrawn from the
        // updated list.
        PhotoUploads.pick(this, images, uploadUrls, MAX_IMAGES, this::showImages);
    }
}
