// Stand-in for the backend's social graph (collection/*, video/memberSearch, video/share, memberAccount/myPage,
// LikeList, report): follows, likes, shares, user search and reports.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * COLLECTION_DOING(collectionType 1 to add, 0 to take back; id; type) keeps who collected what: type
 * "4" follows a member, and each area registers the types of its own things (a video's like "1", a
 * forum post's like "3"). Counts (fans, likes) are read from these sets, never stored apart.
 */
class Social {

    /** A collection type: whose its targets are, the verb the app shows, and the message the owner gets. */
    static final class Kind {
        final Function<String, String> ownerOf;
        final String action;
        final String classification;
        final String esType;
        final String title;

        Kind(Function<String, String> ownerOf, String action, String classification, String esType, String title) {
            this.ownerOf = ownerOf;
            this.action = action;
            this.classification = classification;
            this.esType = esType;
            this.title = title;
        }

        boolean isFollow() {
            return action.equals("关注");
        }
    }

    static final String FOLLOW = "4";

    private final Accounts accounts;
    private final Messages messages;
    private final Shop shop;
    private final Map<String, Kind> kinds = new LinkedHashMap<>();
    /** type -> target id -> ids of the members who collected it, in the order they did. */
    private final Map<String, Map<String, Set<String>>> collections = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    /** "reporter>reported" of the reports not handled yet. */
    private final Set<String> reports = new LinkedHashSet<>();

    Social(Accounts accounts, Messages messages, Shop shop, JSONArray seed) {
        this.accounts = accounts;
        this.messages = messages;
        this.shop = shop;
        kind(FOLLOW, id -> accounts.member(id) == null ? null : id, "关注", "3", "", "关注了你");
        for (int i = 0; i < seed.size(); i++) {
            JSONObject row = seed.getJSONObject(i);
            collectors(row.getString("type"), row.getString("id")).add(row.getString("memberId"));
        }
        accounts.counts = member -> {
            member.collectionCount = String.valueOf(following(member.id).size());
            member.fansCount = String.valueOf(collectors(FOLLOW, member.id).size());
            member.likeCount = String.valueOf(likesOf(member.id));
        };
    }

    /** Registers a collection type; ownerOf gives the owner member id of a target, or null when there is none. */
    void kind(String type, Function<String, String> ownerOf, String action, String classification, String esType, String title) {
        kinds.put(type, new Kind(ownerOf, action, classification, esType, title));
    }

    /** Whether the member collected the target. */
    boolean has(Accounts.Member member, String type, String id) {
        return member != null && collectors(type, id).contains(member.id);
    }

    /** How many members collected the target. */
    int count(String type, String id) {
        return collectors(type, id).size();
    }

    /** The targets of this type the member collected. */
    List<String> targets(String memberId, String type) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : collections.getOrDefault(type, new HashMap<>()).entrySet()) {
            if (entry.getValue().contains(memberId)) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    /** Ids of the members the member follows. */
    List<String> following(String memberId) {
        return targets(memberId, FOLLOW);
    }

    /** How often the target was shared. */
    int shares(String id) {
        return shares.getOrDefault(id, 0);
    }

    /** Drops what was collected of a deleted target. */
    void forget(String type, String id) {
        collections.getOrDefault(type, new HashMap<>()).remove(id);
        shares.remove(id);
    }

    /** COLLECTION_DOING(collectionType, id, type): adds ("1") or takes back ("0") a follow or like. */
    Object collect(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String type = req.require("type");
        String id = req.require("id");
        String collectionType = req.require("collectionType");
        Kind kind = kinds.get(type);
        if (kind == null) {
            throw new BackendServer.ApiError("500", "不支持的收藏类型");
        }
        String owner = kind.ownerOf.apply(id);
        if (owner == null) {
            throw new BackendServer.ApiError("500", kind.isFollow() ? "用户不存在" : "内容不存在");
        }
        Set<String> members = collectors(type, id);
        if (collectionType.equals("1")) {
            if (kind.isFollow() && owner.equals(member.id)) {
                throw new BackendServer.ApiError("500", "不能关注自己");
            }
            if (!members.add(member.id)) {
                throw new BackendServer.ApiError("500", "您已" + kind.action);
            }
            messages.send(owner, member, kind.classification, kind.esType, kind.isFollow() ? member.id : id, kind.title);
            req.msg = kind.action + "成功";
        } else if (collectionType.equals("0")) {
            if (!members.remove(member.id)) {
                throw new BackendServer.ApiError("500", "您还未" + kind.action);
            }
            req.msg = "已取消" + kind.action;
        } else {
            throw new BackendServer.ApiError("500", "参数collectionType错误");
        }
        return members.size();
    }

    /** PL_GZ_HY(ids): follows the picked members at once (comma-separated ids) and ends the first-login pick. */
    Object followMany(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String ids = req.param("ids");
        if (ids == null || ids.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请选择要关注的用户");
        }
        List<String> picked = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (accounts.member(id.trim()) == null || id.trim().equals(member.id)) {
                throw new BackendServer.ApiError("500", "用户不存在");
            }
            picked.add(id.trim());
        }
        for (String id : picked) {
            if (collectors(FOLLOW, id).add(member.id)) {
                messages.send(id, member, "3", "", member.id, "关注了你");
            }
        }
        member.selectFollow = "1";
        req.msg = "关注成功";
        return picked.size();
    }

    /** GET_TJ_LIST(): members to follow on a first login (not the member, not followed yet), most fans first. */
    Object recommended(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<Accounts.Member> list = new ArrayList<>();
        for (Accounts.Member other : accounts.members()) {
            if (!other.id.equals(member.id) && !has(member, FOLLOW, other.id)) {
                list.add(other);
            }
        }
        list.sort((a, b) -> count(FOLLOW, b.id) - count(FOLLOW, a.id));
        JSONArray rows = new JSONArray();
        for (Accounts.Member other : list.subList(0, Math.min(9, list.size()))) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", other.id);
            row.put("nickname", other.nickname);
            row.put("avatar", other.avatar);
            rows.add(row);
        }
        return rows;
    }

    /** SEARCH_USER(nickname, pageNo): other members whose nickname holds the words, with whether the member follows them. */
    Object search(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String words = req.require("nickname").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (Accounts.Member other : accounts.members()) {
            if (!other.id.equals(member.id) && other.nickname.contains(words)) {
                rows.add(row(member, other));
            }
        }
        return Feeds.page(rows, req);
    }

    /** GET_LIKE_LIST(pageNo): the members the member follows. */
    Object followList(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<JSONObject> rows = new ArrayList<>();
        for (String id : following(member.id)) {
            rows.add(row(member, accounts.member(id)));
        }
        return Feeds.page(rows, req);
    }

    /** GET_MYPAGE_INFO(memberId): a member's page header as UserDetails reads it; like = the viewer follows them; shopId = their shop's. */
    Object memberPage(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.member(req.require("memberId"));
        if (member == null) {
            throw new BackendServer.ApiError("500", "用户不存在");
        }
        accounts.counts.accept(member);
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("number", member.id);
        page.put("nickname", member.nickname);
        page.put("avatar", member.avatar);
        page.put("background", member.background);
        page.put("introduction", member.introduction);
        page.put("gender", member.gender);
        page.put("age", member.age);
        page.put("collectionCount", member.collectionCount);
        page.put("fansCount", member.fansCount);
        page.put("likeCount", member.likeCount);
        page.put("like", has(accounts.viewer(req), FOLLOW, member.id));
        Shop.ShopInfo own = shop.shopOf(member.id);
        page.put("shopId", own == null ? null : own.id);
        return page;
    }

    /** VIDEO_SHARE(id, type): counts a share of a video or a forum post; the reply is the new count. */
    Object share(BackendServer.Request req) throws BackendServer.ApiError {
        String id = req.require("id");
        for (Kind kind : kinds.values()) {
            if (!kind.isFollow() && kind.ownerOf.apply(id) != null) {
                shares.merge(id, 1, Integer::sum);
                req.msg = "分享成功";
                return shares(id);
            }
        }
        throw new BackendServer.ApiError("500", "内容不存在");
    }

    /** REPORT_USER(memberId, cause): reports another member; one open report per member pair. */
    Object report(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Accounts.Member reported = accounts.member(req.require("memberId"));
        String cause = req.param("cause");
        if (reported == null) {
            throw new BackendServer.ApiError("500", "用户不存在");
        }
        if (reported.id.equals(member.id)) {
            throw new BackendServer.ApiError("500", "不能举报自己");
        }
        if (cause == null || cause.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请输入举报原因");
        }
        if (!reports.add(member.id + ">" + reported.id)) {
            throw new BackendServer.ApiError("500", "您已举报过该用户，请等待处理");
        }
        req.msg = "举报成功，我们会尽快处理";
        return null;
    }

    /** A member row as FollowfansBean reads it; id and collectionId are both the member's id. */
    private JSONObject row(Accounts.Member viewer, Accounts.Member other) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", other.id);
        row.put("collectionId", other.id);
        row.put("nickname", other.nickname);
        row.put("avatar", other.avatar);
        row.put("introduction", other.introduction);
        row.put("isAttention", has(viewer, FOLLOW, other.id) ? "1" : "2");
        return row;
    }

    /** Likes on everything the member owns. */
    private int likesOf(String memberId) {
        int likes = 0;
        for (Map.Entry<String, Kind> kind : kinds.entrySet()) {
            if (kind.getValue().isFollow()) {
                continue;
            }
            for (Map.Entry<String, Set<String>> target : collections.getOrDefault(kind.getKey(), new HashMap<>()).entrySet()) {
                if (memberId.equals(kind.getValue().ownerOf.apply(target.getKey()))) {
                    likes += target.getValue().size();
                }
            }
        }
        return likes;
    }

    private Set<String> collectors(String type, String id) {
        return collections.computeIfAbsent(type, t -> new LinkedHashMap<>()).computeIfAbsent(id, t -> new LinkedHashSet<>());
    }
}
