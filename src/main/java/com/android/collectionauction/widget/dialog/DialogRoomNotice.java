/*
 * Shows a full-width bottom sheet with a text field for a room notice and a confirm action.
 * initView, run from onCreate, sizes the window and wires the confirm text. On confirm it trims
 * the input and shows a toast when nothing is left; otherwise it passes the trimmed text to the
 * OnClick callback. The sheet stays open after a confirm unless the caller dismisses it.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

/*
 * 公告
 * */
public class DialogRoomNotice extends Dialog {

    private OnClick onClick;
    private EditText editContent;
    private Context context;

    public DialogRoomNotice(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_notice);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        // Back and outside touches close the sheet without sending anything to the callback.
        setCancelable(true);
        editContent = findViewById(R.id.editContent);

        /*确定*/
        findViewById(R.id.textConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty: "  " becomes ""
                // and triggers the toast.
                String content = editContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show(context,"请输入内容");
                }else {
                    // The callback receives the trimmed text, so "  hello " arrives as "hello".
                    onClick.setOnClick(content);
                }
            }
        });



    }


    public interface OnClick {
        void setOnClick(String content);


    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
