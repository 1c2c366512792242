/*
 * Walks the follow flows through the app's screens under Robolectric, checking each step against
 * the backend's follow list. A screen is opened by taking the intent the previous one started and
 * building it with start(). List rows are read only after row() lays the list out, and
 * TestBackend.await polls until an asynchronous load reaches the screen. Backend calls go straight
 * through TestBackend.call with the signed-in token.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.activity.NoAttentionYetActivity;
import com.android.collectionauction.ui.home.activity.HomeSearchActivity;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.home.activity.StoreActivity;
import com.android.collectionauction.ui.home.bean.FindVideoListBean;
import com.android.collectionauction.ui.mine.activity.AttentionListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A new member follows a recommended user in a batch, unfollows him from the Mine tab's follow
 * list, finds him by nickname and follows him again, and opens his page with his works and his shop.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobTest {

    @Test
    public void findFollowAndUnfollowPeople() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No click comes before this: setting up the main screen for the new member starts the
        // recommendation screen itself.
        NoAttentionYetActivity pick = start(NoAttentionYetActivity.class, main);
        RecyclerView recommended = pick.findViewById(R.id.rvTjList);
        TestBackend.await(() -> rows(recommended) >= 2);
        // The row is found by nickname, since the test does not assert the recommendation order.
        row(recommended, positionOf(pick, "古玩李")).performClick();
        pick.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(pick::isFinishing);
        // Confirming follows the picked user and closes the screen; the backend then holds exactly
        // one follow.
        assertEquals(1, follows(token).size());

        main.findViewById(R.id.layoutMine).performClick();
        // Page 3 of the main pager is the Mine tab; its follow count must reach "1" before the
        // list is opened.
        View mine = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPagerMain)).getAdapter()).getItem(3).getView();
        TestBackend.await(() -> text(mine, R.id.textGzCount).equals("1"));
        mine.findViewById(R.id.layoutAttention).performClick();
        // The follow list is started through the main activity, so its intent is taken from main.
        AttentionListActivity attention = start(AttentionListActivity.class, main);
        RecyclerView followed = attention.findViewById(R.id.rvAttentionList);
        TestBackend.await(() -> rows(followed) == 1);
        assertEquals("古玩李", text(row(followed, 0), R.id.textNickname));
        row(followed, 0).findViewById(R.id.btnQxGz).performClick();
        TestBackend.await(() -> follows(token).isEmpty());

        main.findViewById(R.id.iv_search).performClick();
        HomeSearchActivity search = start(HomeSearchActivity.class, main);
        search.findViewById(R.id.textConfirm).performClick();
        // An empty query is refused with a toast before any search runs.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.editSearch)).setText("古玩");
        search.findViewById(R.id.textConfirm).performClick();
        RecyclerView found = search.findViewById(R.id.rvSearchUser);
        TestBackend.await(() -> rows(found) == 1);
        assertEquals("关注", text(row(found, 0), R.id.btnQxGz));
        row(found, 0).findViewById(R.id.btnQxGz).performClick();
        // The button flips only after the backend follow is made; the follow then names member
        // 1002.
        TestBackend.await(() -> text(row(found, 0), R.id.btnQxGz).equals("取消关注"));
        assertEquals("1002", follows(token).getJSONObject(0).getString("id"));

        row(found, 0).performClick();
        // A search row starts the member page from the search screen, not from main.
        MemberPageActivity page = start(MemberPageActivity.class, search);
        TestBackend.await(() -> text(page.getWindow().getDecorView(), R.id.textGz).equals("取消关注"));
        assertEquals("古玩李", text(page.getWindow().getDecorView(), R.id.textNickname));
        JSONObject header = (JSONObject) TestBackend.call(NetUrlUtils.GET_MYPAGE_INFO, token, "memberId", "1002");
        // Fans are compared with the backend's own header, since the follow just made changes the
        // count.
        assertEquals(header.getString("fansCount"), text(page.getWindow().getDecorView(), R.id.textFansCount));
        View works = ((FragmentPagerAdapter) ((ViewPager) page.findViewById(R.id.viewPagerMine)).getAdapter()).getItem(0).getView();
        RecyclerView grid = works.findViewById(R.id.rvVideoList);
        TestBackend.await(() -> rows(grid) == 2);
        // Page 0 holds the works; the first cell must show video 2003's play count as the backend
        // reports it.
        assertEquals(playsOf(token, "2003"), text(row(grid, 0), R.id.textPlayNum));
        page.findViewById(R.id.textEnterStore).performClick();
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("id"));
    }

    private static String playsOf(String token, String id) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.GET_VIDEO_DETAILS, token, "id", id)).getString("playNumber");
    }

    private static JSONArray follows(String token) {
        try {
            // Any failure becomes an AssertionError, so the method declares no checked exception
            // and can sit inside await conditions.
            return ((JSONObject) TestBackend.call(NetUrlUtils.GET_LIKE_LIST, token)).getJSONArray("records");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static int positionOf(NoAttentionYetActivity pick, String nickname) {
        RecyclerView rv = pick.findViewById(R.id.rvTjList);
        // Positions are those of the adapter's data, which row() then resolves to a view.
        List<FindVideoListBean> list = ((BaseQuickAdapter<FindVideoListBean, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < list.size(); i++) {
            if (nickname.equals(list.get(i).getNickname())) {
                return i;
            }
        }
        throw new AssertionError(nickname + " not recommended");
    }

    private static <T extends Activity> T start(Class<T> screen, Activity from) {
        // Takes the next intent the from screen started. The name check fails early on any other
        // screen, and building with that intent hands its extras to the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 1080×1920 makes the list bind view holders for the rows that
        // fit. A position outside that area has no holder, and itemView then fails with a
        // NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows the list holds (not counting an empty view). */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
