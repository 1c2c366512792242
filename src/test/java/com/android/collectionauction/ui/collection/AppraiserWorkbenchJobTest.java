/*
 * Drives an appraiser's whole workbench through the real screens under Robolectric. A member's
 * private request is first made with a direct backend call; then, signed in as the appraiser, the
 * test opens Mine, the authentication service screen and its task list, fills the four answer
 * fields and confirms. On the recordings page a video is posted through the post screen and
 * deleted, with recorded checking the backend total after each step. Signing the member back in
 * lets the same Mine menu open his appraisals, where the answer shows, so the steps must run in
 * this order.
 */
package com.android.collectionauction.ui.collection;

import static com.android.collectionauction.ui.collection.Taps.column;
import static com.android.collectionauction.ui.collection.Taps.next;
import static com.android.collectionauction.ui.collection.Taps.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.activity.PostDynamicActivity;
import com.android.collectionauction.ui.mine.activity.AuthenticationServiceActivity;
import com.android.collectionauction.ui.mine.activity.MyIdentificationActivity;
import com.android.collectionauction.ui.mine.fragment.MineFragment;
import com.android.collectionauction.ui.mine.fragment.RecordingManagementFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An appraiser opens his workbench from the Mine menu, answers the private request a member
 * addressed to him, posts an appraisal video and deletes it; the member then sees the appraisal.
 */
@RunWith(RobolectricTestRunner.class)
public class AppraiserWorkbenchJobTest {

    @Test
    public void appraiserAnswersATaskAndManagesRecordings() throws Exception {
        TestBackend.start();
        String member = TestBackend.signIn("13900000017");
        // Private and addressed to 1004, so it appears only in that appraiser's task list.
        TestBackend.call(NetUrlUtils.APPLY_TWJD, member, "categoryId", "3", "appraisalMemberId", "1004",
                "pictures", "https://img.example/jd/17.jpg", "des", "一幅清代山水画", "isOpen", "0");

        // The latest signIn decides the session the screens use, so MainActivity is built only
        // after it.
        String appraiser = TestBackend.signIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMine).performClick();
        // The Mine page's view is kept and reused at the end for the member's own appraisals.
        View menu = fragment(main, MineFragment.class).getView();
        menu.findViewById(R.id.layoutAuthenticationService).performClick();
        AuthenticationServiceActivity service = next(main, AuthenticationServiceActivity.class);
        RecyclerView tasks = service.findViewById(R.id.rvTask);
        // The task list loads asynchronously; await polls until the request's text appears, and
        // its index then picks the row.
        TestBackend.await(() -> column(tasks, R.id.textContent).contains("一幅清代山水画"));
        View task = row(tasks, column(tasks, R.id.textContent).indexOf("一幅清代山水画"));
        ((EditText) task.findViewById(R.id.editNd)).setText("清代中期");
        ((EditText) task.findViewById(R.id.editGj)).setText("20000");
        ((EditText) task.findViewById(R.id.editJg)).setText("真迹");
        ((EditText) task.findViewById(R.id.editMs)).setText("笔墨老到，纸本自然老化。");
        // Confirm sends the four fields; the task leaving the list shows the backend took the
        // answer.
        task.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(() -> !column(tasks, R.id.textContent).contains("一幅清代山水画"));

        Taps.tap(service.getWindow().getDecorView(), "录制管理");
        View recordings = fragment(service, RecordingManagementFragment.class).getView();
        RecyclerView videos = recordings.findViewById(R.id.rvRecordingVideoList);
        recordings.findViewById(R.id.layoutUploadVideo).performClick();
        PostDynamicActivity post = next(service, PostDynamicActivity.class);
        post.findViewById(R.id.imageTb).performClick();
        Taps.pick(".mp4");
        ((EditText) post.findViewById(R.id.editContent)).setText("山水画的断代要点");
        post.findViewById(R.id.btnFb).performClick();
        // The post screen finishes only after the upload reply, so the recordings list is
        // refreshed after it.
        TestBackend.await(post::isFinishing);
        ((SmartRefreshLayout) recordings.findViewById(R.id.refreshLayout)).autoRefresh();
        // await counts the adapter's data rather than visible rows, so the check holds before any
        // layout pass.
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) videos.getAdapter();
        TestBackend.await(() -> shown.getData().size() == 1);
        // The backend total agrees with the single row shown.
        assertEquals(1, recorded(appraiser));
        row(videos, 0).findViewById(R.id.imageDelete).performClick();
        TestBackend.await(() -> shown.getData().isEmpty());
        assertEquals(0, recorded(appraiser));

        // Back to the member; the earlier menu view's click now opens his appraisals under his
        // session.
        TestBackend.signIn("13900000017");
        menu.findViewById(R.id.layoutMyIdentification).performClick();
        MyIdentificationActivity mine = next(main, MyIdentificationActivity.class);
        RecyclerView rows = mine.findViewById(R.id.rvWdJd);
        TestBackend.await(() -> column(rows, R.id.textJdResult).contains("真迹"));
        int answered = column(rows, R.id.textJdResult).indexOf("真迹");
        // The answered row shows the question with its prefix and the name of the appraiser who
        // answered.
        assertEquals("用户问题:一幅清代山水画", column(rows, R.id.textQuestion).get(answered));
        assertEquals("陈书衡", column(rows, R.id.textJdsName).get(answered));
    }

    private static int recorded(String token) throws Exception {
        // total counts every recording, not only the rows of page one.
        return ((JSONObject) TestBackend.call(NetUrlUtils.LZGL_LIST, token, "pageNo", "1")).getIntValue("total");
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type; the test fails if the activity holds none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
