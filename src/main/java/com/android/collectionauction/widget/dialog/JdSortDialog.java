/*
 * Lets the user pick one category from a single vertical list loaded from the server, then report
 * it. Tapping a row highlights it and records that row's id and name; confirm rejects an empty
 * name with a toast and otherwise passes both to OnClick.setOnClick. Cancel does not close the
 * dialog itself but calls the listener's setDismiss, so the listener, which must be set before
 * either button is tapped, decides when to dismiss.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.widget.adapter.DialogFilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 选择分类
 *
 */

public class JdSortDialog extends Dialog {


 /**
  * 点击的监听
  */

 private OnClick onClick;

 private Context context;

 /**
  * The context must be an Activity, since getList casts it to one to enqueue the request.
  */
 public JdSortDialog(Context context) {
  super(context, R.style.BottomPayDialogStyle);
  this.context=context;
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.dialog_jdfl_sort);
  initView();
 }

 private DialogFilterAdapter dialogFilterAdapter;
 /**
  * Hold the row tapped last; each tap overwrites both, so only one category is reported.
  */
 private String id;
 private String categoryName;

 /**
  * 初始化view
  */
 private void initView() {
  Window window = getWindow();
  window.setGravity(Gravity.BOTTOM);
  WindowManager.LayoutParams attributes = window.getAttributes();
  attributes.width = ScreenUtils.getScreenWidth(context);
  window.setAttributes(attributes);
  // Unlike the cancel button, back and outside taps close the dialog directly without calling the
  // listener.
  setCanceledOnTouchOutside(true);
  setCancelable(true);
  TextView textCancel=findViewById(R.id.textCancel);
  TextView textConfirm =findViewById(R.id.textConfirm);
  RecyclerView rvSort=findViewById(R.id.rvSort);
  LinearLayoutManager layoutManager = new LinearLayoutManager(context);
  layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  rvSort.setLayoutManager(layoutManager);
  // Uses the same adapter and row layout as the parent column of the two-level sort dialog.
  dialogFilterAdapter=new DialogFilterAdapter(R.layout.item_filter_select);
  rvSort.setAdapter(dialogFilterAdapter);
  dialogFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    dialogFilterAdapter.setSelectItem(position);
    // The bean is read from the adapter's current data at the tapped position, so the values match
    // the row the user sees.
    CategoryBean bean=dialogFilterAdapter.getData().get(position);
    categoryName=bean.getCategoryName();
    id=bean.getId();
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
    if(StringUtils.isEmpty(categoryName)){
     ToastUtils.show(context,"请选择分类");
     return;
    }
    onClick.setOnClick(id,categoryName);
   }
  });
  // Called after the adapter is attached so the response can fill it.
  getList();
 }


 public interface OnClick{
  void setOnClick(String id, String categoryName);
  void setDismiss();
 }


 public void setOnClickListener(OnClick onClick){
  this.onClick=onClick;
 }

 /**
  * 获取列表
  */

 private void getList(){
  BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT)
          .get().build().enqueue((Activity) context, new BaseCallBack() {
   @Override
   public void onSuccess(Object data, String successMsg) {
    // The response data is parsed from its string form into the flat list of categories, replacing
    // any rows shown before.
    List<CategoryBean> beans= JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class) ;
    dialogFilterAdapter.setNewData(beans);
   }

   // Errors and failures are shown to the user; the list stays empty.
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
