/*
 * Shows the user's shopping cart as a sectioned list, lets them pick goods and change quantities,
 * and sends the picked goods to checkout or deletion. getList loads the cart from the server into
 * shopCartChildBeans, a flat list in which each shop header is followed by its goods, and the
 * adapter displays that list. The click handlers set in initData keep childBeans, the picked
 * goods, in step with the on-screen flags, and recompute the total and the pay-button count from
 * it. The pay button hands childBeans to singleBuyShopCartConfirm, and the delete button hands it
 * to deleteShopCart, which reloads the list on success.
 */
package com.android.collectionauction.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityShopCarBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.adapter.ShopCarListAdapter;
import com.android.collectionauction.ui.home.bean.ShopCarCourseSection;
import com.android.collectionauction.ui.home.bean.ShopCartBean;
import com.android.collectionauction.ui.home.bean.ShopCartChildBean;
import com.android.collectionauction.utils.ArithUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopCarActivity extends BaseActivity {
    /**
     * Assigned in getLayoutId; every view the other methods touch is reached through it.
     */
    private ActivityShopCarBinding binding;
    private ShopCarListAdapter shopCarListAdapter;
    /**
     * Whether select all is on; it flips on each tap of llSelectAll.
     */
    private boolean selectAll = false;
    /**
     * True while edit mode shows the delete button in place of the checkout bar.
     */
    private boolean selectDel = false;
    private String shopId;
    /**
     * Scratch sum for the price total. Each handler adds into it, shows the formatted value, then
     * sets it back to 0 so the next recompute starts from nothing.
     */
    private double totalPrice;
    /**
     * Last formatted total; it starts as null and is only set inside a summing loop.
     */
    private String totalPriceText;
    private String selectId;
    /**
     * Backing list of the adapter, holding headers and goods in display order; getList fills it.
     */
    private List<ShopCarCourseSection> shopCartChildBeans=new ArrayList<>();
    private List<String> shopCartSelectId =new ArrayList<>();
    /**
     * Goods currently picked. It holds the same ShopCartChildBean objects as the sections, so
     * quantity changes made through it also show in the list.
     */
    List<ShopCartChildBean> childBeans=new ArrayList<>();
    List<String> priceList=new ArrayList<>();
    {
        totalPrice=0;
    }
    /**
     * Quantities sent to checkout, filled in the same order as shopCartSelectId so that the nth id
     * pairs with the nth count.
     */
    List<String> shopCartSelectNum =new ArrayList<>();
    private String selectNum;

    @Override
    protected View getLayoutId() {

       binding=ActivityShopCarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("购物车");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvShopCarGoods.setLayoutManager(manager);
            // The adapter gets the goods row layout and the header layout, and shares
            // shopCartChildBeans by reference.
            shopCarListAdapter=new ShopCarListAdapter(R.layout.item_shopcar_goods,R.layout.item_shopcar_header,shopCartChildBeans);
            binding.rvShopCarGoods.setAdapter(shopCarListAdapter);
            //点击事件
        shopCarListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch reads the tapped section by position; for goods rows, cartChildBean
                // is the item the row shows.
                ShopCarCourseSection shopCarCourseSection = shopCarListAdapter.getData().get(position);
                String header = shopCarCourseSection.header;
                ShopCartChildBean cartChildBean = shopCarCourseSection.t;
                switch (view.getId()){
                    case R.id.imageShopSelect://店铺选择
                        // Tapping a shop that is already picked unpicks it, and the selection and
                        // the shown total go back to zero.
                        if(shopCarCourseSection.getheaderISSelect()){
                            totalPrice=0.00;
                            childBeans.clear();
                            binding.tvGoodsPrice.setText("0.00");
                            shopCarCourseSection.setHeaderAllISSelect(!shopCarCourseSection.getheaderISSelect());
                            shopCarListAdapter.notifyDataSetChanged();
                        }else{
                            // Picking a shop first unpicks every other shop header, so only this
                            // shop's goods are gathered. childBeans is then rebuilt from the
                            // children that getList attached to this header.
                            totalPrice=0.00;
                            childBeans.clear();
                            List<ShopCarCourseSection> data = shopCarListAdapter.getData();
                            for (ShopCarCourseSection section:data){
                                if(section.isHeader){
                                    section.setHeaderAllISSelect(false);
                                }
                            }
                            shopCarCourseSection.setHeaderAllISSelect(!shopCarCourseSection.getheaderISSelect());
                            shopCarListAdapter.notifyDataSetChanged();
                            List<ShopCarCourseSection> goodsSections = shopCarCourseSection.getChildBean();
                            for (int i=0;i<goodsSections.size();i++){
                                 ShopCartChildBean shopCartChildBean=goodsSections.get(i).t;
                                 childBeans.add(shopCartChildBean);
                            }
                            totalPriceText = "0.00";
                            for(int i=0;i<childBeans.size();i++){
                                //商品购买数量=选中商品的数量
                                //商品金额=商品单价*选中的商品数量
                                 String mul = ArithUtils.mul(childBeans.get(i).getPrice(),childBeans.get(i).getGoodsNumber());
                                totalPrice+=Double.parseDouble(mul);
                                totalPriceText = ArithUtils.save6(totalPrice);//保留6位小数
                            }
                            // If the shop has no goods, the loop never runs and 0.00 is
                            // shown.
                            binding.tvGoodsPrice.setText(""+totalPriceText);
                            totalPrice=0;
                        }
                        break;
                    case R.id.imageGoodsSelect://商品选择
                        // When getheaderISSelect() is true for the tapped row, only the row's own
                        // flag flips and the current picks are kept. Otherwise every shop header
                        // is cleared and childBeans is emptied, so picking restarts from this row.
                        if(shopCarCourseSection.getheaderISSelect()){
                            shopCarCourseSection.setChildIsSelect(!shopCarCourseSection.getIsSelect());
                            shopCarListAdapter.notifyDataSetChanged();
                        }else{
                            for (ShopCarCourseSection section:shopCarListAdapter.getData()){
                                if(section.isHeader){
                                    section.setHeaderAllISSelect(false);
                                }
                            }
                            shopCarCourseSection.setChildIsSelect(!shopCarCourseSection.getIsSelect());
                            shopCarListAdapter.notifyDataSetChanged();
                            childBeans.clear();
                        }
                        // The row's new flag decides what happens: its item either joins
                        // childBeans, or entries with the same goodsId are removed.
                        if(shopCarCourseSection.getIsSelect()){
                            childBeans.add(cartChildBean);
                        }else{
                            for(int i=0;i<childBeans.size();i++){
                                if(childBeans.get(i).getGoodsId().equals(cartChildBean.getGoodsId())){
                                    childBeans.remove(i);
                                }
                            }
                        }
                        // With nothing picked, the loop would leave totalPriceText unchanged, so
                        // 0.00 is written directly.
                        if(childBeans.size()>0){
                            for(int i=0;i<childBeans.size();i++){
                                //商品购买数量=选中商品的数量
                                String mul = ArithUtils.mul(childBeans.get(i).getPrice(),childBeans.get(i).getGoodsNumber());
                                totalPrice+=Double.parseDouble(mul);
                                //商品金额=商品单价*选中的商品数量
                                totalPriceText = ArithUtils.save6(totalPrice);//保留6位小数
                            }
                            binding.tvGoodsPrice.setText(""+totalPriceText);
                            totalPrice=0;
                        }else{
                            binding.tvGoodsPrice.setText("0.00");
                        }
                        break;
                    case R.id.btnAdd:
                        // After the warning the branch carries on, but the new count is only
                        // written into items found in childBeans.
                        if(!shopCarCourseSection.getIsSelect()){
                            ToastUtils.show(mContext,"请先选择商品！");
                        }
                        ShopCartChildBean shopCarBean = shopCarListAdapter.getData().get(position).t;
                        // goodsNumber is kept as a string, and Integer.parseInt throws
                        // NumberFormatException if it is not a whole number.
                        int productCount = Integer.parseInt(shopCarBean.getGoodsNumber());
                        int count = productCount + 1;
                        if (count < 1) {
                            ToastUtils.show(mContext,"最少购买一个");
                            return;
                        }
                        // Matching by goodsId updates each picked entry for this goods item. These
                        // are the objects the rows hold, so the row shows the new count after
                        // notifyDataSetChanged.
                        for(int i=0;i<childBeans.size();i++){
                            if(childBeans.get(i).getGoodsId().equals(shopCarBean.getGoodsId())){
                                childBeans.get(i).setGoodsNumber(count+"");
                            }
                        }
                        shopCarListAdapter.notifyDataSetChanged();
                        // The total is summed again from scratch over all picked goods instead of
                        // being adjusted by one unit price.
                        for(int i=0;i<childBeans.size();i++){
                            //商品购买数量=选中商品的数量
                            String mul = ArithUtils.mul(childBeans.get(i).getPrice(),childBeans.get(i).getGoodsNumber());
                            totalPrice+=Double.parseDouble(mul);
                            //商品金额=商品单价*选中的商品数量
                            totalPriceText = ArithUtils.save6(totalPrice);//保留6位小数
                        }
                        binding.tvGoodsPrice.setText(""+totalPriceText);
                        totalPrice=0;
                        break;
                    case R.id.btnReduce:
                        if(!shopCarCourseSection.getIsSelect()){
                            ToastUtils.show(mContext,"请先选择商品！");
                        }
                        ShopCartChildBean shopCarBean2 = shopCarListAdapter.getData().get(position).t;
                        int productCount2 = Integer.parseInt(shopCarBean2.getGoodsNumber());
                        // Example: a count of 1 gives count2 = 0, so the toast shows and the
                        // method returns before the pay button and the list are refreshed.
                        int count2 = productCount2 - 1;
                        if (count2 < 1) {
                            ToastUtils.show(mContext,"最少购买一个");
                            return;
                        }
                        for(int i=0;i<childBeans.size();i++){
                            if(childBeans.get(i).getGoodsId().equals(shopCarBean2.getGoodsId())){
                                childBeans.get(i).setGoodsNumber(count2+"");
                            }
                        }
                        shopCarListAdapter.notifyDataSetChanged();
                        for(int i=0;i<childBeans.size();i++){
                            //商品购买数量=选中商品的数量
                            String mul = ArithUtils.mul(childBeans.get(i).getPrice(),childBeans.get(i).getGoodsNumber());
                            totalPrice+=Double.parseDouble(mul);
                            //商品金额=商品单价*选中的商品数量
                            totalPriceText = ArithUtils.save6(totalPrice);//保留6位小数
                        }
                        binding.tvGoodsPrice.setText(""+totalPriceText);
                        totalPrice=0;

                        break;
                }
                //childBeans.size()购物车选中的数量
                binding.btnPay.setText("去结算("+childBeans.size()+")");
                shopCarListAdapter.notifyDataSetChanged();
            }
        });

        binding.llSelectAll.setOnClickListener(v -> {
            // Select all sets flags on every section, headers and goods alike, and rebuilds
            // childBeans with every goods entry, so the total and the pay count follow.
            if (!selectAll) {//全选
                selectAll = true;
                binding.ivSelectAll.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_select));
                // Both header flags are set on every section, goods rows included, so the adapter
                // draws them all as picked.
                List<ShopCarCourseSection> list = shopCarListAdapter.getData();
                childBeans.clear();
                for (int i = 0; i < list.size();i++) {
                    ShopCarCourseSection bean = list.get(i);
                    bean.setHeaderAllISSelect(true);
                    bean.setHeaderISSelect(true);
                    if (!bean.isHeader) {
                        childBeans.add(bean.t);
                    }
                }
                // The loop sums price times quantity for every goods row in the cart; on an empty
                // cart it adds nothing and 0 is formatted.
                for (int i = 0; i < childBeans.size(); i++) {
                    totalPrice += Double.parseDouble(ArithUtils.mul(childBeans.get(i).getPrice(), childBeans.get(i).getGoodsNumber()));
                }
                binding.tvGoodsPrice.setText(ArithUtils.save6(totalPrice));
                totalPrice = 0;
            } else {//全不选
                // Unpicking clears both flags on every section and empties childBeans, so checkout
                // and delete both find nothing picked.
                selectAll = false;
                binding.ivSelectAll.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_noselect));
                List<ShopCarCourseSection> list = shopCarListAdapter.getData();
                for (int i = 0; i < list.size();i++) {
                    ShopCarCourseSection bean = list.get(i);
                    bean.setHeaderAllISSelect(false);
                    bean.setHeaderISSelect(false);
                }
                childBeans.clear();
                binding.tvGoodsPrice.setText("0.00");
            }
            binding.btnPay.setText("去结算("+childBeans.size()+")");
            shopCarListAdapter.notifyDataSetChanged();
        });
        binding.btnPay.setOnClickListener(v -> {
            // Checkout needs at least one picked entry; otherwise only a toast is shown.
            if (childBeans.size()<1) {
                toast("请选择商品！");
                return;
            }
            shopCartSelectId.clear();
            shopCartSelectNum.clear();
            // Goods ids and counts are read from childBeans in the same order, so the server can
            // pair them by position.
            for (int i = 0; i < childBeans.size(); i++) {
                shopCartSelectId.add(childBeans.get(i).getGoodsId());
            }
            for (int i = 0; i < childBeans.size(); i++) {
                shopCartSelectNum.add(childBeans.get(i).getGoodsNumber());
            }
            // Each list is turned into one request string by StringUtils.getRequestStr before the
            // call.
            selectId= StringUtils.getRequestStr(shopCartSelectId);
            selectNum= StringUtils.getRequestStr(shopCartSelectNum);
            singleBuyShopCartConfirm(selectId,selectNum);
        });
        binding.tvEdit.setOnClickListener(v -> {
            // Edit mode swaps the checkout bar for the delete button, and tapping again restores
            // it. The picks in childBeans are kept across the switch.
            if (selectDel) {//完成
                selectDel = false;
                binding.tvEdit.setText("编辑");
                binding.llSub.setVisibility(View.VISIBLE);
                binding.btnDelete.setVisibility(View.GONE);
            } else {//编辑
                selectDel = true;
                binding.tvEdit.setText("完成");
                binding.llSub.setVisibility(View.GONE);
                binding.btnDelete.setVisibility(View.VISIBLE);
            }
        });
        binding.btnDelete.setOnClickListener(v -> {
            if (childBeans.size()==0) {
                toast("请选择商品！");
                return;
            }
            shopCartSelectId.clear();
            for (int i = 0; i < childBeans.size(); i++) {
                // Deletion sends each entry's getId(), whereas checkout sends getGoodsId().
                shopCartSelectId.add(childBeans.get(i).getId());
            }
            String cartId=StringUtils.getRequestStr(shopCartSelectId);
            Log.i("code2022",cartId+"--------------------选择的id------------------");
            deleteShopCart(cartId);
        });
        // The first load of the cart runs once all click handlers are in place.
        getList();
    }

    /**
     * Requests the cart, turns each shop into a header section followed by one section per goods
     * item, and gives the flat list to the adapter. It appends to shopCartChildBeans, so a reload
     * needs that list cleared first, as deleteShopCart does.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CART_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        List<ShopCartBean> list = JSONUtils.jsonString2Beans(String.valueOf(object), ShopCartBean.class);
                        ShopCarCourseSection shopCarCourseSection;
                        for(int i=0;i<list.size();i++){
                            ShopCartBean listBean = list.get(i);
                            shopCarCourseSection=new ShopCarCourseSection(true,listBean);
                            shopCartChildBeans.add(shopCarCourseSection);
                            // Each goods section points back to its header through setHanderBean,
                            // and the header keeps its goods through addChildBean. The shop-select
                            // branch reads that child list through getChildBean.
                            if(list.get(i).getGoodsList().size()!=0){
                                for(int j=0;j<list.get(i).getGoodsList().size();j++){
                                    ShopCartChildBean shopCarBean=list.get(i).getGoodsList().get(j);
                                    ShopCarCourseSection dataBeanShopCarCourseSection=new ShopCarCourseSection(shopCarBean);
                                    dataBeanShopCarCourseSection.setHanderBean(shopCarCourseSection);
                                    shopCartChildBeans.add(dataBeanShopCarCourseSection);
                                    shopCarCourseSection.addChildBean(dataBeanShopCarCourseSection);
                                }
                            }
                        }
                      shopCarListAdapter.setNewData(shopCartChildBeans);
                    }

                    // On a server error or a network failure, the list is left as it was and
                    // nothing is shown.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
    /**
     * （购物车-结算）
     * @param goodsIds
     * @param prodCounts
     */
    private void singleBuyShopCartConfirm(String goodsIds, String prodCounts) {
        // Shows a loading dialog, and every callback below dismisses it, whether on success, error
        // or failure.
        StyledDialogUtils.getInstance().loading(this,"");
        // Posts the picked goods ids and counts together with fixed orderType, addrId, couponId
        // and dvyType values.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SINGLE_BUY_SHOP_CAR_CONFIRM)
                .addParam("goodsId", goodsIds)
                .addParam("orderType", "1")
                .addParam("prodCount",prodCounts)
                .addParam("addrId",0)
                .addParam("couponId","")
                .addParam("dvyType",1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response is parsed with fastjson to read actualTotal and shopId.
                        // These, the raw response, the goods ids and the counts are passed to
                        // ConfirmOrderActivity, and the cart screen is then finished.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(object));
                        String actualTotal = jsonObject.getString("actualTotal");
                        String shopId = jsonObject.getString("shopId");
                        Bundle bundle=new Bundle();
                        bundle.putString("data",String.valueOf(object));
                        bundle.putString("goodsId",goodsIds);
                        bundle.putString("shopId",shopId);
                        bundle.putString("prodCount",prodCounts);
                        bundle.putString("actualTotal",actualTotal);
                        MyApplication.openActivity(mContext, ConfirmOrderActivity.class,bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // onError shows the server's message, while onFailure only closes the
                        // dialog.
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }
    /**
     * 删除商品
     * @param id
     */
    private void deleteShopCart(String id) {
        // Sends the joined cart entry ids as one id parameter in a GET request, behind a loading
        // dialog.
        StyledDialogUtils.getInstance().loading(this,"");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_CART)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        toast("删除成功！");
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On success, all pick state and the shown total and count are reset
                        // before the list is emptied and reloaded, so no old entry stays in
                        // childBeans.
                        shopCartSelectId.clear();
                        childBeans.clear();
                        binding.tvGoodsPrice.setText("0.00");
                        binding.btnPay.setText("去结算(0)");
                        shopCartChildBeans.clear();
                        // setNewData(null) empties the rows until getList delivers the fresh cart.
                        shopCarListAdapter.setNewData(null);
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


}
