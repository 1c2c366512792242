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
 * once; signed out, the Mine tab and the release button ask for a login, signed in they open.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstStartThenLaterStart() throws Exception {
        TestBackend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.textXy);
        TestBackend.await(() -> text.getText().toString().contains("用户隐私协议"));
        Screens.print("隐私协议 (DialogPrivacy)", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_goto).performClick();
        assertTrue(splash.isFinishing());

        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, next(splash, GuidActivity.class)).setup().get();
        ViewPager pages = guide.findViewById(R.id.view_guid);
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== 引导页 " + (i + 1) + "/" + pages.getAdapter().getCount() + " (GuidActivity) ==");
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        assertTrue(guide.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(guide, MainActivity.class)).setup().get();
        Screens.print("首页 (MainActivity)", main.getWindow().getDecorView());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);

        main.findViewById(R.id.layoutMine).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHint);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.layoutRelease).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHint);
        ShadowDialog.getLatestDialog().dismiss();

        TestBackend.signIn("13800000001");
        main.findViewById(R.id.layoutMine).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());
        main.findViewById(R.id.layoutRelease).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogRelease);
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
