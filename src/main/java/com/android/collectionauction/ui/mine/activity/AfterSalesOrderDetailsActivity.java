/*
 * Shows one after-sales record, fetched by the "id" intent extra, and lets the buyer act on it.
 * initData wires the back button, the goods list and the two action buttons, then calls
 * getDetails. That request fills the goods list, address, request type, reason and time, and sets
 * the texts and visibility for the returnMoneySts stage. It then calls changeStatusTk (three
 * steps, applyType "1") or changeStatus (four steps) to paint the progress strip. The fields
 * recordId, children and returnMoneySts are written only by that response, so the buttons act on
 * them once it has arrived.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAftersalesOrderBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.OrderChildListAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AfterSalesOrderDetailsActivity extends BaseActivity {

    private ActivityAftersalesOrderBinding binding;
    private OrderChildListAdapter childListAdapter;
    /**
     * After-sales id from the "id" intent extra; deleteOrder, getDetails and sendCancleApply all
     * send it as orderRefundId, and the logistics screen gets it as "orderNum".
     */
    private String id;
    /**
     * The "id" field of the detail response, not the intent id; it stays null until getDetails
     * succeeds and is the only value passed to FillLogisticsMsgActivity.
     */
    private String recordId;
    /**
     * Goods lines parsed from the response's "children"; the adapter shows them, and they are
     * serialized back to JSON for the logistics screen.
     */
    private List<OrderListChildBean> children;
    /**
     * Stage code from the server; getDetails, changeStatusTk, changeStatus and the bottom button
     * all branch on it, and it is null until the details arrive.
     */
    private String returnMoneySts;

    @Override
    protected View getLayoutId() {
        binding = ActivityAftersalesOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("订单详情");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        id = getIntent().getStringExtra("id");

        // Returning false from canScrollVertically stops the goods list from scrolling by itself;
        // it only shows its rows at full height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(layoutManager);
        // The adapter starts with no rows; getDetails fills it through setNewData.
        childListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        binding.rvGoods.setAdapter(childListAdapter);

        // Sends recordId, so pressing this before the details load passes a null id; getDetails
        // shows the button only for stage "2" when goods are being returned.
        binding.textJhSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",recordId);
                MyApplication.openActivity(mContext,FillLogisticsMsgActivity.class,bundle);
            }
        });

        binding.textCxSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One button serves three actions. Stages "5", "6" and "7" (labelled 删除) delete the
                // record, stage "3" (查看物流) shows the parcel sent back, and every other stage
                // sends the revoke request. Its label is set separately for each stage in getDetails.
                if (returnMoneySts == null) {
                    return;
                }
                if (returnMoneySts.equals("5")||returnMoneySts.equals("6")||returnMoneySts.equals("7")){
                    deleteOrder();
                }else if (returnMoneySts.equals("3")){
                    // The logistics screen takes the after-sales id, as the shop's refund screen
                    // passes it.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNum", id);
                    bundle.putString("data", JSON.toJSONString(children));
                    MyApplication.openActivity(mContext, ViewLogisticsActivity.class, bundle);
                }else {
                    sendCancleApply();
                }
            }
        });

        // Called last so the adapter and listeners already exist when the asynchronous response
        // fills them.
        getDetails();

    }

    /**
     * GET to DELETE_TK_ORDER with the after-sales id; on success it shows the server message and
     * closes the screen, on a server error it only shows the message, and a transport failure is
     * ignored.
     */
    private void deleteOrder() {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_TK_ORDER)
                .addParam("orderRefundId",id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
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

    /**
     * Loads the record and renders it. Trace: returnMoneySts "2", applyType "2" shows the return
     * layout and the "请寄回商品" title, shows the seller address and fill-logistics button, then
     * changeStatus paints step one red and marks step two current. Server errors and transport
     * failures leave the screen unfilled.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REFUND_ORDER_DETAILS)
                .addParam("orderRefundId",id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {

                        // The callback's data is turned into text with String.valueOf and parsed
                        // again as a JSON object before any field is read.
                        JSONObject object = JSONObject.parseObject(String.valueOf(data));
                        children = JSONUtils.jsonString2Beans(object.getString("children"), OrderListChildBean.class);
                        childListAdapter.setNewData(children);

                        // Stored so the fill-logistics button can pass the record's own id.
                        recordId = object.getString("id");

                        JSONObject memberAddress = object.getJSONObject("memberAddress");
                        binding.textShr.setText(memberAddress.getString("reciverName"));
                        binding.textDh.setText(memberAddress.getString("reciverTelephone"));
                        // Province, city, district and detailed address are joined with no
                        // separator between them.
                        binding.textDz.setText(memberAddress.getString("areap")+memberAddress.getString("areac")+memberAddress.getString("areax")+memberAddress.getString("detailedAddress"));

                        // Kept in the field so the bottom button and both strip painters read the
                        // same stage.
                        returnMoneySts = object.getString("returnMoneySts");

                        String applyType = object.getString("applyType");
                        String applyTime = object.getString("applyTime");
                        String buyerDesc = object.getString("buyerDesc");
                        String buyerReason = object.getString("buyerReason");

                        // applyType "1" is refund only and shows the three-step layoutTk; any
                        // other value is treated as refund with return and shows the four-step
                        // layoutTkTh.
                        if (applyType.equals("1")) {
                            binding.textFwLx.setText("退款");
                            binding.layoutTk.setVisibility(View.VISIBLE);
                            binding.layoutTkTh.setVisibility(View.GONE);
                        }else {
                            binding.textFwLx.setText("退款退货");
                            binding.layoutTk.setVisibility(View.GONE);
                            binding.layoutTkTh.setVisibility(View.VISIBLE);
                        }

                        binding.textReason.setText(buyerReason);
                        binding.textSqSj.setText(applyTime);

                        // Each stage branch sets the status and explanation texts and the
                        // visibility of the seller address and fill-logistics button. A
                        // returnMoneySts outside 1, 2, 3, 5, 6 and 7 matches no branch and changes
                        // none of them.
                        if (returnMoneySts.equals("1")){//申请退货退款成功页（待商家处理）

                            binding.textStatusTitle.setText("请等待商家处理");
                            binding.textApplyTitle.setText("您已成功发起退货申请，请耐心等待商家处理");
                            binding.textApplyDes.setText("商家同意，系统将退款给您，如果商家拒绝，您可以修改申请后再次发起，商家会重新处理。");
                            binding.layoutSjDz.setVisibility(View.GONE);
                            binding.textJhSp.setVisibility(View.GONE);

                            if (applyType.equals("1")) {
                                changeStatusTk();
                            }else {
                                changeStatus();
                            }
                        }else if (returnMoneySts.equals("2")){//同意退货待发货页

                            binding.textStatusTitle.setText("请寄回商品");
                            binding.textApplyTitle.setText("商家已同意退货申请，请寄回商品并提交物流信息");
                            binding.textApplyDes.setText("请填写真实的退货物流信息，逾期未填写，退货申请将自动关闭。未与商家协商，请勿使用到付或者平邮，以免商家拒收。");

                            if (applyType.equals("1")) {
                                binding.textJhSp.setVisibility(View.GONE);
                                binding.layoutSjDz.setVisibility(View.GONE);
                            }else {
                                // Only a request that returns goods needs the seller's address and
                                // the button for entering the return shipment.
                                binding.textJhSp.setVisibility(View.VISIBLE);
                                binding.layoutSjDz.setVisibility(View.VISIBLE);
                            }

                            changeStatus();

                        }else if (returnMoneySts.equals("3")){//请等待商家处理退款

                            binding.textStatusTitle.setText("请等待商家退款");
                            binding.textApplyTitle.setText("商品已寄回，请等待商家收货并退款");
                            binding.textApplyDes.setText("如果商家收到货并验收无误，将操作退款给您。钱原路返回那你支付时选择的账户。");
                            binding.layoutSjDz.setVisibility(View.GONE);
                            binding.textJhSp.setVisibility(View.GONE);
                            // This label matches the click handler's stage "3" branch, which opens
                            // the logistics view.
                            binding.textCxSq.setText("查看物流");

                            // changeStatusTk has no case for stage "3", so only the return flow's
                            // four-step strip is repainted here.
                            if (!applyType.equals("1")) {
                                changeStatus();
                            }

                        }else if (returnMoneySts.equals("5")){//已退款

                            binding.textStatusTitle.setText("售后已完成");
                            binding.textApplyTitle.setText("卖家已退款");

                            binding.layoutSjDz.setVisibility(View.GONE);
                            binding.textJhSp.setVisibility(View.GONE);
                            // Stages 5, 6 and 7 all relabel the bottom button to delete, and the
                            // click handler routes these three stages to deleteOrder.
                            binding.textCxSq.setText("删除");

                            if (applyType.equals("1")) {
                                changeStatusTk();
                            }else {
                                changeStatus();
                            }

                        }else if (returnMoneySts.equals("6")){//买家已经撤回申请

                            binding.textStatusTitle.setText("买家撤回申请");
                            binding.textApplyTitle.setText("");
                            binding.layoutSjDz.setVisibility(View.GONE);
                            binding.textJhSp.setVisibility(View.GONE);
                            binding.textCxSq.setText("删除");

                            if (applyType.equals("1")) {
                                changeStatusTk();
                            }else {
                                changeStatus();
                            }

                        }else if (returnMoneySts.equals("7")){//商家拒绝

                            // The rejection reason is read only in this stage and ends up as the
                            // explanation text.
                            String rejectMessage = object.getString("rejectMessage");

                            binding.textStatusTitle.setText("商家拒绝");
                            binding.textApplyTitle.setText(rejectMessage);

                            binding.textApplyTitle.setText("商家拒绝退款");
                            binding.textApplyDes.setText(rejectMessage);

                            binding.layoutSjDz.setVisibility(View.GONE);
                            binding.textJhSp.setVisibility(View.GONE);
                            // This is the only branch that sets the bottom button visible itself;
                            // the others keep whatever visibility it already has.
                            binding.textCxSq.setVisibility(View.VISIBLE);
                            binding.textCxSq.setText("删除");

                            if (applyType.equals("1")) {
                                changeStatusTk();
                            }else {
                                changeStatus();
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

    private void changeStatusTk() {//退款流程
        // Paints the three-step refund strip: the current step gets icon_sh_xz, earlier steps red
        // ovals with red connectors, later steps white ovals with white connectors. Stage "1"
        // makes step one current and stage "5" makes step three current. Stages 6 and 7 match no
        // case and leave the strip as the layout defines it.
        switch (returnMoneySts){

            case "1":
                binding.image11.setImageResource(R.mipmap.icon_sh_xz);
                binding.view11.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image22.setImageResource(R.drawable.shape_8white_oval);
                binding.view22.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image33.setImageResource(R.drawable.shape_8white_oval);

                break;
            case "5":
                binding.image11.setImageResource(R.drawable.shape_8red_oval);
                binding.view11.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image22.setImageResource(R.drawable.shape_8red_oval);
                binding.view22.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image33.setImageResource(R.mipmap.icon_sh_xz);

                break;
        }

    }

    //退款退货流程
    private void changeStatus() {

        // Same scheme over four steps. Stage "3" gives image1 and image2 red ovals, view1 and
        // view2 red, image3 the current icon, view3 white and image4 a white oval. Stages 6 and 7
        // match no case and leave the strip unchanged.
        switch (returnMoneySts){
            case "1":
                binding.image1.setImageResource(R.mipmap.icon_sh_xz);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image2.setImageResource(R.drawable.shape_8white_oval);
                binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image3.setImageResource(R.drawable.shape_8white_oval);
                binding.view3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image4.setImageResource(R.drawable.shape_8white_oval);

                break;
            case "2":
                binding.image1.setImageResource(R.drawable.shape_8red_oval);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image2.setImageResource(R.mipmap.icon_sh_xz);
                binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image3.setImageResource(R.drawable.shape_8white_oval);
                binding.view3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image4.setImageResource(R.drawable.shape_8white_oval);

                break;
            case "3":
                binding.image1.setImageResource(R.drawable.shape_8red_oval);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image2.setImageResource(R.drawable.shape_8red_oval);
                binding.view2.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image3.setImageResource(R.mipmap.icon_sh_xz);
                binding.view3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.image4.setImageResource(R.drawable.shape_8white_oval);

                break;
            case "5":
                binding.image1.setImageResource(R.drawable.shape_8red_oval);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image2.setImageResource(R.drawable.shape_8red_oval);
                binding.view2.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image3.setImageResource(R.drawable.shape_8red_oval);
                binding.view3.setBackgroundColor(getResources().getColor(R.color.red_CF2F2F));
                binding.image4.setImageResource(R.mipmap.icon_sh_xz);

                break;
        }

    }

    //撤回申请
    private void sendCancleApply() {
        // GET to REVOKE_REFUND_APPLY with the after-sales id; a success shows the message and
        // closes the detail screen, a server error only shows the message, and a transport failure
        // is ignored.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REVOKE_REFUND_APPLY)
                .addParam("orderRefundId",id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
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
}
