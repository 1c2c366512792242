package com.chaopin.commoncore.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One loading dialog at a time: a spinner with an optional message.
 */
public class StyledDialogUtils {

    private static StyledDialogUtils instance;
    private Dialog loadingDialog;

    public static synchronized StyledDialogUtils getInstance() {
        if (instance == null) {
            instance = new StyledDialogUtils();
        }
        return instance;
    }

    /**
     * Shows the loading dialog on context (an Activity), replacing one still shown. An empty msg
     * shows the spinner alone.
     */
    public void loading(Context context, String msg) {
        dismissLoading();
        int padding = ScreenUtils.dip2px(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!StringUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            textView.setPadding(padding, 0, 0, 0);
            content.addView(textView);
        }
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(content);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog if one is shown; otherwise does nothing.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
