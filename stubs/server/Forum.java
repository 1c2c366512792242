// Stand-in for the backend's forum (moment/forumInfo, appraisal/forum*, memberAccount/myForum): posts of text and pictures.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A forum post has a title and comma-separated picture urls. Likes (type "3") are kept by Social,
 * comments (type "3") by Comments; a post is sent as ImageTextCollectionBean and CommentDetailsActivity
 * read it, with likes = the viewer liked it.
 */
class Forum {

    static final String LIKE = "3";
    static final String COMMENTS = "3";

    /** A stored post. */
    public static class Post {
        public String id;
        public String memberId;
        public String title;
        public String pictures;
        public String createTime;
    }

    private final Accounts accounts;
    private final Social social;
    private final Comments comments;
    /** In posting order, oldest first. */
    private final Map<String, Post> byId = new LinkedHashMap<>();
    private int lastId = 3000;

    Forum(Accounts accounts, Social social, Comments comments, JSONArray seed) {
        this.accounts = accounts;
        this.social = social;
        this.comments = comments;
        for (int i = 0; i < seed.size(); i++) {
            Post post = seed.getJSONObject(i).toJavaObject(Post.class);
            byId.put(post.id, post);
            lastId = Math.max(lastId, Integer.parseInt(post.id));
        }
        social.kind(LIKE, this::ownerOf, "点赞", "1", "3", "赞了你的帖子");
        comments.kind(COMMENTS, this::ownerOf, "3");
    }

    /** The id of the member who posted, or null when there is no such post. */
    String ownerOf(String id) {
        Post post = byId.get(id);
        return post == null ? null : post.memberId;
    }

    /** SEND_LT(title, pictures): posts to the forum; pictures are the uploaded urls, comma-separated. */
    Object post(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String title = req.param("title");
        String pictures = req.param("pictures");
        if (title == null || title.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请输入内容");
        }
        if (pictures == null || pictures.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请上传图片");
        }
        Post post = new Post();
        post.id = String.valueOf(++lastId);
        post.memberId = member.id;
        post.title = title.trim();
        post.pictures = pictures;
        post.createTime = Feeds.now();
        byId.put(post.id, post);
        req.msg = "发布成功";
        return post.id;
    }

    /** LTJL_LIST(pageNo): every post, newest first. */
    Object all(BackendServer.Request req) {
        return list(req, null);
    }

    /** MY_LTJL_LIST(pageNo): the member's own posts, newest first. */
    Object mine(BackendServer.Request req) throws BackendServer.ApiError {
        return list(req, accounts.current(req).id);
    }

    /** LTJL_DETAILS(forumId): one post. */
    Object details(BackendServer.Request req) throws BackendServer.ApiError {
        return view(find(req.require("forumId")), accounts.viewer(req));
    }

    /** DELETE_LT(forumId): deletes one of the member's own posts, with its likes and comments. */
    Object delete(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Post post = find(req.require("forumId"));
        if (!post.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "只能删除自己的帖子");
        }
        byId.remove(post.id);
        social.forget(LIKE, post.id);
        comments.forget(COMMENTS, post.id);
        req.msg = "删除成功";
        return post.id;
    }

    private Post find(String id) throws BackendServer.ApiError {
        Post post = byId.get(id);
        if (post == null) {
            throw new BackendServer.ApiError("500", "帖子不存在");
        }
        return post;
    }

    private Object list(BackendServer.Request req, String memberId) {
        Accounts.Member viewer = accounts.viewer(req);
        List<Post> posts = new ArrayList<>(byId.values());
        List<JSONObject> rows = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (memberId == null || posts.get(i).memberId.equals(memberId)) {
                rows.add(view(posts.get(i), viewer));
            }
        }
        return Feeds.page(rows, req);
    }

    private JSONObject view(Post post, Accounts.Member viewer) {
        Accounts.Member author = accounts.member(post.memberId);
        JSONObject view = new JSONObject(new LinkedHashMap<>());
        view.put("id", post.id);
        view.put("memberId", post.memberId);
        view.put("nickname", author.nickname);
        view.put("avatar", author.avatar);
        view.put("title", post.title);
        view.put("pictures", post.pictures);
        view.put("createTime", post.createTime);
        view.put("afterTime", Feeds.ago(post.createTime));
        view.put("likeNumber", String.valueOf(social.count(LIKE, post.id)));
        view.put("shareNumber", String.valueOf(social.shares(post.id)));
        view.put("commentNumber", String.valueOf(comments.count(COMMENTS, post.id)));
        view.put("likes", social.has(viewer, LIKE, post.id));
        return view;
    }
}
