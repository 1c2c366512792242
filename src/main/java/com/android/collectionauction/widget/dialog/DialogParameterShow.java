/*
 * Shows a full-width bottom sheet that lists an item's length, width and height, passed as strings
 * to the constructor, together with a confirm button. onCreate inflates the layout, and then
 * initView sizes the window, formats the three values into a single line and forwards the confirm
 * tap to the OnClick callback. Back and outside touches can cancel the sheet.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.ScreenUtils;

/*
 * 参数显示
 * */
public class DialogParameterShow extends Dialog {

    private OnClick onClick;
    private Context context;
    /**
     * The values are shown exactly as given, with no units or number formatting added; a null
     * value would appear as the text null.
     */
    private String length, width, height;


    public DialogParameterShow(Context context, String length, String width, String height) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.length = length;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parameter_show);
        initView();
    }




    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Button btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the sheet itself; the callback decides.
                onClick.setOnClick();
            }
        });
        TextView textCs = findViewById(R.id.textCs);
        // For example, length 10, width 20 and height 30 produce "长:  10  宽:  20  高30".
        textCs.setText("长:  " + length + "  宽:  " + width + "  高" + height);

    }


    public interface OnClick {
        void setOnClick();
    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
