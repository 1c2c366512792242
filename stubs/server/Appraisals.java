// Stand-in for the backend's appraisal area (appraisal/*, appraisalMember/*, appraisalOrder/*): appraisers, graphic
// appraisals with their likes, shares and comments, appraisal videos, and physical appraisal orders.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A graphic appraisal is a request (photos, description, category, optionally one appraiser) that an
 * appraiser answers from his task list; a private one ("isOpen" 0) is seen only by its requester and
 * the appraiser. A physical appraisal is an order for the platform's expert: it is paid (status 1 to 2,
 * by the billing service only), shipped by the member (3), received (6), appraised with a report (4)
 * and sent back (7) by the platform, and confirmed by the member (5); it can be cancelled (0) before
 * it is shipped.
 */
class Appraisals {

    private static final int PAGE_SIZE = 10;

    /** An appraiser's profile; its id is the appraiser's member id. */
    public static class Appraiser {
        public String memberId;
        public String realname;
        /** Category names joined by "|", as the screens split them. */
        public String categoryName;
        public String appraisalDes;
        public String introduction;
        public String appraisalAvatar;
    }

    /** A graphic appraisal request and, once answered, its appraisal. */
    public static class Graphic {
        public String id;
        public String memberId;
        public String categoryId;
        /** The appraiser asked for, or "" for any appraiser. */
        public String appraisalMemberId = "";
        public String pictures;
        public String des;
        public String isOpen = "1";
        public String createTime;
        /** "0" waiting for an appraiser, "1" appraised. */
        public String appraisalStatus = "0";
        public String appraisalYears;
        public String appraisalMoney;
        public String appraisalResult;
        public String appraisalDes;
        public String appraisalVoice;
        public String recordingTime;
        public String appraisalTime;
        public int shareNumber;
        public Set<String> likers = new LinkedHashSet<>();
    }

    /** An appraisal video of an appraiser. */
    public static class Video {
        public String id;
        public String memberId;
        public String cover;
        public String videoUrl;
        public String videoDes;
        public String createTime;
    }

    /** A comment on a graphic appraisal; a reply has the id of its top-level comment as parentId. */
    public static class Comment {
        public String id;
        public String recordId;
        public String memberId;
        public String content;
        public String parentId;
        public String createTime;
    }

    /** A physical appraisal order. */
    public static class Order implements Payments.Payable {
        public String id;
        public String orderNumber;
        public String memberId;
        public String categoryId;
        public String pictures;
        public String des;
        public String isOpen;
        public String price;
        public String status;
        public String createTime;
        public String payType;
        public String payTime;
        public String addressId;
        public String dvyId;
        public String dvyName;
        public String dvyFlowId;
        public String returnDvyName;
        public String returnDvyFlowId;
        public String returnTime;
        public String finallyTime;
        public String appraisalName;
        public String appraisalYears;
        public String appraisalCondition;
        public String appraisalResult;
        public String appraisalMoney;
        public String appraisalDes;
        /** Tracking events, oldest first: {"time", "context"}. */
        public List<JSONObject> tracking = new ArrayList<>();

        @Override
        public String memberId() {
            return memberId;
        }

        @Override
        public BigDecimal amount() {
            return new BigDecimal(price);
        }

        @Override
        public String refusal() {
            return "1".equals(status) ? null : "订单已支付";
        }

        /** Paid (status 2): the member can now ship the piece. */
        @Override
        public void paid(String payType) {
            status = "2";
            this.payType = payType;
            payTime = now();
        }
    }

    private final Accounts accounts;
    private final Addresses addresses;
    private final Payments payments;
    private final Map<String, JSONObject> categories = new LinkedHashMap<>();
    final Map<String, Appraiser> appraisers = new LinkedHashMap<>();
    final Map<String, Graphic> graphics = new LinkedHashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Follows of appraisers, as "memberId>appraiserId". */
    private final Set<String> follows = new HashSet<>();
    private final JSONObject expert;
    private final JSONObject platformAddress;
    private final JSONArray banners;
    private int lastId = 100;

