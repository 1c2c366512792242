/*
 * Walks a member through the appraisal screens under Robolectric, checking each step against the
 * backend as well as the screen. It starts on the collection tab, filters the graphic appraisals
 * by category, then goes to the appraiser list and one appraiser's details, where it follows him,
 * opens his request form, plays one video and opens one answered appraisal. On that appraisal it
 * likes, shares and comments, waiting each time with TestBackend.await because every list and
 * count loads asynchronously. The appraiser screen stays open throughout and each later tab is
 * reached from it, so the order of steps matters.
 */
package com.android.collectionauction.ui.collection;

import static com.android.collectionauction.ui.collection.Taps.column;
import static com.android.collectionauction.ui.collection.Taps.next;
import static com.android.collectionauction.ui.collection.Taps.row;
import static com.android.collectionauction.ui.collection.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.collection.activity.ApplyForIdentificationActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserDetailsActivity;
import com.android.collectionauction.ui.mine.activity.AttentionListActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserListActivity;
import com.android.collectionauction.ui.collection.activity.GraphicIdentificationDetailsActivity;
import com.android.collectionauction.ui.collection.fragment.CollectionFragment;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the appraisal tab a user filters the graphic appraisals by category, opens the
 * appraisers, follows one (then listed under 我的关注 · 鉴定师; his "申请鉴定" opens the request form),
 * watches his appraisal video, and likes, shares and comments on one of his appraisals.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseAppraisalsJobTest {

    @Test
    public void appraisalsAndAppraisersAreBrowsed() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000015");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This click brings the CollectionFragment up, which collectionTab then finds.
        main.findViewById(R.id.layoutMsg).performClick();
        View tab = collectionTab(main);
        RecyclerView appraisals = tab.findViewById(R.id.rv_image_text_collection);
        TestBackend.await(() -> column(appraisals, R.id.tv_identified_msg).contains("朋友转让的玉佩，请帮看看"));
        // allCount is read straight from the home data so the header text can be checked against
        // it with its unit.
        Object appraised = ((JSONObject) TestBackend.call(NetUrlUtils.JC_HOME_DATA, token)).get("allCount");
        assertEquals(appraised + "件", text(tab, R.id.textLjJd));
        RecyclerView categories = tab.findViewById(R.id.rv_classification);
        // Choosing a category reloads the appraisals; a row from another category leaving and one
        // from the chosen category staying shows the filter applied.
        row(categories, column(categories, R.id.tv_classification).indexOf("瓷器")).performClick();
        TestBackend.await(() -> !column(appraisals, R.id.tv_identified_msg).contains("朋友转让的玉佩，请帮看看"));
        assertTrue(column(appraisals, R.id.tv_identified_msg).contains("家传青花瓷碗，想知道年代"));

        tab.findViewById(R.id.layoutAppraiserList).performClick();
        AppraiserListActivity list = next(main, AppraiserListActivity.class);
        RecyclerView appraisers = list.findViewById(R.id.rvAppraiserList);
        TestBackend.await(() -> column(appraisers, R.id.textName).contains("张明远"));
        row(appraisers, column(appraisers, R.id.textName).indexOf("张明远")).performClick();
        AppraiserDetailsActivity appraiser = next(list, AppraiserDetailsActivity.class);
        // The screen fills in asynchronously, so the name is awaited before the fan count is read.
        TestBackend.await(() -> text(appraiser.getWindow().getDecorView(), R.id.textName).equals("张明远"));
        assertEquals("关注", text(appraiser.getWindow().getDecorView(), R.id.btnFollow));
        String fans = text(appraiser.getWindow().getDecorView(), R.id.textFans);
        appraiser.findViewById(R.id.btnFollow).performClick();
        TestBackend.await(() -> text(appraiser.getWindow().getDecorView(), R.id.btnFollow).equals("取消关注"));
        // The follow raises the shown fan count by exactly one.
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(appraiser.getWindow().getDecorView(), R.id.textFans));
        JSONObject held = (JSONObject) TestBackend.call(NetUrlUtils.APPRAISER_DETAILS, token, "appraisalId", "1003");
        // The backend's details for appraiser 1003 report likes as true once followed.
        assertTrue(held.getBoolean("likes"));
        main.findViewById(R.id.layoutMine).performClick();
        // layoutAttention sits in the Mine page, so Mine is opened first.
        main.findViewById(R.id.layoutAttention).performClick();
        AttentionListActivity attention = next(main, AttentionListActivity.class);
        Taps.tap(attention.getWindow().getDecorView(), "鉴定师");
        // The attention screen holds one page per kind; the page whose data argument is 1 lists
        // the followed appraisers.
        RecyclerView followed = attention.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getArguments().getInt("data") == 1).findFirst().get().getView().findViewById(R.id.rvAttentionList);
        TestBackend.await(() -> column(followed, R.id.textNickname).contains("张明远"));
        // The appraiser screen is still alive behind the attention list, so its request button
        // works; next only checks which screen it started.
        appraiser.findViewById(R.id.btnSqJd).performClick();
        next(appraiser, ApplyForIdentificationActivity.class);

        Taps.tap(appraiser.getWindow().getDecorView(), "鉴定视频");
        RecyclerView videos = appraiser.findViewById(R.id.rvJdsp);
        TestBackend.await(() -> column(videos, R.id.textDes).contains("教你看清代青花的发色"));
        row(videos, column(videos, R.id.textDes).indexOf("教你看清代青花的发色")).performClick();
        VideoPlayerActivity player = next(appraiser, VideoPlayerActivity.class);
        RecyclerView pages = player.findViewById(R.id.rvList);
        // The player's first page is the video that was tapped.
        assertEquals("教你看清代青花的发色", text(row(pages, 0), R.id.tv_video_des));

        Taps.tap(appraiser.getWindow().getDecorView(), "图文鉴定");
        RecyclerView answered = appraiser.findViewById(R.id.rvTwjd);
        TestBackend.await(() -> column(answered, R.id.tv_identified_msg).contains("家传青花瓷碗，想知道年代"));
        row(answered, column(answered, R.id.tv_identified_msg).indexOf("家传青花瓷碗，想知道年代")).performClick();
        GraphicIdentificationDetailsActivity details = next(appraiser, GraphicIdentificationDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        // The result is awaited first so the like count is read only after the details have
        // loaded.
        TestBackend.await(() -> text(screen, R.id.textResult).equals("鉴定结果:真品"));
        String likes = text(screen, R.id.textLikes);
        details.findViewById(R.id.imageLikes).performClick();
        TestBackend.await(() -> !text(screen, R.id.textLikes).equals(likes));
        // One like adds exactly one to the shown count.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(screen, R.id.textLikes));
        String shares = text(screen, R.id.textShares);
        details.findViewById(R.id.textShares).performClick();
        // The share is checked on the backend: request 1's shareNumber must end one above the
        // count shown before.
        TestBackend.await(() -> shares(token) == Integer.parseInt(shares) + 1);

        details.findViewById(R.id.textReleaseComment).performClick();
        // The comment box is a dialog, read as the latest one shown.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.editContent)).setText("请问是哪个窑口的？");
        box.findViewById(R.id.btnSend).performClick();
        RecyclerView comments = details.findViewById(R.id.rvComments);
        // The comment shows in the list once the backend reply returns.
        TestBackend.await(() -> column(comments, R.id.textContent).contains("请问是哪个窑口的？"));
    }

    private static int shares(String token) {
        try {
            // Wraps the checked exception so shares can be called inside an await lambda.
            return ((JSONObject) TestBackend.call(NetUrlUtils.TWJD_DETAILS, token, "id", "1")).getIntValue("shareNumber");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View collectionTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first CollectionFragment held; the test fails if there is
            // none.
            if (fragment instanceof CollectionFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no appraisal tab");
    }
}
