/*
 * Drives the home tab's three video feeds and the video player through the app's screens under
 * Robolectric, checking each action both on screen and through TestBackend.call. ShadowMediaPlayer
 * prepares every video with no preparation delay, and the shadowed geocoder places any location in
 * 杭州市. Feeds and the player share positions: a row index found in the discover adapter opens and
 * addresses the same video in the player. Row lookups lay each list out first, and
 * TestBackend.await waits for each asynchronous load.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.widget.dialog.ShareVideoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The home tab's discover, follow and same-city feeds; in the player a like, a follow, a
 * comment and its like, a share and a play count change the backend and the screen; an own video is
 * deleted from its share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoFeedJobTest.HangzhouGeocoder.class)
public class VideoFeedJobTest {

    @Test
    public void watchTheFeedsAndActOnVideos() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000301");
        // the device plays every video, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The video is posted before the main screen is built, so the discover feed's first load
        // already holds the member's own video.
        TestBackend.call(NetUrlUtils.SEND_DT, token, "type", "1", "videoUrl", "https://media.example/v/301.mp4",
                "cover", "https://media.example/v/301.jpg", "videoDes", "我的藏品视频");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vp_home);
        // Tab 1 is the discover feed; list() takes rvVideos on every tab but 0.
        BaseQuickAdapter<IdentificationVideoBean, ?> discover = adapter(list(pages, 1));
        TestBackend.await(() -> find(discover.getData(), "我的藏品视频") >= 0);

        // 2001 清代青花瓷瓶赏析 by 古玩李: liked once (seed), one comment
        int row = find(discover.getData(), "清代青花瓷瓶赏析");
        VideoPlayerActivity player = open(main, list(pages, 1), row);
        // The player's list holds the feed's videos at their feed positions, so row also addresses
        // the clicked video there.
        View page = row(player.findViewById(R.id.rvList), row);
        assertEquals("@古玩李", text(page, R.id.tv_shop_name));
        page.findViewById(R.id.layoutLike).performClick();
        // The seeded like plus this one give 2; likeStatus "1" then marks the member's own like.
        TestBackend.await(() -> text(page, R.id.tv_zan).equals("2"));
        assertEquals("1", video(token, "2001").getString("likeStatus"));
        page.findViewById(R.id.iv_follow).performClick();
        // The follow button hides once the follow is made, and member 1002's page then reports
        // like as true.
        TestBackend.await(() -> page.findViewById(R.id.iv_follow).getVisibility() != View.VISIBLE);
        assertEquals(true, ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYPAGE_INFO, token, "memberId", "1002")).getBoolean("like"));

        page.findViewById(R.id.tv_comment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView commentList = comments.findViewById(R.id.rvList);
        // Both the single comment row and the header's count must load before the input is opened.
        TestBackend.await(() -> rows(commentList) == 1 && text(comments.getWindow().getDecorView(), R.id.textPlTS).equals("1条评论"));
        comments.findViewById(R.id.editContent).performClick();
        // Tapping the dialog's field opens a separate input dialog, now the latest one, where the
        // text is typed and sent.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editContent)).setText("品相不错");
        input.findViewById(R.id.btnSend).performClick();
        TestBackend.await(() -> text(comments.getWindow().getDecorView(), R.id.textPlTS).equals("2条评论"));
        // The newest comment is listed first.
        View newest = row(commentList, 0);
        assertEquals("品相不错", text(newest, R.id.textContent));
        newest.findViewById(R.id.layoutDz).performClick();
        TestBackend.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again rather than reusing newest, so the check reads whatever view
        // the list now binds at position 0.
        assertEquals("1", text(row(commentList, 0), R.id.textDzSl));
        JSONObject stored = ((JSONObject) TestBackend.call(NetUrlUtils.GET_COMMENTS_LIST, token, "record", "2001", "type", "1"))
                .getJSONArray("records").getJSONObject(0);
        assertEquals("品相不错", stored.getString("content"));
        assertEquals("1", stored.getString("praiseNum"));
        // with a second page loaded, a new comment reloads the list from page 1
        for (int i = 0; i < 9; i++) {
            TestBackend.call(NetUrlUtils.POST_COMMENT, token, "commentType", "1", "content", "看看" + i,
                    "recordId", "2001", "replyLevel", "1");
        }
        // One seeded comment, the one above and nine more make 11. A refresh shows a first page of
        // 10 and load-more adds the 11th, so the 12th comment, sent through the dialog, must bring
        // the list back to 10 rows with itself on top.
        SmartRefreshLayout pull = comments.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        TestBackend.await(() -> rows(commentList) == 10);
        pull.autoLoadMore();
        TestBackend.await(() -> rows(commentList) == 11);
        comments.findViewById(R.id.editContent).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.editContent)).setText("釉色温润");
        again.findViewById(R.id.btnSend).performClick();
        TestBackend.await(() -> text(comments.getWindow().getDecorView(), R.id.textPlTS).equals("12条评论"));
        assertEquals(10, rows(commentList));
        assertEquals("釉色温润", text(row(commentList, 0), R.id.textContent));
        comments.findViewById(R.id.imageClose).performClick();

        int shares = Integer.parseInt(video(token, "2001").getString("shareNumber"));
        page.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutWx).performClick();
        // The player row is looked up on each poll, so the check sees the share count as the row
        // is rebound.
        TestBackend.await(() -> text(row(player.findViewById(R.id.rvList), row), R.id.tv_share).equals(String.valueOf(shares + 1)));
        assertEquals(String.valueOf(shares + 1), video(token, "2001").getString("shareNumber"));

        // This needs the video above the seeded one, so the seeded video must not be the feed's
        // first row.
        String previous = discover.getData().get(row - 1).getId();
        int plays = Integer.parseInt(video(token, previous).getString("playNumber"));
        ((RecyclerView) player.findViewById(R.id.rvList)).smoothScrollToPosition(row - 1);
        // Advancing the main looper's clock by 3 seconds lets the scroll settle before the
        // backend's play count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.await(() -> plays + 1 == playNumber(token, previous));
        // leaving the player pauses its video, and coming back plays it on (the screen's surface comes
        // first: Robolectric draws none)
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        // Pause and resume are checked only after the video has reached the prepared state on its
        // new surface.
        TestBackend.await(() -> Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PREPARED);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        assertEquals(Jzvd.STATE_PAUSE, Jzvd.CURRENT_JZVD.state);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);

        // the follow feed now holds 古玩李's videos; the same-city feed those of 杭州市
        BaseQuickAdapter<IdentificationVideoBean, ?> followed = adapter(list(pages, 0));
        ((SmartRefreshLayout) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.refresh_layout)).autoRefresh();
        // The follow feed loaded before the follow was made, so it is refreshed by hand; after
        // that it holds the followed user's two videos.
        TestBackend.await(() -> followed.getData().size() == 2);
        assertEquals("古玩李", followed.getData().get(0).getNickname());
        // the tab asks for the location, and the feed loads once it is allowed
        tab(main, 2);
        // The location is set after the tab asks for it but before the grant reaches main, so it
        // is in place when the grant is handled.
        locateTheDevice();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The grant goes to main's handler with the request code and permissions that were asked,
        // as the system would pass them once the user allows it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        BaseQuickAdapter<IdentificationVideoBean, ?> sameCity = adapter(list(pages, 2));
        TestBackend.await(() -> sameCity.getData().size() == 2);
        // Both same-city videos load, and the second one's area is 杭州市.
        assertEquals("杭州市", sameCity.getData().get(1).getArea());

        // an own video: the share sheet offers delete, and it is gone from the backend
        int mine = find(discover.getData(), "我的藏品视频");
        // The id is kept because deletion shifts positions; the video's absence is then checked by
        // id.
        String mineId = discover.getData().get(mine).getId();
        VideoPlayerActivity own = open(main, list(pages, 1), mine);
        row(own.findViewById(R.id.rvList), mine).findViewById(R.id.tv_share).performClick();
        ShareVideoDialog sheet = (ShareVideoDialog) ShadowDialog.getLatestDialog();
        // The share sheet offers delete for the member's own video, and a second dialog's right
        // button confirms it.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutDelete).getVisibility());
        sheet.findViewById(R.id.layoutDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        RecyclerView ownList = own.findViewById(R.id.rvList);
        // Either outcome passes: the player may close, or just drop the deleted video's row.
        TestBackend.await(() -> own.isFinishing() || indexOfId(ownList, mineId) < 0);
        // A page of 100 is read, so the video's absence from it is taken as its deletion.
        JSONArray left = ((JSONObject) TestBackend.call(NetUrlUtils.FIND_VIDEOS, token, "pageSize", "100")).getJSONArray("records");
        assertTrue(left.stream().noneMatch(v -> mineId.equals(((JSONObject) v).getString("id"))));
    }

    /** Location allowed, and the device's last fix (which HangzhouGeocoder places in 杭州市). */
    private static void locateTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission, the enabled network provider and the last known fix together let a
        // location lookup succeed; the fix is stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** The device's geocoder, placing every location in 杭州市. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present to any code that checks Geocoder.isPresent().
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns one address whatever maxResults is, carrying back the given coordinates with
            // 浙江省 and 杭州市.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    private static VideoPlayerActivity open(MainActivity main, RecyclerView feed, int position) {
        // Lays the feed out so the clicked position has a holder, then builds the player from the
        // intent main started.
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        feed.findViewHolderForAdapterPosition(position).itemView.performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the work the player's setup queued on the main looper, so its list is bound before
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static void tab(MainActivity main, int position) {
        // The tab layout's first child holds one view per tab; clicking the view at position
        // selects that tab.
        View tabs = ((android.view.ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        ((android.view.ViewGroup) tabs).getChildAt(position).performClick();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 1080×1920 binds the rows that fit; a position outside that
        // area has no holder and fails with a NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static JSONObject video(String token, String id) throws Exception {
        return (JSONObject) TestBackend.call(NetUrlUtils.GET_VIDEO_DETAILS, token, "id", id);
    }

    private static int playNumber(String token, String id) {
        try {
            // Any failure becomes an AssertionError, so the method can sit inside an await
            // condition without a checked exception.
            return Integer.parseInt(video(token, id).getString("playNumber"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<IdentificationVideoBean, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<IdentificationVideoBean, ?>) rv.getAdapter();
    }

    private static RecyclerView list(ViewPager pages, int tab) {
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
        // Tab 0's fragment names its list rv_find_video_list and the other tabs name theirs
        // rvVideos; the fragment's view is taken from the pager adapter's item.
        return page.findViewById(tab == 0 ? R.id.rv_find_video_list : R.id.rvVideos);
    }

    private static int indexOfId(RecyclerView rv, String id) {
        List<String> ids = new ArrayList<>();
        // Returns -1 when the id is not among the adapter's data.
        for (IdentificationVideoBean video : adapter(rv).getData()) {
            ids.add(video.getId());
        }
        return ids.indexOf(id);
    }

    private static int find(List<IdentificationVideoBean> videos, String des) {
        // Returns the first video with exactly this description, or -1 if none has it.
        for (int i = 0; i < videos.size(); i++) {
            if (des.equals(videos.get(i).getVideoDes())) {
                return i;
            }
        }
        return -1;
    }

    /** The rows the list holds (not counting an empty view). */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