    Appraisals(Accounts accounts, Addresses addresses, Payments payments, JSONObject seed) {
        this.accounts = accounts;
        this.addresses = addresses;
        this.payments = payments;
        JSONArray seedCategories = seed.getJSONArray("appraisalCategories");
        for (int i = 0; i < seedCategories.size(); i++) {
            JSONObject category = seedCategories.getJSONObject(i);
            categories.put(category.getString("id"), category);
        }
        for (Appraiser appraiser : seed.getJSONArray("appraisers").toJavaList(Appraiser.class)) {
            appraisers.put(appraiser.memberId, appraiser);
        }
        for (Graphic graphic : seed.getJSONArray("graphicAppraisals").toJavaList(Graphic.class)) {
            graphics.put(graphic.id, graphic);
        }
        for (Video video : seed.getJSONArray("appraisalVideos").toJavaList(Video.class)) {
            videos.put(video.id, video);
        }
        expert = seed.getJSONObject("appraisalExpert");
        platformAddress = seed.getJSONObject("appraisalAddress");
        banners = seed.getJSONArray("banners");
    }

    // ---- browsing ----

    /** GET_BANNER_LIST(type): the banners of one place (type 2 is the appraisal tab). */
    Object banners(BackendServer.Request req) throws BackendServer.ApiError {
        String type = req.require("type");
        JSONArray list = new JSONArray();
        for (int i = 0; i < banners.size(); i++) {
            if (type.equals(banners.getJSONObject(i).getString("type"))) {
                list.add(banners.getJSONObject(i));
            }
        }
        return list;
    }

