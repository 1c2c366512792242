/*
 * Exercises the message centre, chat and report flows. A second member, created through SMS_LOGIN,
 * follows the signed-in member and comments on a video the member posted. The test then opens the
 * message centre from MainActivity, checks the follow under the first interaction tab and taps it
 * to mark it read, and checks the comment under the second tab. It chats from the follower's
 * member page, finds the conversation listed in the centre, and reports the member. Each screen is
 * built from the intent the previous screen started, through the private start helper.
 */
package com.android.collectionauction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.home.activity.MemberPageActivity;
import com.android.collectionauction.ui.home.activity.ReportUserActivity;
import com.android.collectionauction.ui.mine.activity.InteractiveMsgActivity;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Another member follows and comments; the message centre shows it among the interaction
 * messages, a tap marks it read; a chat message is sent and then listed as a conversation; the
 * member is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Test
    public void readMessagesChatAndReport() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000501");
        String me = MyApplication.mPreferenceProvider.getId();
        // Logs the chat client in with the saved id and user signature; both callbacks ignore the
        // outcome and the test does not wait on it.
        TUILogin.login(me, MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", "13900000502", "type", "1");
        // SMS_LOGIN with the captcha signs the second member in, and its token is used below for
        // the follow and the comment.
        JSONObject fan = (JSONObject) TestBackend.call(NetUrlUtils.SMS_LOGIN, null, "mobile", "13900000502",
                "captcha", TestBackend.SERVER.lastCode("13900000502"));
        // SEND_DT returns the new post's id as a String, which the comment below uses as its
        // recordId.
        String video = (String) TestBackend.call(NetUrlUtils.SEND_DT, token, "type", "1",
                "videoUrl", "https://media.example/v/501.mp4", "videoDes", "汝窑笔洗");
        // Runs with the fan's token against the signed-in member's id; the first interaction tab
        // later shows it as the follow row 关注了你.
        TestBackend.call(NetUrlUtils.COLLECTION_DOING, fan.getString("token"), "collectionType", "1", "id", me, "type", "4");
        // Comments on the posted video; the second interaction tab later shows it prefixed with
        // 评论了你.
        TestBackend.call(NetUrlUtils.POST_COMMENT, fan.getString("token"), "commentType", "1", "content", "开片很美",
                "recordId", video, "replyLevel", "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_message).performClick();
        // Each started intent can be taken only once, so every click that opens a screen is
        // followed by exactly one start call on the screen that fired it.
        MsgCenterActivity centre = start(MsgCenterActivity.class, main);
        centre.findViewById(R.id.textRight).performClick();
        InteractiveMsgActivity interactive = start(InteractiveMsgActivity.class, centre);
        // Takes the first tab's fragment from the pager adapter and reads its rvList; the row
        // count is awaited because the list loads asynchronously.
        RecyclerView fans = list(interactive, 0);
        TestBackend.await(() -> rows(fans) == 1);
        assertEquals("用户0502", text(row(fans, 0), R.id.textName));
        assertEquals("关注了你", text(row(fans, 0), R.id.textContent));
        // A visible imageRead marks an unread message; after the tap it should turn INVISIBLE, and
        // the backend list read with smsClassification 3 must report the first record as read.
        assertEquals(View.VISIBLE, row(fans, 0).findViewById(R.id.imageRead).getVisibility());
        row(fans, 0).performClick();
        TestBackend.await(() -> row(fans, 0).findViewById(R.id.imageRead).getVisibility() == View.INVISIBLE);
        assertTrue(((JSONObject) TestBackend.call(NetUrlUtils.GET_MSG_LIST, token, "smsClassification", "3"))
                .getJSONArray("records").getJSONObject(0).getBoolean("read"));
        // The row tap also opened the fan's member page, which is taken here and used later for
        // the chat; the second tab is then selected by clicking the second child of the tab strip.
        MemberPageActivity member = start(MemberPageActivity.class, interactive);
        ((ViewGroup) ((ViewGroup) interactive.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        RecyclerView comments = list(interactive, 1);
        TestBackend.await(() -> rows(comments) == 1);
        assertEquals("评论了你：开片很美", text(row(comments, 0), R.id.textContent));

        // Reads through the decor view because the text helper takes a View; the nickname is
        // awaited since the page loads it asynchronously.
        TestBackend.await(() -> text(member.getWindow().getDecorView(), R.id.textNickname).equals("用户0502"));
        member.findViewById(R.id.layoutTalk).performClick();
        ChatActivity chat = start(ChatActivity.class, member);
        ChatView chatView = chat.findViewById(R.id.chat_layout);
        chatView.getInputLayout().getInputText().setText("谢谢关注，常交流");
        // Sending is expected to add the message as the first child of the message layout.
        chatView.getInputLayout().getSendButton().performClick();
        assertEquals("谢谢关注，常交流", ((TextView) chatView.getMessageLayout().getChildAt(0)).getText().toString());
        // The message centre built earlier is still alive, so its conversation list should now
        // show one row holding the nickname and the last message separated by a newline.
        ConversationLayout conversations = centre.findViewById(R.id.conversation_layout);
        assertEquals("用户0502\n谢谢关注，常交流", ((TextView) row(conversations.getConversationList(), 0)).getText().toString());

        // The title bar's right icon opens the report screen.
        chatView.getTitleBar().getRightIcon().performClick();
        ReportUserActivity report = start(ReportUserActivity.class, chat);
        // An empty reason must be refused with a toast and leave the screen open; only after text
        // is entered does the confirm finish the activity with the success toast.
        report.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.editContent)).setText("冒充官方客服");
        report.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(report::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gets the fragment for a tab from the pager's adapter and returns that fragment's rvList; the
     * fragment must already have a view, or getView returns null.
     */
    private static RecyclerView list(InteractiveMsgActivity screen, int tab) {
        ViewPager pages = screen.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView().findViewById(R.id.rvList);
    }

    /**
     * Asserts the intent's target class before building, so a wrong screen fails on a clear name
     * comparison instead of while building the wrong activity.
     */
    private static <T extends Activity> T start(Class<T> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * measure with zero specs (unspecified) and a 1080 by 1920 layout make the RecyclerView bind
     * view holders. findViewHolderForAdapterPosition returns null for a position that was not laid
     * out, and reading itemView then fails.
     */
    private static View row(RecyclerView rv, int position) {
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
