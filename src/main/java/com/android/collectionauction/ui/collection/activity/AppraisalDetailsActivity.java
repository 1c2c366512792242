/*
 * Shows one appraisal order, passed in as JSON under the "data" extra, and offers the actions that
 * fit its status code. initData parses the order, fills the text and picture grid, and switches
 * panels and buttons by status. It then wires every click handler and starts three requests that
 * fill the order details, the mailing and return addresses, and the support chat account. Fields
 * such as orderId, addressId, appraisalAddressId, dvyId, id, nickname and appraisalId are shared
 * state. They are set by the parse, by request callbacks, by the courier dialog or by results from
 * other screens, and read later by click handlers and the shipping request.
 */
package com.android.collectionauction.ui.collection.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAppraisalDetailsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.SwJdListBean;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.mine.activity.ScanActivity;
import com.android.collectionauction.ui.mine.activity.ViewLogisticsActivity;
import com.android.collectionauction.utils.ClipboardUtils;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.widget.NineGridView;
import com.android.collectionauction.widget.adapter.NineImageAdapter;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.LogisticsCompanyDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AppraisalDetailsActivity extends BaseActivity {

    /**
     * Inflated in getLayoutId; every view access below goes through it, so it must exist before
     * initData runs.
     */
    private ActivityAppraisalDetailsBinding binding;

    /**
     * Never assigned elsewhere in this class, so the image viewer is always given the real status
     * bar height.
     */
    boolean isTranslucentStatus = false;
    /**
     * Picture URLs split from the order's comma-separated pictures field; stays null when the
     * order has no pictures. The logistics click checks for that null, and getImageUriList turns
     * it into an empty list.
     */
    private List<String> list;

    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    /**
     * Full-screen image viewer, built in initData before the grid click handler that uses it can
     * fire.
     */
    public ImageWatcherHelper iwHelper;

    private String orderId;//订单id
    /**
     * Set either from the default member address in getAddressHint or from the AddressActivity
     * result; the ship button refuses to send until it is non-empty.
     */
    private String addressId ;//回寄地址
    /**
     * Only set by getAddressHint, and sent by sendSwJd as the address the piece is mailed to.
     */
    private String appraisalAddressId;//邮寄地址
    /**
     * Read from the tracking number field at tap time, so it holds whatever was typed or filled in
     * by the scanner.
     */
    private String dvyFlowId;//物流单号
    /**
     * Only set when a courier is picked in LogisticsCompanyDialog; the ship button does not check
     * it.
     */
    private String dvyId;//物流id
    private String dvyName;//物流名字

    /**
     * Support chat account, filled asynchronously by getAccount; until that reply arrives the left
     * button passes nulls to the chat helper.
     */
    private String nickname;
    private String id;

    /**
     * Filled by getOrderMsg and passed as "id" to the report screen when the status is "5".
     */
    private String appraisalId;

    @Override
    protected View getLayoutId() {
        binding = ActivityAppraisalDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Runs once per screen: parse the extra, fill static views, set visibility by status, wire
     * listeners, then start the network requests last so their callbacks find the views already
     * set up.
     */
    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // All order data shown before the requests return comes from this bean; orderId taken from
        // it keys every later request.
        SwJdListBean swJdListBean = JSONUtils.jsonString2Bean(data,SwJdListBean.class);
        orderId = swJdListBean.getId();
        binding.textName.setText(swJdListBean.getAppraisalName());
        // The total is shown as returned, prefixed with the yuan sign and with no formatting.
        binding.textPrice.setText("¥"+swJdListBean.getActualTotal());
        binding.textCpFl.setText(swJdListBean.getAppraisalCategoryName());
        binding.textCpDes.setText(swJdListBean.getAppraisalDes());

        String pictures = swJdListBean.getPictures();
        NineGridView rvImages = binding.rvImages;
        // For example "a.jpg,b.jpg" yields two entries in order; an empty or absent pictures
        // string leaves list null.
        if (!StringUtils.isEmpty(pictures)){
            String[] split = pictures.split(",");
            list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        mRequestOptions = new RequestOptions()
                .centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // With isTranslucentStatus false this is the measured status bar height, passed so the
        // viewer offsets its content below the bar.
        int sh = isTranslucentStatus ? 0 : Utils.calcStatusBarHeight(mContext);
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(sh)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        // Logs every animation frame of the viewer with position, URI, progress
                        // and state.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
        rvImages.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, list));

        // Computed once from list at setup and captured by the click listener; empty when the
        // order has no pictures.
        List<Uri> uriList = getImageUriList(list);
        rvImages.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                if (iwHelper != null) {
                    // Passing the tapped view, all grid image views and the full URI list lets the
                    // viewer animate from that thumbnail and page through the rest.
                    iwHelper.show((ImageView) view, rvImages.getImageViews(), uriList);
                }
            }
        });
        // Status decides which panels and buttons show. Only "0", "2", "3", "4", "5", "6" and "7"
        // are handled; any other code leaves the inflated layout as is. The same value is captured
        // by the left and right button listeners, so their actions match the layout chosen here.
        String status = swJdListBean.getStatus();
        Log.e("code2023",status+"--------------------订单状态------------------------");
        // Cancelled: only the bottom bar remains, with the left button relabelled so its listener
        // deletes the order.
        if (status.equals("0")){
            binding.textStatusDes.setText("您已取消实物鉴定");
            binding.textStatus.setText("已取消");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.textLeft.setText("删除订单");
            binding.textMid.setVisibility(View.GONE);
            binding.textRight1.setVisibility(View.GONE);
            binding.layoutWlMsg.setVisibility(View.GONE);
        }else if (status.equals("2")){
            binding.textStatusDes.setText("请将藏品寄送至控古平台");
            binding.textStatus.setText("待发货");
            binding.layoutAddress.setVisibility(View.VISIBLE);
            binding.layoutJdXg.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.GONE);
            binding.layoutYjCp.setVisibility(View.VISIBLE);
            binding.layoutWlMsg.setVisibility(View.VISIBLE);
            binding.layoutHintText.setVisibility(View.VISIBLE);

        }else if (status.equals("3")){
            binding.textStatusDes.setText("等待控古平台专家确认收货进行鉴定");
            binding.textStatus.setText("待收货");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.textLeft.setText("联系客服");
            binding.textMid.setText("查看物流");
            binding.textRight1.setVisibility(View.GONE);
            binding.layoutWlMsg.setVisibility(View.GONE);
        }else if (status.equals("4")){
            binding.textStatusDes.setText("控古平台专家已鉴定完毕,等待平台退回");
            binding.textStatus.setText("待退回");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.textLeft.setText("联系客服");
            binding.textMid.setVisibility(View.GONE);
            binding.textRight1.setVisibility(View.GONE);
            binding.layoutWlMsg.setVisibility(View.GONE);
        }else if (status.equals("5")){
            binding.textStatusDes.setText("您已确认收货，藏品已寄回到您手中~~");
            binding.textStatus.setText("已完成");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.textLeft.setText("联系客服");
            binding.textMid.setVisibility(View.GONE);
            binding.textRight1.setVisibility(View.VISIBLE);
            binding.textRight1.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            binding.textRight1.setText("查看结果");
            binding.layoutWlMsg.setVisibility(View.GONE);
            binding.textRight1.setBackground(mContext.getResources().getDrawable(R.drawable.shape_60radius_red_trim));
        }else if (status.equals("7")){
            binding.textStatusDes.setText("控古平台专家已鉴定完毕，藏品已退回");
            binding.textStatus.setText("已退回");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.textLeft.setText("联系客服");
            binding.textMid.setVisibility(View.VISIBLE);
            binding.textRight1.setVisibility(View.VISIBLE);
            binding.textMid.setText("查看物流");
            binding.textRight1.setText("确认收货");
            binding.layoutWlMsg.setVisibility(View.GONE);
        }else if (status.equals("6")){
            binding.textStatusDes.setText("控古平台专家已收货,等待专家鉴赏");
            binding.textStatus.setText("待鉴赏");
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutJdXg.setVisibility(View.VISIBLE);
            binding.layoutYjCp.setVisibility(View.GONE);
            binding.layoutNormalBottom.setVisibility(View.VISIBLE);
            binding.textLeft.setText("联系客服");
            binding.textMid.setVisibility(View.GONE);
            binding.textRight1.setVisibility(View.GONE);
            binding.layoutWlMsg.setVisibility(View.GONE);
        }

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("鉴定详情");

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Request code 1 routes the scanned text back to the tracking number field in
        // onActivityResult.
        binding.imageScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivityForResult(mContext, ScanActivity.class,1);
            }
        });
        // The chosen courier's id goes to dvyId and its name into textWlGs; dvyName is later read
        // back from that text, so the pair only stays matched through this dialog.
        binding.textWlGs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsCompanyDialog logisticsCompanyDialog = new LogisticsCompanyDialog(mContext);
                logisticsCompanyDialog.show();
                logisticsCompanyDialog.setOnClickListener(new LogisticsCompanyDialog.OnClick() {
                    @Override
                    public void setOnClick(String name, String id) {
                        logisticsCompanyDialog.dismiss();
                        dvyId = id;
                        binding.textWlGs.setText(name);
                    }

                    @Override
                    public void setDismiss() {
                        logisticsCompanyDialog.dismiss();
                    }
                });

            }
        });

        // Request code 0 routes the picked address back into onActivityResult, which replaces
        // addressId and the return address text.
        binding.layoutHjDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppraisalDetailsActivity.this, AddressActivity.class);
                intent.putExtra("data", "xz");
                startActivityForResult(intent,0);
            }
        });

        binding.textYjCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order return address, tracking number, courier name; the first
                // missing one shows a toast and nothing is sent.
                dvyFlowId = binding.editWlDh.getText().toString().trim();
                dvyName = binding.textWlGs.getText().toString().trim();
                if (StringUtils.isEmpty(addressId)){
                    toast("请选择回寄地址");
                }else if (StringUtils.isEmpty(dvyFlowId)){
                    toast("请填写物流单号");
                }else if (StringUtils.isEmpty(dvyName)){
                    toast("请选择物流公司");
                }else {
                    sendSwJd();
                }
            }
        });

        binding.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling needs a confirming tap in the hint dialog before cancelorder runs;
                // the other button only closes the dialog.
                DialogHint hint = new DialogHint(mContext,"swjd");
                hint.show();
                hint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClick() {
                        hint.dismiss();
                        cancelorder();
                    }

                    @Override
                    public void setDismiss() {
                        hint.dismiss();
                    }
                });
            }
        });
        binding.textLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" makes this a delete button; for every other status it opens chat with
                // the support account from getAccount.
                if (status.equals("0")){
                    deleteOrder();
                }else {
                    TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, id, null);
                }

            }
        });
        binding.textMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNum",orderId);
                // ViewLogisticsActivity shows the first goods line of "data": here, the piece.
                JSONObject piece = new JSONObject();
                // First picture URL, or null when the order has no pictures.
                piece.put("pic", list == null ? null : list.get(0));
                piece.put("goodsName", swJdListBean.getAppraisalName());
                piece.put("actualTotal", swJdListBean.getActualTotal());
                piece.put("goodsCount", "1");
                // Wrapping in brackets makes a one-element array, e.g.
                // [{"pic":"a.jpg","goodsName":...,"goodsCount":"1"}].
                bundle.putString("data", "[" + piece.toJSONString() + "]");
                MyApplication.openActivity(mContext, ViewLogisticsActivity.class,bundle);
            }
        });
        binding.textRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report opens with appraisalId as set by getOrderMsg, which is null if that
                // reply has not arrived yet.
                if (status.equals("5")){
                    AppraisalDetailsActivity.this.finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",appraisalId);
                    MyApplication.openActivity(mContext, AppraisalReportActivity.class,bundle);
                }else if (status.equals("7")){

                    sendQrSh();
                }
            }
        });


        binding.textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the mailing address text exactly as shown by getAddressHint.
                String address= binding.textYjDz.getText().toString().trim();
                ClipboardUtils.copy(mContext, "sendMsg", address);
                toast("复制成功");
            }
        });

        // The three requests run independently; their replies can arrive in any order, and each
        // fills only its own views and fields.
        getAddressHint();
        getOrderMsg();
        getAccount();
    }

    /**
     * Deletes by orderId; success shows the server message and closes the screen, a server error
     * only shows the message, and a network failure is silent.
     */
    private void deleteOrder() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DELETE).addParam("orderId",orderId).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Confirms receipt of the returned piece; closes on success, shows the message on a server
     * error, and stays silent on a network failure.
     */
    private void sendQrSh() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWJD_QRSH).addParam("orderId",orderId).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Fills id and nickname for the chat button; failures are ignored, leaving both null.
     */
    private void getAccount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GF_SERVICE).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                id = jsonObject.getString("id");
                nickname = jsonObject.getString("nickname");
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Fills the order number, timestamps, payment method and return time, and records appraisalId
     * for the report button.
     */
    private void getOrderMsg() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWJD_ORDER_DETAILS).addParam("orderId",orderId).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                binding.textJdDh.setText(jsonObject.getString("orderNumber"));
                binding.textSqSj.setText(jsonObject.getString("createTime"));
                // Missing pay or finish times show a placeholder instead of an empty field.
                if (StringUtils.isEmpty(jsonObject.getString("lastPayTime"))){
                    binding.textFkSj.setText("无");
                }else {
                    binding.textFkSj.setText(jsonObject.getString("lastPayTime"));
                }
                if (StringUtils.isEmpty(jsonObject.getString("finallyTime"))){
                    binding.textShSj.setText("无");
                }else {
                    binding.textShSj.setText(jsonObject.getString("finallyTime"));
                }
                String payType = jsonObject.getString("payType");
                appraisalId = jsonObject.getString("appraisalId");
                // Codes "0" to "3" map to payment labels; an unknown non-empty code leaves the
                // label unchanged, and an empty one shows the placeholder.
                if (!StringUtils.isEmpty(payType)){
                    if (payType.equals("0")){
                        binding.textZfFs.setText("余额支付");
                    }else if (payType.equals("1")){
                        binding.textZfFs.setText("支付宝支付");
                    }else if (payType.equals("2")){
                        binding.textZfFs.setText("微信小程序支付");
                    }else if (payType.equals("3")){
                        binding.textZfFs.setText("微信支付");
                    }
                }else {
                    binding.textZfFs.setText("无");
                }
                // Unlike the other times, returnTime is shown as returned, with no placeholder
                // when it is empty.
                binding.textFhSj.setText(jsonObject.getString("returnTime"));
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Cancels by orderId after the hint dialog; closes on success, shows the message on a server
     * error, and stays silent on a network failure.
     */
    private void cancelorder() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWJD_CANCEL_ORDER).addParam("orderId",orderId).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Posts shipping details for this order, which the server takes under "id"; all values come
     * from fields set earlier by the validation in the ship button.
     */
    private void sendSwJd() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_SWJD)
                .addParam("addressId",addressId)
                .addParam("appraisalAddressId",appraisalAddressId)
                .addParam("dvyFlowId",dvyFlowId)
                .addParam("dvyId",dvyId)
                .addParam("dvyName",dvyName)
                .addParam("id",orderId)
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A server error shows the message and keeps the screen open.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * The reply holds appraisalAddress, where the piece is mailed, and memberAddress, the user's
     * default return address.
     */
    private void getAddressHint() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWJD_ADDRESS_HINT).addParam("orderId",orderId).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                //邮寄地址
                JSONObject jsonObjectAppraisalAddress = jsonObject.getJSONObject("appraisalAddress");
                // Stored for sendSwJd; the address text is joined from areap, areac, areax and
                // detailedAddress with no separator.
                appraisalAddressId = jsonObjectAppraisalAddress.getString("id");
                binding.textYjrDh.setText(jsonObjectAppraisalAddress.getString("reciverName")+"  "+jsonObjectAppraisalAddress.getString("reciverTelephone"));
                binding.textYjDz.setText(jsonObjectAppraisalAddress.getString("areap")+jsonObjectAppraisalAddress.getString("areac")+jsonObjectAppraisalAddress.getString("areax")+jsonObjectAppraisalAddress.getString("detailedAddress"));
                //回寄默认地址
                JSONObject jsonObjectMemberAddress = jsonObject.getJSONObject("memberAddress");
                // With no default return address, a prompt to add one is shown and addressId stays
                // unset, so the ship button blocks until one is picked.
                if (jsonObjectMemberAddress == null){
                    binding.textHjDz.setText("点击添加地址");
                    binding.textHjrDh.setText("");
                }else {
                    addressId = jsonObjectMemberAddress.getString("id");
                    binding.textHjDz.setText(jsonObjectMemberAddress.getString("areap")+jsonObjectMemberAddress.getString("areac")+jsonObjectMemberAddress.getString("areax")+jsonObjectMemberAddress.getString("detailedAddress"));
                    binding.textHjrDh.setText(jsonObjectMemberAddress.getString("reciverName")+"  "+jsonObjectMemberAddress.getString("reciverTelephone"));
                }

            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    /**
     * Handles the scanner result (code 1) and the address picker result (code 0).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( requestCode==1) {
            // A scan result fills the tracking number field, and the return skips the address
            // branch.
            if (resultCode == RESULT_OK && data!=null) {
                String result = data.getStringExtra("data");
                binding.editWlDh.setText(result);
                return;
            }
        }
        if ( requestCode==0) {
            // The picked address is read only when resultCode is 0 and data is present, using the
            // same field names as getAddressHint.
            if (resultCode == 0) {
                if (data != null) {
                    JSONObject jsonObject = JSONObject.parseObject(data.getStringExtra("data"));
                    addressId = jsonObject.getString("id");
                    binding.textHjDz.setText(jsonObject.getString("areap") + jsonObject.getString("areac") + jsonObject.getString("areax") + jsonObject.getString("detailedAddress"));
                    binding.textHjrDh.setText(jsonObject.getString("reciverName") + "  " + jsonObject.getString("reciverTelephone"));
                }
            }
        }
    }

    /**
     * Turns each string into a Uri in order; a null or empty input returns a new empty list rather
     * than null.
     */
    public List<Uri> getImageUriList(List<String> uriList) {
        List<Uri> images = new ArrayList<>();
        if (uriList == null || uriList.size() <= 0) {
            return images;
        }
        for (String u : uriList) {
            images.add(Uri.parse(u));
        }
        return images;
    }
}
