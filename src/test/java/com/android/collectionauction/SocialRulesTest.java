/*
 * Each test starts TestBackend and signs in members by SMS code, with mobiles no other test uses.
 * It drives endpoints through call and reads state back through info, member, video and messages.
 * A refusal is expected to arrive as an AssertionError, and refused checks only the start of its
 * message.
 */
package com.android.collectionauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under the video, people, message and forum jobs, on the backend stand-in: follows and likes happen once and
 * counts follow them, comments need content and a parent on the same post, only owners delete or
 * read their things, reports need a cause, the feeds pick the right videos.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    @Test
    public void followsHappenOnceAndCountsFollowThem() throws Exception {
        TestBackend.start();
        String[] a = login("13900009101");
        String[] b = login("13900009102");
        // Type 4 targets a member by id. collectionType 1 adds the follow and 0 removes it.
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", b[1], "type", "4");
        // One follow shows in three places: b's fansCount, a's like flag on b's profile, and a's
        // own collectionCount. b also gets a message in classification 3.
        assertEquals("1", member(b[1], a[0]).getString("fansCount"));
        assertTrue(member(b[1], a[0]).getBoolean("like"));
        assertEquals("1", info(a[0]).getString("collectionCount"));
        assertEquals("关注了你", messages(b[0], "3").getJSONObject(0).getString("esTitle"));
        // Repeat follows, self follows and unknown member ids each have their own refusal message.
        refused("您已关注", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", b[1], "type", "4");
        refused("不能关注自己", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", a[1], "type", "4");
        refused("用户不存在", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", "999999", "type", "4");
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "0", "id", b[1], "type", "4");
        refused("您还未关注", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "0", "id", b[1], "type", "4");
        assertEquals("0", member(b[1], a[0]).getString("fansCount"));

        // A member is never recommended to themself.
        JSONArray recommended = (JSONArray) call(NetUrlUtils.GET_TJ_LIST, b[0]);
        assertTrue(recommended.stream().noneMatch(m -> b[1].equals(((JSONObject) m).getString("id"))));
        refused("请选择要关注的用户", NetUrlUtils.PL_GZ_HY, b[0], "ids", "");
        // A batch with one unknown id is refused as a whole: b's collectionCount is still 0 on the
        // next line.
        refused("用户不存在", NetUrlUtils.PL_GZ_HY, b[0], "ids", "1002," + b[1]);
        assertEquals("0", info(b[0]).getString("collectionCount"));
        // The feed test below shows 1002 is a member with videos. Following it and a raises the
        // count by 2 and sets selectFollow to 1.
        call(NetUrlUtils.PL_GZ_HY, b[0], "ids", "1002," + a[1]);
        assertEquals("2", info(b[0]).getString("collectionCount"));
        assertEquals("1", info(b[0]).getString("selectFollow"));
        // Members already followed drop out of the recommendations.
        JSONArray after = (JSONArray) call(NetUrlUtils.GET_TJ_LIST, b[0]);
        assertTrue(after.stream().noneMatch(m -> a[1].equals(((JSONObject) m).getString("id"))));
    }

    @Test
    public void likesAndCommentsCountOnceAndStayOnTheirPost() throws Exception {
        TestBackend.start();
        String[] a = login("13900009201");
        String[] b = login("13900009202");
        String video = (String) call(NetUrlUtils.SEND_DT, b[0], "type", "1", "videoUrl", "https://media.example/v/9202.mp4", "videoDes", "规则视频");
        String other = (String) call(NetUrlUtils.SEND_DT, b[0], "type", "1", "videoUrl", "https://media.example/v/9203.mp4", "videoDes", "另一条");
        // A type 2 video must be linked to goods. Type 1 needs none.
        refused("请选择关联商品", NetUrlUtils.SEND_DT, b[0], "type", "2", "videoUrl", "https://media.example/v/x.mp4", "videoDes", "产品");

        // Type 1 with a video id likes that video, so likeNumber, the liker's likeStatus and the
        // author's likeCount all change.
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", video, "type", "1");
        refused("您已点赞", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", video, "type", "1");
        assertEquals("1", video(video, a[0]).getString("likeNumber"));
        assertEquals("1", video(video, a[0]).getString("likeStatus"));
        // likeStatus is 1 for a member who liked the video and 2 for one who did not, here its
        // author.
        assertEquals("2", video(video, b[0]).getString("likeStatus"));
        assertEquals("1", info(b[0]).getString("likeCount"));
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "0", "id", video, "type", "1");
        refused("您还未点赞", NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "0", "id", video, "type", "1");
        assertEquals("0", video(video, a[0]).getString("likeNumber"));
        assertEquals("0", info(b[0]).getString("likeCount"));

        // Content made only of spaces counts as empty.
        refused("评论内容不能为空", NetUrlUtils.POST_COMMENT, a[0], "commentType", "1", "content", "  ", "recordId", video, "replyLevel", "1");
        String comment = (String) call(NetUrlUtils.POST_COMMENT, a[0], "commentType", "1", "content", "好", "recordId", video, "replyLevel", "1");
        // The parent comment belongs to video, not other, so it counts as missing on other.
        refused("回复的评论不存在", NetUrlUtils.POST_COMMENT, b[0], "commentType", "1", "content", "谢谢", "recordId", other,
                "replyLevel", "2", "commentPid", comment);
        call(NetUrlUtils.POST_COMMENT, b[0], "commentType", "1", "content", "谢谢", "recordId", video, "replyLevel", "2", "commentPid", comment);
        // A top comment and its reply each count: 2 on video, while other stays at 0.
        assertEquals("2", video(video, a[0]).getString("commentNumber"));
        assertEquals("0", video(other, a[0]).getString("commentNumber"));
        // Replies are listed nested in their parent's commentTwoVoList, not as separate records.
        JSONObject listed = ((JSONObject) call(NetUrlUtils.GET_COMMENTS_LIST, a[0], "record", video, "type", "1")).getJSONArray("records").getJSONObject(0);
        assertEquals("谢谢", listed.getJSONArray("commentTwoVoList").getJSONObject(0).getString("content"));
        // The author is notified in classification 2, with the comment text after the prefix.
        assertEquals("评论了你：好", messages(b[0], "2").getJSONObject(0).getString("esTitle"));
        // Unlike COLLECTION_DOING, a second like of a comment is not refused: it returns 0 where
        // the first returned 1.
        assertEquals(1, call(NetUrlUtils.LIKE_COMMENT, b[0], "recordId", comment, "type", "5"));
        assertEquals(0, call(NetUrlUtils.LIKE_COMMENT, b[0], "recordId", comment, "type", "5"));
    }

    @Test
    public void onlyOwnersDeleteOrReadAndReportsNeedACause() throws Exception {
        TestBackend.start();
        String[] a = login("13900009301");
        String[] b = login("13900009302");
        String video = (String) call(NetUrlUtils.SEND_DT, b[0], "type", "1", "videoUrl", "https://media.example/v/9302.mp4", "videoDes", "只许本人删");
        // A forum post with no pictures is refused.
        refused("请上传图片", NetUrlUtils.SEND_LT, b[0], "title", "没有图");
        String post = (String) call(NetUrlUtils.SEND_LT, b[0], "title", "只许本人删的帖子", "pictures", "file:///p.jpg");
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", b[1], "type", "4");
        // The follow message belongs to b and is used to check that a cannot mark it read.
        String message = messages(b[0], "3").getJSONObject(0).getString("id");

        refused("只能删除自己的视频", NetUrlUtils.DELETE_VIDEO, a[0], "videoId", video);
        refused("只能删除自己的帖子", NetUrlUtils.DELETE_LT, a[0], "forumId", post);
        // Another member's message is reported as missing, not as forbidden.
        refused("消息不存在", NetUrlUtils.EDIT_MSG_READ, a[0], "id", message);
        call(NetUrlUtils.DELETE_VIDEO, b[0], "videoId", video);
        // Once deleted, the video and the post are refused on lookup.
        refused("视频不存在", NetUrlUtils.GET_VIDEO_DETAILS, a[0], "id", video);
        call(NetUrlUtils.DELETE_LT, b[0], "forumId", post);
        refused("帖子不存在", NetUrlUtils.LTJL_DETAILS, a[0], "forumId", post);

        // Report rules are checked in this order: not oneself, a cause that is not blank, and only
        // one report per member pair.
        refused("不能举报自己", NetUrlUtils.REPORT_USER, a[0], "memberId", a[1], "cause", "测试");
        refused("请输入举报原因", NetUrlUtils.REPORT_USER, a[0], "memberId", b[1], "cause", " ");
        call(NetUrlUtils.REPORT_USER, a[0], "memberId", b[1], "cause", "广告");
        refused("您已举报过该用户", NetUrlUtils.REPORT_USER, a[0], "memberId", b[1], "cause", "广告");
    }

    @Test
    public void feedsPickTheirVideos() throws Exception {
        TestBackend.start();
        String[] a = login("13900009401");
        // With a null token, the follow feed asks for a login.
        refused("请先登录", NetUrlUtils.GET_VIDEO_GZ_LIST, null);
        assertEquals(0, ((JSONObject) call(NetUrlUtils.GET_VIDEO_GZ_LIST, a[0])).getJSONArray("records").size());
        call(NetUrlUtils.COLLECTION_DOING, a[0], "collectionType", "1", "id", "1002", "type", "4");
        JSONArray followed = ((JSONObject) call(NetUrlUtils.GET_VIDEO_GZ_LIST, a[0])).getJSONArray("records");
        // Every video in the follow feed is from a followed member and carries attentionStatus 1.
        assertTrue(followed.size() > 0 && followed.stream().allMatch(v -> "1002".equals(((JSONObject) v).getString("memberId"))));
        assertEquals("1", followed.getJSONObject(0).getString("attentionStatus"));
        // With no city given, the same-city feed is empty. With a city, every video's area must
        // match it.
        assertEquals(0, ((JSONObject) call(NetUrlUtils.SAME_CITY_VIDEOS, a[0])).getJSONArray("records").size());
        JSONArray shanghai = ((JSONObject) call(NetUrlUtils.SAME_CITY_VIDEOS, a[0], "city", "上海市")).getJSONArray("records");
        assertTrue(shanghai.size() > 0 && shanghai.stream().allMatch(v -> "上海市".equals(((JSONObject) v).getString("area"))));
        // Page 2 of size 2 is not empty only if the feed holds at least three videos, and current
        // echoes the page asked for.
        JSONObject page2 = (JSONObject) call(NetUrlUtils.FIND_VIDEOS, a[0], "pageNo", "2", "pageSize", "2");
        assertFalse(page2.getJSONArray("records").isEmpty());
        assertEquals(2, page2.getIntValue("current"));
    }

    /** Signs in by SMS code without saving the login; returns {token, member id}. */
    private static String[] login(String mobile) throws Exception {
        // Type 1 asks for a login code, which the server then gives back through lastCode.
        call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        JSONObject data = (JSONObject) call(NetUrlUtils.SMS_LOGIN, null, "mobile", mobile, "captcha", TestBackend.SERVER.lastCode(mobile));
        // The token is at the top level of the login data, and the member id is inside member.
        return new String[]{data.getString("token"), data.getJSONObject("member").getString("id")};
    }

    private static Object call(String url, String token, String... params) throws Exception {
        return TestBackend.call(url, token, params);
    }

    /**
     * fail throws an AssertionError inside the try, so it is caught as well. Its message starts
     * with "accepted", not with the expected text, so assertTrue then fails and reports it.
     */
    private static void refused(String message, String url, String token, String... params) throws Exception {
        try {
            call(url, token, params);
            fail("accepted, expected: " + message);
        } catch (AssertionError e) {
            // Only a prefix is compared, so refusal messages may carry more text after it.
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    private static JSONObject info(String token) throws Exception {
        // Counts such as collectionCount and likeCount sit under member.
        return ((JSONObject) call(NetUrlUtils.INFO_SHOW, token)).getJSONObject("member");
    }

    private static JSONObject member(String id, String token) throws Exception {
        // A member's profile as the token's holder sees it, with like telling whether the holder
        // follows them.
        return (JSONObject) call(NetUrlUtils.GET_MYPAGE_INFO, token, "memberId", id);
    }

    private static JSONObject video(String id, String token) throws Exception {
        return (JSONObject) call(NetUrlUtils.GET_VIDEO_DETAILS, token, "id", id);
    }

    private static JSONArray messages(String token, String classification) throws Exception {
        // The tests above use classification 3 for follow messages and 2 for comments.
        return ((JSONObject) call(NetUrlUtils.GET_MSG_LIST, token, "smsClassification", classification)).getJSONArray("records");
    }
}
