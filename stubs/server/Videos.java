// Stand-in for the backend's short videos (video/*, moment/momentInfo, memberAccount/myPage* lists,
// appraisalMember/appraisalDeleteVideo): the feeds, posting, plays and deleting.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A video is a member's work (type "1", posted as 作品) or a product video (type "2", linked to one
 * of the shop's goods; the member page lists these under 动态). Likes, shares and comments are kept
 * by Social and Comments; a video is sent as IdentificationVideoBean reads it, with the viewer's
 * likeStatus and attentionStatus ("1" yes, "2" no).
 */
class Videos {

    static final String LIKE = "1";
    static final String COMMENTS = "1";

    /** A stored video. */
    public static class Video {
        public String id;
        public String memberId;
        public String type;
        public String videoUrl;
        public String cover;
        public String videoDes;
        public String goodsId;
        public String area;
        public String createTime;
        public int playNumber;
    }

    private final Accounts accounts;
    private final Social social;
    private final Comments comments;
    /** In posting order, oldest first. */
    private final Map<String, Video> byId = new LinkedHashMap<>();
    private int lastId = 2000;

    Videos(Accounts accounts, Social social, Comments comments, JSONArray seed) {
        this.accounts = accounts;
        this.social = social;
        this.comments = comments;
        for (int i = 0; i < seed.size(); i++) {
            Video video = seed.getJSONObject(i).toJavaObject(Video.class);
            byId.put(video.id, video);
            lastId = Math.max(lastId, Integer.parseInt(video.id));
        }
        social.kind(LIKE, this::ownerOf, "点赞", "1", "1", "赞了你的作品");
        comments.kind(COMMENTS, this::ownerOf, "1");
    }

    /** The id of the member who posted the video, or null when there is no such video. */
    String ownerOf(String id) {
        Video video = byId.get(id);
        return video == null ? null : video.memberId;
    }

    /** FIND_VIDEOS(pageNo, pageSize): every video, newest first (发现). */
    Object discover(BackendServer.Request req) {
        return feed(req, video -> true);
    }

    /** GET_VIDEO_GZ_LIST(pageNo): videos of the members the viewer follows, newest first (关注). */
    Object followed(BackendServer.Request req) throws BackendServer.ApiError {
        List<String> following = social.following(accounts.current(req).id);
        return feed(req, video -> following.contains(video.memberId));
    }

    /** SAME_CITY_VIDEOS(pageNo, pageSize, city): videos posted in the viewer's city (同城); none without a city. */
    Object sameCity(BackendServer.Request req) {
        String city = req.param("city");
        return feed(req, video -> city != null && !city.isEmpty() && city.equals(video.area));
    }

    /** GET_MYPAGE_WORK(pageNo, pageSize, memberId): the member's works. */
    Object works(BackendServer.Request req) throws BackendServer.ApiError {
        String memberId = req.require("memberId");
        return feed(req, video -> video.memberId.equals(memberId) && video.type.equals("1"));
    }

    /** GET_MYPAGE_MOMENT(pageNo, pageSize, memberId): the member's product videos. */
    Object moments(BackendServer.Request req) throws BackendServer.ApiError {
        String memberId = req.require("memberId");
        return feed(req, video -> video.memberId.equals(memberId) && video.type.equals("2"));
    }

    /** GET_MYPAGE_LIKE(pageNo, pageSize, memberId): the videos the member liked. */
    Object likes(BackendServer.Request req) throws BackendServer.ApiError {
        List<String> liked = social.targets(req.require("memberId"), LIKE);
        return feed(req, video -> liked.contains(video.id));
    }

    /** GET_VIDEO_DETAILS(id): one video. */
    Object details(BackendServer.Request req) throws BackendServer.ApiError {
        return view(find(req.require("id")), accounts.viewer(req));
    }

    /** SEND_VIDEO_PLAY_NUM(videoId): one more play; the reply is the new count. */
    Object play(BackendServer.Request req) throws BackendServer.ApiError {
        Video video = find(req.require("videoId"));
        video.playNumber++;
        return video.playNumber;
    }

    /** SEND_DT(type, videoUrl, cover, videoDes, goodsId): posts a work ("1") or a product video ("2", with goodsId). */
    Object post(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String type = req.require("type");
        String videoUrl = req.require("videoUrl");
        String videoDes = req.require("videoDes");
        if (!type.equals("1") && !type.equals("2")) {
            throw new BackendServer.ApiError("500", "参数type错误");
        }
        if (type.equals("2") && (req.param("goodsId") == null || req.param("goodsId").isEmpty())) {
            throw new BackendServer.ApiError("500", "请选择关联商品");
        }
        Video video = new Video();
        video.id = String.valueOf(++lastId);
        video.memberId = member.id;
        video.type = type;
        video.videoUrl = videoUrl;
        video.cover = req.param("cover") == null ? "" : req.param("cover");
        video.videoDes = videoDes;
        video.goodsId = type.equals("2") ? req.param("goodsId") : null;
        video.area = "";
        video.createTime = Feeds.now();
        byId.put(video.id, video);
        req.msg = "发布成功";
        return video.id;
    }

    /** DELETE_VIDEO(videoId): deletes one of the member's own videos, with its likes and comments. */
    Object delete(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Video video = find(req.require("videoId"));
        if (!video.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "只能删除自己的视频");
        }
        byId.remove(video.id);
        social.forget(LIKE, video.id);
        comments.forget(COMMENTS, video.id);
        req.msg = "删除成功";
        return video.id;
    }

    private Video find(String id) throws BackendServer.ApiError {
        Video video = byId.get(id);
        if (video == null) {
            throw new BackendServer.ApiError("500", "视频不存在");
        }
        return video;
    }

    private Object feed(BackendServer.Request req, Predicate<Video> filter) {
        Accounts.Member viewer = accounts.viewer(req);
        List<Video> videos = new ArrayList<>(byId.values());
        List<JSONObject> list = new ArrayList<>();
        for (int i = videos.size() - 1; i >= 0; i--) {
            if (filter.test(videos.get(i))) {
                list.add(view(videos.get(i), viewer));
            }
        }
        return Feeds.page(list, req);
    }

    /** The video as the viewer sees it; an own video counts as followed, so no follow button shows. */
    private JSONObject view(Video video, Accounts.Member viewer) {
        Accounts.Member author = accounts.member(video.memberId);
        JSONObject view = new JSONObject(new LinkedHashMap<>());
        view.put("id", video.id);
        view.put("memberId", video.memberId);
        view.put("nickname", author.nickname);
        view.put("avatar", author.avatar);
        view.put("videoUrl", video.videoUrl);
        view.put("cover", video.cover);
        view.put("videoDes", video.videoDes);
        view.put("area", video.area);
        view.put("goodsId", video.goodsId);
        view.put("createTime", video.createTime);
        view.put("playNumber", String.valueOf(video.playNumber));
        view.put("likeNumber", String.valueOf(social.count(LIKE, video.id)));
        view.put("shareNumber", String.valueOf(social.shares(video.id)));
        view.put("commentNumber", String.valueOf(comments.count(COMMENTS, video.id)));
        view.put("likeStatus", social.has(viewer, LIKE, video.id) ? "1" : "2");
        boolean followed = viewer != null
                && (viewer.id.equals(video.memberId) || social.has(viewer, Social.FOLLOW, video.memberId));
        view.put("attentionStatus", followed ? "1" : "2");
        return view;
    }
}
