/*
 * Shows a full-width bottom dialog with two choice rows and a confirm button, and reports which
 * row was picked. Tapping the first row stores "1" and the second "2" in service, selecting only
 * that row's image so the two stay exclusive. Confirm shows a toast while nothing is picked and
 * otherwise hands the code to OnClick.setConfirm. The listener must be registered before confirm
 * is tapped, and the dialog stays open after confirming unless the listener closes it.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

/**
 * 选择客服
 */

public class DialogSelectService extends Dialog {


 /**
  * 点击的监听
  */

 private OnClick onClick;

 private Context context;
 /**
  * Empty until a row is tapped; the last tap wins, since each row overwrites it.
  */
 private String service="";

 public DialogSelectService(Context context) {
  super(context, R.style.TipsDialogStyle);
  this.context=context;
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Set before initView, whose view lookups need this layout.
  setContentView(R.layout.dialog_select_service);
  initView();
 }

 /**
  * 初始化view
  */
 private void initView() {
  Window window = getWindow();
  window.setGravity(Gravity.BOTTOM);
  WindowManager.LayoutParams attributes = window.getAttributes();
  // Uses the screen width so the bottom-gravity window spans the full edge.
  attributes.width = ScreenUtils.getScreenWidth(context);
  window.setAttributes(attributes);
  setCanceledOnTouchOutside(true);
  setCancelable(true);
  TextView textConfirm=findViewById(R.id.textConfirm);
  RelativeLayout layoutFirst=findViewById(R.id.layoutFirst);
  ImageView imageFirst=findViewById(R.id.imageFirst);
  RelativeLayout layoutSecond=findViewById(R.id.layoutSecond);
  ImageView imageSecond=findViewById(R.id.imageSecond);

  textConfirm.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    if(StringUtils.isEmpty(service)){
     ToastUtils.show(context,"请选择客服");
     return;
    }
    onClick.setConfirm(service);
   }
  });

  layoutFirst.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    service="1";
    imageFirst.setSelected(true);
    imageSecond.setSelected(false);
   }
  });

  layoutSecond.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    service="2";
    imageFirst.setSelected(false);
    imageSecond.setSelected(true);
   }
  });

 }


 public interface OnClick{
  void setConfirm(String service);
 }


 public void setOnClickListener(OnClick onClick){
  this.onClick=onClick;
 }

}
