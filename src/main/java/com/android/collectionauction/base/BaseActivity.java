/*
 * Base for the app's activities that fixes the setup order, status-bar look, font scale and
 * keyboard dismissal. onCreate registers with AppManager, may finish a duplicate launcher start,
 * styles the status bar and fixes the font scale, then installs the subclass's view and calls
 * initData. One loading dialog lives in tipDialog: showLoading replaces it, and hideLoading and
 * onDestroy dismiss it. Touch dispatch hides the keyboard when a down event lands outside the
 * focused EditText.
 */
package com.android.collectionauction.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.collectionauction.R;
import com.chaopin.commoncore.utils.AppManager;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 类别：Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned only after the duplicate-launch check, so it stays null in an instance that
     * finishes early.
     */
    protected Activity mContext;
    protected QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);

        // A non-root activity started with the launcher's MAIN intent has activities already below
        // it in the task; finishing skips setContentView and initData and leaves those activities
        // in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        mContext = this;
        // setStatusBar reads mContext, which is set just above; the font scale is fixed before
        // setContentView so the inflated text uses it.
        setStatusBar();
        //固定字体大小
        initFontScale();
        // getLayoutId supplies an already built View, not a resource id, and initData runs only
        // after that view is the content.
        setContentView(getLayoutId());
        initData();
    }


    protected void showLoading(String text) {
        // Each call dismisses the dialog shown before and builds a new one.
        hideLoading();
        tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(text)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    protected void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Only a focused EditText gets its keyboard closed; any other focus, or none, is ignored.
     */
    protected void clearFocus() {
        View v = getWindow().getDecorView().getRootView().findFocus();
        if (null != v && v instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) v, mContext);
        }
    }

    protected abstract View getLayoutId();

    protected abstract void initData();

    protected boolean needStatusBarDarkText() {
        return true;
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * A colour resource id, not a colour value, which setStatusBar passes to StatusBarUtils.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 判断是否是点击edittext
     *
     * @return true表示不是点击edittext,
     */
    public boolean isClickEt(View v, MotionEvent event) {
        // True only for an EditText touched outside its window bounds; null gives false. For a
        // 300×80 field at (100, 200), a touch at (50, 250) is outside and gives true, while (150,
        // 250) gives false. A touch exactly on an edge counts as outside because the tests are
        // strict.
        if (v != null && v instanceof EditText) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点在EditText范围内
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isClickEt(v, event)) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null)
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // On a down event the keyboard is hidden first, and normal dispatch still delivers the
            // touch.
            return super.dispatchTouchEvent(event);
        }
        // Other actions skip super but follow its steps: the window's views get the event first,
        // and onTouchEvent runs only if none consumed it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
    }


    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void toast(int messageId) {
        ToastUtils.show(this, messageId);
    }

    public void showProgress() {

    }

    public void closeProgress() {

    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before teardown, and the activity is removed from
        // AppManager afterwards.
        hideLoading();
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    protected void initStatusHeightWithLinearLayout(View view) {
        // The view must be a direct child of a LinearLayout or the cast fails; its height becomes
        // the status-bar height, so it works as a spacer under a translucent bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    protected void initStatusHeightWithRelativeLayout(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置沉浸式状态栏(字黑色)
     */
    protected void initStatusBarWithTranslucentLight() {
        // After making the bar translucent, dark text is requested through the MIUI and Flyme
        // calls where those systems are detected, then through the general QMUI call; the Drak
        // variant below does the same with light text.
        QMUIStatusBarHelper.translucent(this);
        if (QMUIDeviceHelper.isMIUI()) {
            QMUIStatusBarHelper.MIUISetStatusBarLightMode(getWindow(), true);
        }
        if (QMUIDeviceHelper.isFlyme()) {
            QMUIStatusBarHelper.FlymeSetStatusBarLightMode(getWindow(), true);
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 设置沉浸式状态栏(字白色)
     */
    protected void initStatusBarWithTranslucentDrak() {
        QMUIStatusBarHelper.translucent(this);
        if (QMUIDeviceHelper.isMIUI()) {
            QMUIStatusBarHelper.MIUISetStatusBarLightMode(getWindow(), false);
        }
        if (QMUIDeviceHelper.isFlyme()) {
            QMUIStatusBarHelper.FlymeSetStatusBarLightMode(getWindow(), false);
        }
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    private void initFontScale() {
        // 在系统设置中改变字体大小时，仍然保持项目固定大小
        // 方法是：保持 sp 不变，取消其缩放，即：sp = dp
        final Configuration configuration = getResources().getConfiguration(); // 获取设置对象
        // With fontScale 1, scaledDensity equals density. At density 3.0 and a user scale of 1.3
        // it falls from 3.9 to 3.0, so 14sp draws 42px instead of about 55px.
        configuration.fontScale = (float) 1; // 设置默认
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
