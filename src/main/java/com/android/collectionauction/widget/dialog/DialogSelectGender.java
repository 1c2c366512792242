/*
 * Shows a full-width bottom dialog with two choice rows and a confirm button, and reports which
 * one was picked. Tapping a row stores "1" or "2" in gender and marks only that row's image as
 * selected, so the two rows stay exclusive. Confirm shows a toast while nothing is picked and
 * otherwise passes the code to OnClick.setConfirm. The listener from setOnClickListener must be
 * set before confirm can be tapped, and confirm does not close the dialog itself.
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
 * 选择性别
 */

public class DialogSelectGender extends Dialog {


 /**
  * 点击的监听
  */

 private OnClick onClick;

 private Context context;
 /**
  * Stays empty until a row is tapped, which is what makes confirm show the toast instead of
  * reporting.
  */
 private String gender="";

 public DialogSelectGender(Context context) {
  super(context, R.style.TipsDialogStyle);
  this.context=context;
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // The layout must be set before initView, because initView looks up its views.
  setContentView(R.layout.dialog_select_gender);
  initView();
 }

 /**
  * 初始化view
  */
 private void initView() {
  Window window = getWindow();
  window.setGravity(Gravity.BOTTOM);
  WindowManager.LayoutParams attributes = window.getAttributes();
  // Stretches the window to the screen width so the bottom-gravity dialog spans the whole bottom
  // edge.
  attributes.width = ScreenUtils.getScreenWidth(context);
  window.setAttributes(attributes);
  setCanceledOnTouchOutside(true);
  setCancelable(true);
  TextView textConfirm=findViewById(R.id.textConfirm);
  RelativeLayout layoutMan=findViewById(R.id.layoutMan);
  ImageView imageMan=findViewById(R.id.imageMan);
  RelativeLayout layoutWomen=findViewById(R.id.layoutWomen);
  ImageView imageWomen=findViewById(R.id.imageWomen);

  textConfirm.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    if(StringUtils.isEmpty(gender)){
     ToastUtils.show(context,"请选择性别");
     return;
    }
    onClick.setConfirm(gender);
   }
  });

  layoutMan.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    gender="1";
    imageMan.setSelected(true);
    imageWomen.setSelected(false);
   }
  });

  layoutWomen.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    gender="2";
    imageMan.setSelected(false);
    imageWomen.setSelected(true);
   }
  });

 }


 public interface OnClick{
  void setConfirm(String gender);
 }


 public void setOnClickListener(OnClick onClick){
  this.onClick=onClick;
 }

}
