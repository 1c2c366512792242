/*
 * Hosts the four main tabs in a ViewPager, plus the publish menu. initData may send a user to
 * NoAttentionYetActivity, sets up the Umeng SDK and the WeChat platform config, builds the
 * fragment list and selects tab 0 through changeStatus. The string field status decides which tab
 * is selected: each bottom-bar click, and setItem from outside, sets it and calls changeStatus,
 * which highlights the matching icon and label and moves the pager. Tab "3" and the publish button
 * first call LoginCheckUtils.check() and show a login prompt when it returns true. Back needs two
 * presses within two seconds to close every task of the app.
 */
package com.android.collectionauction.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.android.collectionauction.R;
import com.android.collectionauction.adapter.MainViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMainBinding;
import com.android.collectionauction.ui.collection.fragment.CollectionFragment;
import com.android.collectionauction.ui.home.fragment.HomeFragment;
import com.android.collectionauction.ui.mine.activity.ReleaseAuctionActivity;
import com.android.collectionauction.ui.mine.activity.ReleaseCollectionActivity;
import com.android.collectionauction.ui.mine.fragment.MineFragment;
import com.android.collectionauction.ui.pickupleaks.fragment.PickUpLeaksFragment;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.widget.dialog.DialogRelease;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding activityMainBinding;
    private HomeFragment homeFragment;
    private PickUpLeaksFragment pickupleaksFragment;
    private CollectionFragment msgFragment;
    private MineFragment mineFragment;
    private List<LazyBaseFragments> fragmentList;
    /**
     * Holds "0" to "3", the same indices as fragmentList; changeStatus matches no case for any
     * other value and changes nothing.
     */
    private String status = "0";
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long mPressedTime = 0;


    @Override
    public View getLayoutId() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return activityMainBinding.getRoot();
    }

    @Override
    protected void initData() {
        //登录相关
        if (!LoginCheckUtils.check()) {
            // Checked only when check() returns false, the same result that lets the mine tab and
            // the publish button through without a login prompt.
            if (MyApplication.mPreferenceProvider.getSelectFollow().equals("0")){
                MyApplication.openActivity(mContext, NoAttentionYetActivity.class);
            }
        }
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        MyApplication.mPreferenceProvider.setIsFirst("123");
        fragmentList = new ArrayList<>();
        // List order sets the pager indices: 0 home, 1 pick-up-leaks, 2 collection, 3 mine,
        // matching the status values in changeStatus.
        fragmentList.add(new HomeFragment());
        fragmentList.add(new PickUpLeaksFragment());
        fragmentList.add(new CollectionFragment());
        fragmentList.add(new MineFragment());
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        activityMainBinding.viewPagerMain.setAdapter(adapter);
        // A limit of 4 is more than the three neighbours any page can have, so all four fragments
        // stay alive while switching tabs.
        activityMainBinding.viewPagerMain.setOffscreenPageLimit(4);
        activityMainBinding.viewPagerMain.setCurrentItem(0);
        // Applies the initial status "0" so the home icon and label start highlighted.
        changeStatus();
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initListener();
    }

    private void initListener() {
        activityMainBinding.layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "0";
                changeStatus();
            }
        });
        activityMainBinding.layoutSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                status = "1";
                changeStatus();
            }
        });
        activityMainBinding.layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "2";
                changeStatus();
            }
        });
        activityMainBinding.layoutMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "3";
                changeStatus();
            }
        });
        activityMainBinding.layoutRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When check() returns true, the publish button only shows the login prompt and
                // opens no dialog.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showTokenLogin(mContext);
                } else {
                    // One intent is shared by the three post options; each puts its own "data"
                    // value ("zp", "cp" or "lt") just before starting PostDynamicActivity,
                    // overwriting any earlier value.
                    Intent intent = new Intent(MainActivity.this, PostDynamicActivity.class);
                    DialogRelease dialogRelease = new DialogRelease(mContext);
                    dialogRelease.show();
                    dialogRelease.setOnClickListener(new DialogRelease.OnClick() {
                        @Override
                        public void setPostGoods() {
                            //发布藏品
                            MyApplication.openActivity(mContext, ReleaseCollectionActivity.class);
                        }

                        @Override
                        public void setAuction() {
                            MyApplication.openActivity(mContext, ReleaseAuctionActivity.class);
                        }

                        @Override
                        public void setStartLive() {
                            MyApplication.openActivity(mContext, StartLiveActivity.class);
                            dialogRelease.dismiss();
                        }

                        @Override
                        public void setPostZp() {
                            dialogRelease.dismiss();
                            intent.putExtra("data", "zp");
                            startActivity(intent);
                        }

                        @Override
                        public void setPostCp() {
                            dialogRelease.dismiss();
                            intent.putExtra("data", "cp");
                            startActivity(intent);
                        }

                        @Override
                        public void setPostLt() {
                            dialogRelease.dismiss();
                            intent.putExtra("data", "lt");
                            startActivity(intent);
                        }


                        @Override
                        public void setDismiss() {
                            dialogRelease.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 改变tab的状态及颜色
     */
    private void changeStatus() {
        // Each case highlights exactly one icon and label pair, clears the other three and moves
        // the pager to the same index; for example, status "2" highlights imageMsg and textMsg and
        // shows the collection fragment at index 2.
        switch (status) {
            case "0":
                activityMainBinding.imageHome.setSelected(true);
                activityMainBinding.textHome.setSelected(true);

                activityMainBinding.imageSquare.setSelected(false);
                activityMainBinding.textSquare.setSelected(false);
                activityMainBinding.imageMsg.setSelected(false);
                activityMainBinding.textMsg.setSelected(false);
                activityMainBinding.imageMine.setSelected(false);
                activityMainBinding.textMine.setSelected(false);
                activityMainBinding.viewPagerMain.setCurrentItem(0);

                break;
            case "1":
                activityMainBinding.imageHome.setSelected(false);
                activityMainBinding.textHome.setSelected(false);
                activityMainBinding.imageSquare.setSelected(true);
                activityMainBinding.textSquare.setSelected(true);
                activityMainBinding.imageMsg.setSelected(false);
                activityMainBinding.textMsg.setSelected(false);
                activityMainBinding.imageMine.setSelected(false);
                activityMainBinding.textMine.setSelected(false);
                activityMainBinding.viewPagerMain.setCurrentItem(1);
                break;
            case "2":
                activityMainBinding.imageHome.setSelected(false);
                activityMainBinding.textHome.setSelected(false);
                activityMainBinding.imageSquare.setSelected(false);
                activityMainBinding.textSquare.setSelected(false);
                activityMainBinding.imageMsg.setSelected(true);
                activityMainBinding.textMsg.setSelected(true);
                activityMainBinding.imageMine.setSelected(false);
                activityMainBinding.textMine.setSelected(false);
                activityMainBinding.viewPagerMain.setCurrentItem(2);
                break;
            case "3":
                // When the prompt is shown, status is already "3" but the highlight and the page
                // stay as they were; clicking the tab again repeats the check.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showTokenLogin(mContext);
                } else {
                    activityMainBinding.imageHome.setSelected(false);
                    activityMainBinding.textHome.setSelected(false);
                    activityMainBinding.imageSquare.setSelected(false);
                    activityMainBinding.textSquare.setSelected(false);
                    activityMainBinding.imageMsg.setSelected(false);
                    activityMainBinding.textMsg.setSelected(false);
                    activityMainBinding.imageMine.setSelected(true);
                    activityMainBinding.textMine.setSelected(true);
                    activityMainBinding.viewPagerMain.setCurrentItem(3);
                }
                break;
        }
    }

    /**
     * 设置状态栏背景状态
     *
     * @param dark     状态栏字体是否为深色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Both branches lay content out behind the status bar; dark=true adds the light-status-bar
        // flag so the system draws dark icons, while false uses the stable-layout flag instead.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled; the loop stops at the first denied permission and just
        // logs a message asking for location access in settings.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.e("-------", "请在设备的设置中开启app的定位权限!");
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        /**
         * 基于两次点击相关的时间差  关闭app
         */
        //两次按键小于2秒时，退出应用
        if ((time - mPressedTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime=time;
        } else {
            //彻底退出app、且不在历史任务栏显示
            ActivityManager activityManager = (ActivityManager) mContext.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Finishing and removing every AppTask closes all of the app's activities and drops
            // them from the recent-tasks list, not just this activity.
            List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
            for (ActivityManager.AppTask appTask : appTaskList) {
                appTask.finishAndRemoveTask();
            }

        }
    }

    /**
     * Takes a tab index from outside callers and turns it into the matching string, e.g. 1 becomes
     * "1"; any number outside 0 to 3 selects nothing.
     */
    public void setItem(int position) {
        status = position + "";
        changeStatus();
    }

    public void setSelect() {
        // Moves the pager straight to index 1 without changing status or the tab highlights.
        activityMainBinding.viewPagerMain.setCurrentItem(1);
    }
}