    /** JC_HOME_DATA: the count of appraised pieces and the recommended appraisers. */
    Object home(BackendServer.Request req) {
        int appraised = 0;
        for (Graphic graphic : graphics.values()) {
            appraised += "1".equals(graphic.appraisalStatus) ? 1 : 0;
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("allCount", appraised);
        data.put("list", appraiserRows());
        return data;
    }

    /** APPRAISER_LIST(pageNo). */
    Object appraiserList(BackendServer.Request req) {
        return page(appraiserRows(), req);
    }

    /** TWJD_SORT: the appraisal categories. */
    Object categories(BackendServer.Request req) {
        return new ArrayList<>(categories.values());
    }

    /** TWJD_SORT_LIST(categoryId, pageNo): public graphic appraisals, newest first; "" is every category. */
    Object publicList(BackendServer.Request req) {
        String categoryId = req.param("categoryId");
        Accounts.Member viewer = viewer(req);
        List<JSONObject> rows = new ArrayList<>();
        for (Graphic graphic : newestFirst(graphics.values())) {
            if ("1".equals(graphic.isOpen) && (categoryId == null || categoryId.isEmpty()
                    || categoryId.equals(graphic.categoryId))) {
                rows.add(graphicRow(graphic, viewer));
            }
        }
        return page(rows, req);
    }

    /** APPRAISER_TWJD_LIST(appraisalId, pageNo): the public appraisals the appraiser has answered. */
    Object appraiserGraphics(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = appraiser(req.require("appraisalId"));
        Accounts.Member viewer = viewer(req);
        List<JSONObject> rows = new ArrayList<>();
        for (Graphic graphic : newestFirst(graphics.values())) {
            if ("1".equals(graphic.isOpen) && "1".equals(graphic.appraisalStatus)
                    && appraiser.memberId.equals(graphic.appraisalMemberId)) {
                rows.add(graphicRow(graphic, viewer));
            }
        }
        return page(rows, req);
    }

    /** JDSP_LIST(pageNo): every appraiser's videos, newest first. */
    Object videoList(BackendServer.Request req) {
        return page(videoRows(null), req);
    }

    /** APPRAISER_JDSP_LIST(appraisalId, pageNo). */
    Object appraiserVideos(BackendServer.Request req) throws BackendServer.ApiError {
        return page(videoRows(appraiser(req.require("appraisalId")).memberId), req);
    }

    /** LIKE_APPRAISER_LIST(pageNo): the appraisers the member follows, as the follow list's rows (FollowfansBean). */
    Object followedAppraisers(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<JSONObject> rows = new ArrayList<>();
        for (Appraiser appraiser : appraisers.values()) {
            if (follows.contains(member.id + ">" + appraiser.memberId)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", appraiser.memberId);
                row.put("collectionId", appraiser.memberId);
                row.put("nickname", appraiser.realname);
                row.put("avatar", appraiser.appraisalAvatar);
                row.put("introduction", appraiser.introduction);
                row.put("isAttention", "1");
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** APPRAISER_DETAILS(appraisalId): the appraiser's profile, counts, and whether the viewer follows him. */
    Object appraiserDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = appraiser(req.require("appraisalId"));
        Accounts.Member member = accounts.member(appraiser.memberId);
        Accounts.Member viewer = viewer(req);
        int fans = 0;
        int following = 0;
        for (String follow : follows) {
            fans += follow.endsWith(">" + appraiser.memberId) ? 1 : 0;
            following += follow.startsWith(appraiser.memberId + ">") ? 1 : 0;
        }
        int appraised = 0;
        for (Graphic graphic : graphics.values()) {
            appraised += "1".equals(graphic.appraisalStatus) && appraiser.memberId.equals(graphic.appraisalMemberId) ? 1 : 0;
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", appraiser.memberId);
        data.put("avatar", member.avatar);
        data.put("nickname", member.nickname);
        data.put("collectionCount", String.valueOf(following));
        data.put("fansCount", String.valueOf(fans));
        data.put("categoryName", appraiser.categoryName);
        data.put("introduction", appraiser.introduction);
        data.put("appraisalAvatar", appraiser.appraisalAvatar);
        data.put("appraisalRealname", appraiser.realname);
        data.put("appraisalCount", String.valueOf(appraised));
        data.put("likes", viewer != null && follows.contains(viewer.id + ">" + appraiser.memberId));
        return data;
    }

    /** TWJD_DETAILS(id): one graphic appraisal with its appraisal, counts and the viewer's like. */
    Object graphicDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member viewer = viewer(req);
        Graphic graphic = visibleGraphic(req.require("id"), viewer);
        JSONObject data = graphicRow(graphic, viewer);
        data.put("nickName", data.getString("nickname"));
        data.put("createTime", graphic.createTime);
        data.put("appraisalYears", graphic.appraisalYears);
        data.put("appraisalMoney", graphic.appraisalMoney);
        data.put("appraisalDes", graphic.appraisalDes);
        data.put("appraisalTime", graphic.appraisalTime);
        data.put("appraisalVoice", graphic.appraisalVoice);
        data.put("recordingTime", graphic.recordingTime);
        Appraiser appraiser = appraisers.get(graphic.appraisalMemberId);
        if (appraiser != null && "1".equals(graphic.appraisalStatus)) {
            data.put("appraisalMemberAvatar", appraiser.appraisalAvatar);
            data.put("appraisalMemberCategoryName", appraiser.categoryName);
        }
        return data;
    }

    // ---- likes, follows, shares and comments ----

    /**
     * COLLECTION_DOING(collectionType, id, type): collectionType "1" adds, "0" removes; type "2" is the
     * like of a graphic appraisal, type "8" the follow of an appraiser.
     */
    Object collect(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String id = req.require("id");
        boolean add = "1".equals(req.require("collectionType"));
        String type = req.require("type");
        if ("2".equals(type)) {
            Graphic graphic = visibleGraphic(id, member);
            if (add) {
                graphic.likers.add(member.id);
            } else {
                graphic.likers.remove(member.id);
            }
            req.msg = add ? "点赞成功" : "已取消点赞";
        } else if ("8".equals(type)) {
            Appraiser appraiser = appraiser(id);
            if (appraiser.memberId.equals(member.id)) {
                throw new BackendServer.ApiError("500", "不能关注自己");
            }
            if (add) {
                follows.add(member.id + ">" + appraiser.memberId);
            } else {
                follows.remove(member.id + ">" + appraiser.memberId);
            }
            req.msg = add ? "关注成功" : "已取消关注";
        } else {
            throw new BackendServer.ApiError("500", "不支持的收藏类型");
        }
        return null;
    }

    /** VIDEO_SHARE(id, type): type "1" counts a share of a graphic appraisal. */
    Object share(BackendServer.Request req) throws BackendServer.ApiError {
        if (!"1".equals(req.require("type"))) {
            throw new BackendServer.ApiError("500", "不支持的分享类型");
        }
        visibleGraphic(req.require("id"), viewer(req)).shareNumber++;
        return null;
    }

    /** GET_COMMENTS_LIST(record, type, pageNo): type "2", the comments of a graphic appraisal with their replies. */
    Object commentList(BackendServer.Request req) throws BackendServer.ApiError {
        commentType(req.require("type"));
        Graphic graphic = visibleGraphic(req.require("record"), viewer(req));
        List<JSONObject> rows = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.recordId.equals(graphic.id) && comment.parentId == null) {
                JSONObject row = commentRow(comment);
                JSONArray replies = new JSONArray();
                for (Comment reply : comments) {
                    if (comment.id.equals(reply.parentId)) {
                        JSONObject replyRow = commentRow(reply);
                        replyRow.put("commentPid", comment.id);
                        replies.add(replyRow);
                    }
                }
                row.put("commentTwoVoList", replies);
                row.put("commentNumber", String.valueOf(replies.size()));
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** POST_COMMENT(commentType, content, recordId, replyLevel[, commentPid, replyCommentId]). */
    Object addComment(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        commentType(req.require("commentType"));
        Graphic graphic = visibleGraphic(req.require("recordId"), member);
        String content = req.require("content");
        Comment comment = new Comment();
        if ("2".equals(req.param("replyLevel"))) {
            Comment parent = null;
            for (Comment other : comments) {
                if (other.id.equals(req.param("commentPid")) && other.recordId.equals(graphic.id)) {
                    parent = other;
                }
            }
            if (parent == null) {
                throw new BackendServer.ApiError("500", "评论不存在");
            }
            comment.parentId = parent.parentId == null ? parent.id : parent.parentId;
        }
        comment.id = nextId();
        comment.recordId = graphic.id;
        comment.memberId = member.id;
        comment.content = content;
        comment.createTime = now();
        comments.add(comment);
        req.msg = "评论成功";
        return comment.id;
    }

    // ---- graphic appraisal requests and the appraiser's tasks ----

    /** APPLY_TWJD(categoryId, pictures, des, isOpen[, appraisalMemberId]). */
    Object apply(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String categoryId = category(req.require("categoryId"));
        String pictures = req.require("pictures");
        String des = req.require("des");
        String appraiserId = req.param("appraisalMemberId");
        if (appraiserId != null && !appraiserId.isEmpty()) {
            if (appraiser(appraiserId).memberId.equals(member.id)) {
                throw new BackendServer.ApiError("500", "不能向自己申请鉴定");
            }
        }
        Graphic graphic = new Graphic();
        graphic.id = nextId();
        graphic.memberId = member.id;
        graphic.categoryId = categoryId;
        graphic.appraisalMemberId = appraiserId == null ? "" : appraiserId;
        graphic.pictures = pictures;
        graphic.des = des;
        graphic.isOpen = "0".equals(req.param("isOpen")) ? "0" : "1";
        graphic.createTime = now();
        graphics.put(graphic.id, graphic);
        req.msg = "提交成功";
        return graphic.id;
    }

    /** MYJD_LIST(pageNo): the member's own requests, newest first, with their appraisals. */
    Object myList(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<JSONObject> rows = new ArrayList<>();
        for (Graphic graphic : newestFirst(graphics.values())) {
            if (graphic.memberId.equals(member.id)) {
                rows.add(graphicRow(graphic, member));
            }
        }
        return page(rows, req);
    }

    /** JDRW_LIST(pageNo): the open requests an appraiser may answer: those asked of him and those open to all. */
    Object tasks(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = currentAppraiser(req);
        List<JSONObject> rows = new ArrayList<>();
        for (Graphic graphic : graphics.values()) {
            if ("0".equals(graphic.appraisalStatus) && !graphic.memberId.equals(appraiser.memberId)
                    && (graphic.appraisalMemberId.isEmpty() || graphic.appraisalMemberId.equals(appraiser.memberId))) {
                JSONObject row = graphicRow(graphic, null);
                row.put("createTime", graphic.createTime);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** JDS_JDCP(id, appraisalYears, appraisalMoney, appraisalResult, appraisalDes[, appraisalVoice, recordingTime]). */
    Object answer(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = currentAppraiser(req);
        Graphic graphic = graphics.get(req.require("id"));
        if (graphic == null || graphic.memberId.equals(appraiser.memberId)
                || !(graphic.appraisalMemberId.isEmpty() || graphic.appraisalMemberId.equals(appraiser.memberId))) {
            throw new BackendServer.ApiError("500", "鉴定任务不存在");
        }
        if (!"0".equals(graphic.appraisalStatus)) {
            throw new BackendServer.ApiError("500", "该藏品已鉴定");
        }
        String years = req.require("appraisalYears");
        String money = req.require("appraisalMoney");
        String result = req.require("appraisalResult");
        String des = req.require("appraisalDes");
        try {
            if (Double.parseDouble(money) < 0) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("500", "收藏估价应为金额");
        }
        graphic.appraisalMemberId = appraiser.memberId;
        graphic.appraisalYears = years;
        graphic.appraisalMoney = money;
        graphic.appraisalResult = result;
        graphic.appraisalDes = des;
        graphic.appraisalVoice = req.param("appraisalVoice");
        graphic.recordingTime = req.param("recordingTime");
        graphic.appraisalTime = now();
        graphic.appraisalStatus = "1";
        req.msg = "鉴定成功";
        return graphic.id;
    }

    // ---- the appraiser's recordings ----

    /** LZGL_LIST(pageNo): the appraiser's own videos. */
    Object recordings(BackendServer.Request req) throws BackendServer.ApiError {
        return page(videoRows(currentAppraiser(req).memberId), req);
    }

    /** JDS_SEND_VIDEO(videoUrl, videoDes[, cover]). */
    Object addVideo(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = currentAppraiser(req);
        Video video = new Video();
        video.videoUrl = req.require("videoUrl");
        video.videoDes = req.require("videoDes");
        video.cover = req.param("cover");
        video.id = nextId();
        video.memberId = appraiser.memberId;
        video.createTime = now();
        videos.put(video.id, video);
        req.msg = "上传成功";
        return video.id;
    }

    /** JDS_DELETE_VIDEO(videoId): an appraiser deletes one of his videos. */
    Object deleteVideo(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Video video = videos.get(req.require("videoId"));
        if (video == null || !video.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "视频不存在");
        }
        videos.remove(video.id);
        req.msg = "删除成功";
        return video.id;
    }

    // ---- physical appraisal orders ----

    /** SWJD_EXPERT_DETAILS: the platform's expert and the fee per piece. */
    Object expert(BackendServer.Request req) {
        return expert;
    }

    /** SWJD_APPLY(categoryId, pictures, des, isOpen): a new unpaid order; the reply is what the pay screen needs. */
    Object applyPhysical(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = new Order();
        order.categoryId = category(req.require("categoryId"));
        order.pictures = req.require("pictures");
        order.des = req.require("des");
        order.isOpen = "0".equals(req.param("isOpen")) ? "0" : "1";
        order.id = nextId();
        order.orderNumber = "JD" + System.currentTimeMillis() + order.id;
        order.memberId = member.id;
        order.price = expert.getString("price");
        order.appraisalName = categories.get(order.categoryId).getString("categoryName") + "藏品";
        order.status = "1";
        order.createTime = now();
        orders.put(order.id, order);
        payments.register(order.orderNumber, order);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", order.id);
        data.put("orderNumber", order.orderNumber);
        data.put("money", order.price);
        req.msg = "提交成功";
        return data;
    }

    /** SWJD_LIST(pageNo): the member's paid orders, newest first (an unpaid order is not an order yet). */
    Object orderList(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<JSONObject> rows = new ArrayList<>();
        List<Order> list = new ArrayList<>(orders.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Order order = list.get(i);
            if (order.memberId.equals(member.id) && !"1".equals(order.status)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", order.id);
                row.put("status", order.status);
                row.put("createTime", order.createTime);
                row.put("actualTotal", order.price);
                row.put("appraisalName", order.appraisalName);
                row.put("appraisalCategoryName", categories.get(order.categoryId).getString("categoryName"));
                row.put("appraisalDes", order.des);
                row.put("pictures", order.pictures);
                rows.add(row);
            }
        }
        return page(rows, req);
    }

    /** SWJD_ORDER_DETAILS(orderId). */
    Object orderDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = ownOrder(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", order.id);
        data.put("orderNumber", order.orderNumber);
        data.put("status", order.status);
        data.put("createTime", order.createTime);
        data.put("lastPayTime", order.payTime);
        data.put("payType", order.payType);
        data.put("finallyTime", order.finallyTime);
        data.put("returnTime", order.returnTime);
        data.put("appraisalId", order.id);
        return data;
    }

    /** SWJD_ADDRESS_HINT(orderId): where to send the piece, and the member's default return address. */
    Object addressHint(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = ownOrder(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("appraisalAddress", platformAddress);
        data.put("memberAddress", addresses.defaultAddress(order.memberId, "1"));
        return data;
    }

    /** SEND_SWJD(id, addressId, appraisalAddressId, dvyFlowId, dvyName[, dvyId]): the member ships the piece. */
    Object send(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = orders.get(req.require("id"));
        if (order == null || !order.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        if (!"2".equals(order.status)) {
            throw new BackendServer.ApiError("500", "当前订单状态不能寄送");
        }
        String addressId = req.require("addressId");
        if (addresses.find(member.id, addressId) == null) {
            throw new BackendServer.ApiError("500", "请选择回寄地址");
        }
        if (!platformAddress.getString("id").equals(req.require("appraisalAddressId"))) {
            throw new BackendServer.ApiError("500", "鉴定地址有误");
        }
        String dvyName = req.require("dvyName");
        String dvyFlowId = req.require("dvyFlowId");
        order.addressId = addressId;
        order.dvyId = req.param("dvyId");
        order.dvyName = dvyName;
        order.dvyFlowId = dvyFlowId;
        order.status = "3";
        track(order, "【" + dvyName + "】已揽收，快件发往" + platformAddress.getString("areac"));
        req.msg = "寄送成功";
        return order.id;
    }

    /** SWJD_CANCEL_ORDER(orderId): only before the piece is shipped. */
    Object cancel(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = ownOrder(req);
        if ("0".equals(order.status)) {
            throw new BackendServer.ApiError("500", "订单已取消");
        }
        if (!"1".equals(order.status) && !"2".equals(order.status)) {
            throw new BackendServer.ApiError("500", "藏品已寄出，不能取消");
        }
        order.status = "0";
        req.msg = "取消成功";
        return order.id;
    }

    /** SWJD_QRSH(orderId): the member confirms the piece came back. */
    Object confirm(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = ownOrder(req);
        if (!"7".equals(order.status)) {
            throw new BackendServer.ApiError("500", "藏品尚未退回");
        }
        order.status = "5";
        order.finallyTime = now();
        track(order, "已签收");
        req.msg = "确认收货成功";
        return order.id;
    }

    /** SWJD_REPORT(appraisalId): the expert's report, once written. */
    Object report(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = orders.get(req.require("appraisalId"));
        if (order == null || !order.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        if (order.appraisalResult == null) {
            throw new BackendServer.ApiError("500", "鉴定报告尚未出具");
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("pictures", order.pictures);
        data.put("appraisalName", order.appraisalName);
        data.put("appraisalYears", order.appraisalYears);
        data.put("appraisalCondition", order.appraisalCondition);
        data.put("appraisalResult", order.appraisalResult);
        data.put("appraisalMoney", order.appraisalMoney);
        data.put("appraisalDes", order.appraisalDes);
        return data;
    }

    /** GET_WL_MSG(orderId) of a physical appraisal order: the latest shipment and its tracking events, newest first. */
    Object logistics(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = ownOrder(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        if (order.dvyFlowId == null) {
            return data;
        }
        boolean returned = order.returnDvyFlowId != null;
        data.put("dvyName", returned ? order.returnDvyName : order.dvyName);
        data.put("dvyFlowId", returned ? order.returnDvyFlowId : order.dvyFlowId);
        JSONArray events = new JSONArray();
        for (int i = order.tracking.size() - 1; i >= 0; i--) {
            events.add(order.tracking.get(i));
        }
        JSONObject trace = new JSONObject();
        trace.put("data", events);
        data.put("jsonObject", trace);
        return data;
    }

    /** Adds a tracking event to the order (the carrier's scans, and the platform's steps). */
    void track(Order order, String context) {
        JSONObject event = new JSONObject(new LinkedHashMap<>());
        event.put("time", now());
        event.put("context", context);
        order.tracking.add(event);
    }

    // ---- helpers ----

    private List<JSONObject> appraiserRows() {
        List<JSONObject> rows = new ArrayList<>();
        for (Appraiser appraiser : appraisers.values()) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", appraiser.memberId);
            row.put("realname", appraiser.realname);
            row.put("avatar", appraiser.appraisalAvatar);
            row.put("categoryName", appraiser.categoryName);
            row.put("appraisalDes", appraiser.appraisalDes);
            rows.add(row);
        }
        return rows;
    }

    private List<JSONObject> videoRows(String memberId) {
        List<JSONObject> rows = new ArrayList<>();
        List<Video> list = new ArrayList<>(videos.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Video video = list.get(i);
            if (memberId == null || memberId.equals(video.memberId)) {
                Accounts.Member member = accounts.member(video.memberId);
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", video.id);
                row.put("memberId", video.memberId);
                row.put("nickname", appraisers.get(video.memberId).realname);
                row.put("avatar", member.avatar);
                row.put("cover", video.cover);
                row.put("videoUrl", video.videoUrl);
                row.put("videoDes", video.videoDes);
                row.put("createTime", video.createTime);
                row.put("likeNumber", "0");
                row.put("commentNumber", "0");
                row.put("shareNumber", "0");
                row.put("playNumber", "0");
                rows.add(row);
            }
        }
        return rows;
    }

    /** A graphic appraisal as the list rows read it (ImageTextCollectionBean, JdRwListBean). */
    private JSONObject graphicRow(Graphic graphic, Accounts.Member viewer) {
        Accounts.Member requester = accounts.member(graphic.memberId);
        int commentCount = 0;
        for (Comment comment : comments) {
            commentCount += comment.recordId.equals(graphic.id) ? 1 : 0;
        }
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", graphic.id);
        row.put("avatar", requester.avatar);
        row.put("nickname", requester.nickname);
        row.put("afterTime", afterTime(graphic.createTime));
        row.put("des", graphic.des);
        row.put("pictures", graphic.pictures);
        row.put("isOpen", graphic.isOpen);
        row.put("categoryName", categories.get(graphic.categoryId).getString("categoryName"));
        row.put("appraisalStatus", graphic.appraisalStatus);
        Appraiser appraiser = appraisers.get(graphic.appraisalMemberId);
        row.put("appraisalMemberRealName", appraiser == null ? "" : appraiser.realname);
        row.put("appraisalResult", "1".equals(graphic.appraisalStatus) ? graphic.appraisalResult : "暂未鉴定");
        row.put("likeNumber", String.valueOf(graphic.likers.size()));
        row.put("commentNumber", String.valueOf(commentCount));
        row.put("shareNumber", String.valueOf(graphic.shareNumber));
        row.put("likes", viewer != null && graphic.likers.contains(viewer.id));
        return row;
    }

    private JSONObject commentRow(Comment comment) {
        Accounts.Member member = accounts.member(comment.memberId);
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", comment.id);
        row.put("userId", comment.memberId);
        row.put("avatar", member.avatar);
        row.put("nickname", member.nickname);
        row.put("content", comment.content);
        row.put("createTime", comment.createTime);
        row.put("praiseNum", "0");
        row.put("likes", false);
        return row;
    }

    /** The graphic appraisal, if the viewer may see it: a private one only its requester and appraiser may. */
    private Graphic visibleGraphic(String id, Accounts.Member viewer) throws BackendServer.ApiError {
        Graphic graphic = graphics.get(id);
        if (graphic == null || !"1".equals(graphic.isOpen) && (viewer == null
                || !viewer.id.equals(graphic.memberId) && !viewer.id.equals(graphic.appraisalMemberId))) {
            throw new BackendServer.ApiError("500", "鉴定不存在");
        }
        return graphic;
    }

    private Appraiser appraiser(String id) throws BackendServer.ApiError {
        Appraiser appraiser = appraisers.get(id);
        if (appraiser == null) {
            throw new BackendServer.ApiError("500", "鉴定师不存在");
        }
        return appraiser;
    }

    private Appraiser currentAppraiser(BackendServer.Request req) throws BackendServer.ApiError {
        Appraiser appraiser = appraisers.get(accounts.current(req).id);
        if (appraiser == null) {
            throw new BackendServer.ApiError("500", "您还不是鉴定师");
        }
        return appraiser;
    }

    private Order ownOrder(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = orders.get(req.require("orderId"));
        if (order == null || !order.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        return order;
    }

    private String category(String id) throws BackendServer.ApiError {
        if (!categories.containsKey(id)) {
            throw new BackendServer.ApiError("500", "请选择鉴定分类");
        }
        return id;
    }

    private static void commentType(String type) throws BackendServer.ApiError {
        if (!"2".equals(type)) {
            throw new BackendServer.ApiError("500", "不支持的评论类型");
        }
    }

    /** The signed-in member, or null for a visitor. */
    private Accounts.Member viewer(BackendServer.Request req) {
        try {
            return req.token == null ? null : accounts.current(req);
        } catch (BackendServer.ApiError e) {
            return null;
        }
    }

    private static List<Graphic> newestFirst(Iterable<Graphic> all) {
        List<Graphic> list = new ArrayList<>();
        for (Graphic graphic : all) {
            list.add(0, graphic);
        }
        return list;
    }

    /** One page of rows as {"records", "total", "current"}; pageNo starts at 1. */
    private static JSONObject page(List<?> rows, BackendServer.Request req) {
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.param("pageNo")));
        } catch (NumberFormatException e) {
            // no pageNo: the first page
        }
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", new ArrayList<>(rows.subList(from, to)));
        data.put("total", rows.size());
        data.put("current", pageNo);
        return data;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "刚刚", "5分钟前", "3小时前" or "2天前" for a time of the form yyyy-MM-dd HH:mm:ss. */
    static String afterTime(String time) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
        } catch (ParseException e) {
            return time;
        }
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        }
        return minutes / (60 * 24) + "天前";
    }
}
