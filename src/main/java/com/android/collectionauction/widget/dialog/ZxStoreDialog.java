/*
 * Centered dialog that cannot be cancelled and shows the review result of an application described
 * by the JSON string passed in. Status "0" shows a pending notice, status "2" shows the rejection
 * reason and rejection time, and every status shows the application time and the deposit. The
 * confirm button simply closes a pending notice; in every other case it hands control to the
 * registered OnClick.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;

public class ZxStoreDialog extends Dialog {

    private Context context;
    private String data;
    private OnClick onClick;

    public ZxStoreDialog(Context context, String data) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zx_store);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(attributes);
        // Neither the back key nor an outside touch closes this dialog, so the confirm button is
        // the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ImageView imageStatus = findViewById(R.id.imageStatus);
        TextView textShStatus = findViewById(R.id.textShStatus);
        TextView textShDesc = findViewById(R.id.textShDesc);
        TextView textSqSj = findViewById(R.id.textSqSj);
        TextView textBzj = findViewById(R.id.textBzj);
        TextView textConfirm = findViewById(R.id.textConfirm);
        TextView textBjSj = findViewById(R.id.textBjSj);

        JSONObject jsonObject = JSONObject.parseObject(data);
        // status: 0: 审核中   2: 驳回(不予通过)
        String status = jsonObject.getString("status");
        // For statuses other than "0" and "2", the image and both text views keep their layout
        // defaults, but the lines below are still filled.
        if (status.equals("0")) {
            imageStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_shz));
            textShStatus.setText("提交成功，等待平台审核");
            textShDesc.setText("预计1~3个工作日内审核完成，请耐心等待！");
            textBjSj.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            imageStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zy));
            textShStatus.setText("审核被拒,请重新提交");
            textShDesc.setText(jsonObject.getString("rejectReason"));
            textBjSj.setVisibility(View.VISIBLE);
            textBjSj.setText("拒绝时间  " + jsonObject.getString("refuseTime"));
        }
        // The application time and deposit are shown whatever the status is.
        textSqSj.setText("申请时间  " + jsonObject.getString("createTime"));
        textBzj.setText("退保证金  ¥" + jsonObject.getString("cashDeposit"));

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any status other than "0" this calls the listener without dismissing, so
                // setOnClickListener must have been called first.
                if (status.equals("0")) {
                    dismiss();
                } else {
                    onClick.setOnClick();
                }
            }
        });
    }

    public interface OnClick {
        void setOnClick();

        void setDismiss();
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

}
