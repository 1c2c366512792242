/*
 * Shows the categories from the server in a four-column grid where each cell can be toggled on or
 * off, then reports all selected names together. The selection lives in each bean's select flag,
 * so the grid and the confirm step read the same state. Confirm gathers the flagged beans, refuses
 * an empty set with a toast, and passes one comma-joined name string to OnClick.setOnClick. Cancel
 * defers to the listener's setDismiss, while back and outside taps close the dialog directly.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.AppraiserJdTcAdapter;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 选择鉴定特长
 *
 */

public class JdTcDialog extends Dialog {


 /**
  * 点击的监听
  */

 private OnClick onClick;

 private Context context;

 /**
  * Scratch list of the beans flagged at the last confirm; it is cleared at the start of each
  * confirm so repeated taps do not pile up entries.
  */
 List<CategoryBean> categoryBeans=new ArrayList<>();
 /**
  * The context must be an Activity, because getTwSort casts it to one for the request.
  */
 public JdTcDialog(Context context) {
  super(context, R.style.BottomPayDialogStyle);
  this.context=context;
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.dialog_jdtc);
  initView();
 }

 private AppraiserJdTcAdapter jdTcAdapter;
 private String id;

 /**
  * 初始化view
  */
 private void initView() {
  Window window = getWindow();
  window.setGravity(Gravity.BOTTOM);
  WindowManager.LayoutParams attributes = window.getAttributes();
  attributes.width = ScreenUtils.getScreenWidth(context);
  window.setAttributes(attributes);
  setCanceledOnTouchOutside(true);
  setCancelable(true);
  TextView textCancel=findViewById(R.id.textCancel);
  TextView textConfirm =findViewById(R.id.textConfirm);
  RecyclerView rvSort=findViewById(R.id.rvSort);
  rvSort.addItemDecoration(new GridItemDecoration.Builder(context)
          .setHorizontalSpan(R.dimen.dp_10)
          .setColorResource(R.color.white)
          .setShowLastLine(false)
          .build());
  GridLayoutManager layoutManager = new GridLayoutManager(context,4);
  layoutManager.setOrientation(GridLayoutManager.VERTICAL);
  rvSort.setLayoutManager(layoutManager);
  jdTcAdapter=new AppraiserJdTcAdapter(R.layout.item_appraiser_jdtc);
  rvSort.setAdapter(jdTcAdapter);
  jdTcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    CategoryBean bean=jdTcAdapter.getData().get(position);
    // Flips the bean's flag, so a second tap on the same cell deselects it; several cells can be
    // selected at once.
    if(bean.isSelect()){
     bean.setSelect(false);
    }else{
     bean.setSelect(true);
    }
    // A full refresh redraws every cell from its bean's flag.
    jdTcAdapter.notifyDataSetChanged();


   }
  });
  textCancel.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    onClick.setDismiss();
   }
  });
  textConfirm.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    categoryBeans.clear();
    List<CategoryBean> categoryBeanList=jdTcAdapter.getData();
    // Walks the adapter's data in order, so names are reported in grid order, not in the order
    // they were tapped.
    for(int i=0;i<categoryBeanList.size();i++){
     if(categoryBeanList.get(i).isSelect()){
      categoryBeans.add(categoryBeanList.get(i));
     }
    }
    if(categoryBeans.size()<1){
     ToastUtils.show(context,"请选择鉴定特长");
     return;
    }
    String categroyName="";
    // Each name is followed by a comma: picking A and B builds "A,B,", which the next step trims
    // to "A,B"; the set is non-empty here, so the cut never runs on an empty string.
    for(int i=0;i<categoryBeans.size();i++){
     categroyName+=categoryBeans.get(i).getCategoryName()+",";

    }
    // 去掉末尾多余的逗号
    categroyName=categroyName.substring(0,categroyName.length()-1);

    // Only names are reported; the ids of the selected beans are not passed on.
    onClick.setOnClick(categroyName);
   }
  });

  getTwSort();




 }


 public interface OnClick{
  void setOnClick(String categoryNames);
  void setDismiss();
 }


 public void setOnClickListener(OnClick onClick){
  this.onClick=onClick;
 }


 /**
  * 获取鉴定分类列表
  */
 private void getTwSort(){
  BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT)
          .get().build().enqueue((Activity) context, new BaseCallBack() {
   @Override
   public void onSuccess(Object data, String successMsg) {
    // The parsed list replaces the grid's data, and its beans become the selection state that the
    // cells toggle.
    List<CategoryBean> beans= JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class) ;
    jdTcAdapter.setNewData(beans);
   }

   // Errors and failures are shown to the user; the grid stays empty.
   @Override
   public void onError(int errorNo, String errorMsg) {
    ToastUtils.show(context,errorMsg);
   }

   @Override
   public void onFailure(Call call, IOException e) {

   }
  });
 }
}
