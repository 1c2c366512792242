/*
 * Covers the release menu under Robolectric: a forum post with a picture, then a work with a
 * video, each checked through the screens and the backend. After the post, 我的论坛 and the post's
 * details are opened, where a comment, a like and a delete are each awaited and confirmed with
 * MY_LTJL_LIST. The helpers share one way of moving between screens: start takes the intent the
 * last screen queued and builds that activity from it, and pick answers the picture selector
 * through its static listener. Each start or pick consumes a queued intent, so they must follow
 * the clicks that queue them.
 */
package com.android.collectionauction.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.activity.PostDynamicActivity;
import com.android.collectionauction.ui.collection.activity.CommentDetailsActivity;
import com.android.collectionauction.ui.mine.activity.MyForumActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The release button posts a forum post with a picture (an empty one is refused) and a work
 * with a video; the post shows in 我的论坛 and its details, where it is commented on, liked and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumJobTest {

    @Test
    public void postAForumPostAndAWork() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900001601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // a new member is offered people to follow first

        PostDynamicActivity post = release(main, R.id.layoutPostLt);
        // Content is checked before the picture, so an empty post is refused for its text first.
        post.findViewById(R.id.btnFb).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.editContent)).setText("这件青铜爵是哪个朝代的？");
        post.findViewById(R.id.btnFb).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // The first cell of the image grid opens the picture selector.
        row(post.findViewById(R.id.rvImages), 0).performClick();
        pick(post, "bronze.jpg");
        post.findViewById(R.id.btnFb).performClick();
        TestBackend.await(post::isFinishing);
        // The success toast is read after the screen finishes, so it comes from the publish reply.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.layoutMine).performClick();
        // Mine is page 3 of the main pager, and its view is taken from the pager's adapter.
        View mine = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPagerMain)).getAdapter()).getItem(3).getView();
        mine.findViewById(R.id.layoutMyLt).performClick();
        MyForumActivity forum = start(MyForumActivity.class, main);
        RecyclerView posts = forum.findViewById(R.id.rvList);
        // The list loads asynchronously; the new member has exactly this one post.
        TestBackend.await(() -> rows(posts) == 1);
        assertEquals("这件青铜爵是哪个朝代的？", text(row(posts, 0), R.id.tv_identified_msg));
        row(posts, 0).performClick();
        CommentDetailsActivity details = start(CommentDetailsActivity.class, forum);
        View screen = details.getWindow().getDecorView();
        TestBackend.await(() -> text(screen, R.id.tv_identified_msg).equals("这件青铜爵是哪个朝代的？"));
        details.findViewById(R.id.textComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editContent)).setText("看纹饰像商代晚期");
        input.findViewById(R.id.btnSend).performClick();
        RecyclerView comments = details.findViewById(R.id.rvComment);
        // The comment must show as the list's only row with the sent text.
        TestBackend.await(() -> rows(comments) == 1 && "看纹饰像商代晚期".equals(text(row(comments, 0), R.id.textContent)));
        details.findViewById(R.id.textDz).performClick();
        // One like and one comment show on the details screen as well.
        TestBackend.await(() -> text(screen, R.id.textLikes).equals("1") && text(screen, R.id.textAllCommentNum).equals("全部评论  1"));
        // The first record is the only post; its counts come back as strings.
        JSONObject stored = ((JSONObject) TestBackend.call(NetUrlUtils.MY_LTJL_LIST, token)).getJSONArray("records").getJSONObject(0);
        assertEquals("1", stored.getString("commentNumber"));
        assertEquals("1", stored.getString("likeNumber"));
        details.findViewById(R.id.textDelete).performClick();
        // Delete closes the details screen, and the member's forum list is empty afterwards.
        TestBackend.await(details::isFinishing);
        assertEquals(0, ((JSONObject) TestBackend.call(NetUrlUtils.MY_LTJL_LIST, token)).getJSONArray("records").size());

        PostDynamicActivity work = release(main, R.id.layoutPostZp);
        ((EditText) work.findViewById(R.id.editContent)).setText("宋代影青瓷碗");
        Thread.sleep(900); // PictureSelector ignores a gallery opened within 800 ms of the last one
        // This opens the video picker for the work.
        work.findViewById(R.id.imageTb).performClick();
        pick(work, "bowl.mp4");
        work.findViewById(R.id.btnFb).performClick();
        TestBackend.await(work::isFinishing);
        // Works are read by the signed-in member's id, taken from the app preferences.
        JSONArray works = ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYPAGE_WORK, token,
                "memberId", MyApplication.mPreferenceProvider.getId())).getJSONArray("records");
        // The newest work, first in the records, carries the entered text.
        assertEquals("宋代影青瓷碗", works.getJSONObject(0).getString("videoDes"));
    }

    /** The release button's sheet, then one of its entries: the post screen it opens. */
    private static PostDynamicActivity release(MainActivity main, int entry) {
        // The release button shows a sheet dialog; entry picks the kind of post, whose screen
        // start then builds.
        main.findViewById(R.id.layoutRelease).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        return start(PostDynamicActivity.class, main);
    }

    /** The picture selector was opened; the user picks one file of the device. */
    private static void pick(Activity screen, String name) throws Exception {
        // The selector's start is consumed here, so the next start check sees only what comes
        // after it.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A three-byte file in the cache directory gives the media a path that exists on disk.
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getAbsolutePath());
        media.setPath(file.getAbsolutePath());
        // The selector delivers its choice through its static listener, so calling it here acts as
        // the user's pick.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    private static <T extends Activity> T start(Class<T> screen, Activity from) {
        // Fails unless the queued intent names the expected screen, then builds that screen from
        // the same intent with its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView rv, int position) {
        // RecyclerView has no view holders before a layout pass, so it is measured and laid out in
        // a 1080 by 1920 frame; a row outside that frame has no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows the list holds (not counting an empty view). */
    private static int rows(RecyclerView rv) {
        // Counts the adapter's data, so an empty view or rows not yet laid out do not change the
        // result.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
