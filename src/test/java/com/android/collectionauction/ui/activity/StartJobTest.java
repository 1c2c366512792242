/*
 * Walks the app's start path and bottom tabs with Robolectric, building each next screen from the
 * intent the previous one started. The privacy dialog's text comes from the backend and is
 * awaited; Screens.print dumps the screens it is given, and Screens.tap presses controls by their
 * visible words. One test covers both starts, because the second SplashActivity only behaves as a
 * later start after the first agreement in the same run. Tab checks compare ViewPager indices: 0
 * home, 1 广场, 2 消息, 3 我的.
 */
package com.android.collectionauction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.DialogRelease;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start job, as the README's start command walks it: a first start shows the privacy text from the
 * backend, agreeing opens the guide and its last page the home tab; a later start opens MainActivity at
 * once; the tabs and the release sheet's options are tapped by their words: signed out, the Mine tab and the
 * release button ask for a login, signed in they open, and the sheet's options open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstStartThenLaterStart() throws Exception {
        // Forces TestBackend's setup so the base URL points at the server before SplashActivity
        // loads NetUrlUtils.
        TestBackend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.textXy);
        TestBackend.await(() -> text.getText().toString().contains("用户隐私协议"));
        Screens.print("隐私协议 (DialogPrivacy)", privacy.getWindow().getDecorView());
        // Agreeing must finish the splash screen, and it must have started GuidActivity.
        privacy.findViewById(R.id.tv_goto).performClick();
        assertTrue(splash.isFinishing());

        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, next(splash, GuidActivity.class)).setup().get();
        ViewPager pages = guide.findViewById(R.id.view_guid);
        // Flips to each page in turn and idles the main looper so every page is laid out and
        // printed.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== 引导页 " + (i + 1) + "/" + pages.getAdapter().getCount() + " (GuidActivity) ==");
        }
        // Clicks each page view the pager currently holds; after the loop above the last page is
        // current, so its view is among them, and the guide must then finish.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        assertTrue(guide.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(guide, MainActivity.class)).setup().get();
        Screens.print("首页 (MainActivity)", main.getWindow().getDecorView());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());

        // A second start after agreeing finishes the splash screen at once and goes straight to
        // MainActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);

        View tabs = main.findViewById(R.id.layoutMainBottom);
        ViewPager pager = main.findViewById(R.id.viewPagerMain);
        // Signed out, 我的 and 发布 each answer with a DialogHint, and the pager stays on home.
        Screens.tap(tabs, "我的");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHint);
        assertEquals(0, pager.getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(tabs, "发布");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHint);
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(tabs, "广场");
        assertEquals(1, pager.getCurrentItem());
        Screens.tap(tabs, "消息");
        assertEquals(2, pager.getCurrentItem());
        Screens.tap(tabs, "首页");
        assertEquals(0, pager.getCurrentItem());

        // Signs in through the backend and saves the login as the app does, without leaving the
        // current screen.
        TestBackend.signIn("13800000001");
        Screens.tap(tabs, "我的");
        assertEquals(3, pager.getCurrentItem());
        Screens.tap(tabs, "发布");
        Dialog release = ShadowDialog.getLatestDialog();
        assertTrue(release instanceof DialogRelease);
        // Idles so the sheet has run any pending work before it is printed and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.print("发布 (DialogRelease)", release.getWindow().getDecorView());
        Screens.tap(release.getWindow().getDecorView(), "发布作品");
        // 发布作品 must start PostDynamicActivity with the extra "data" set to "zp".
        assertEquals("zp", next(main, PostDynamicActivity.class).getStringExtra("data"));
        Screens.tap(tabs, "发布");
        shadowOf(Looper.getMainLooper()).idle();
        // Signed in as 13800000001, 开始直播 answers with a DialogHint instead of starting a screen.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始直播");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHint);
    }

    /**
     * Pops the next intent the activity started and checks its target class; each started intent
     * can be taken only once.
     */
    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
