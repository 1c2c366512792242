// Stand-in for the backend's comments (comment/*): comments and replies on videos and forum posts, and their likes.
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
 * A comment belongs to a record of a type (commentType / type: "1" a video, "3" a forum post; each
 * area registers its own). replyLevel 1 comments the record; 2 and 3 reply under the top-level
 * comment commentPid, which must be on the same record. The record's comment count includes replies.
 */
class Comments {

    /** A stored comment; pid is null for a top-level one. */
    public static class Comment {
        public String id;
        public String type;
        public String recordId;
        public String memberId;
        public String pid;
        public String content;
        public String createTime;
        public Set<String> likers = new LinkedHashSet<>();
    }

    /** What a comment type's records are: their owner, and the esType of the message the owner gets. */
    private static final class Kind {
        final Function<String, String> ownerOf;
        final String esType;

        Kind(Function<String, String> ownerOf, String esType) {
            this.ownerOf = ownerOf;
            this.esType = esType;
        }
    }

    private final Accounts accounts;
    private final Messages messages;
    private final Map<String, Kind> kinds = new HashMap<>();
    /** In posting order, oldest first. */
    private final Map<String, Comment> byId = new LinkedHashMap<>();
    private int lastId = 4000;

    Comments(Accounts accounts, Messages messages, JSONArray seed) {
        this.accounts = accounts;
        this.messages = messages;
        for (int i = 0; i < seed.size(); i++) {
            Comment comment = seed.getJSONObject(i).toJavaObject(Comment.class);
            byId.put(comment.id, comment);
            lastId = Math.max(lastId, Integer.parseInt(comment.id));
        }
    }

    /** Registers a comment type; ownerOf gives the owner member id of a record, or null when there is none. */
    void kind(String type, Function<String, String> ownerOf, String esType) {
        kinds.put(type, new Kind(ownerOf, esType));
    }

    /** Comments and replies on the record. */
    int count(String type, String recordId) {
        int count = 0;
        for (Comment comment : byId.values()) {
            if (comment.type.equals(type) && comment.recordId.equals(recordId)) {
                count++;
            }
        }
        return count;
    }

    /** Drops the comments of a deleted record. */
    void forget(String type, String recordId) {
        byId.values().removeIf(comment -> comment.type.equals(type) && comment.recordId.equals(recordId));
    }

    /** GET_COMMENTS_LIST(record, type, pageNo): top-level comments, newest first, each with its replies oldest first. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        String type = req.require("type");
        String recordId = req.require("record");
        record(type, recordId);
        Accounts.Member viewer = accounts.viewer(req);
        String total = String.valueOf(count(type, recordId));
        List<Comment> comments = new ArrayList<>(byId.values());
        List<JSONObject> rows = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.pid == null && comment.type.equals(type) && comment.recordId.equals(recordId)) {
                JSONObject row = view(comment, viewer);
                row.put("commentNumber", total);
                JSONArray replies = new JSONArray();
                for (Comment reply : comments) {
                    if (comment.id.equals(reply.pid)) {
                        JSONObject child = view(reply, viewer);
                        child.put("commentPid", reply.pid);
                        replies.add(child);
                    }
                }
                row.put("commentTwoVoList", replies);
                rows.add(row);
            }
        }
        return Feeds.page(rows, req);
    }

    /** POST_COMMENT(commentType, content, recordId, replyLevel, commentPid, replyCommentId). */
    Object post(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String type = req.require("commentType");
        String recordId = req.require("recordId");
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "评论内容不能为空");
        }
        Kind kind = record(type, recordId);
        String level = req.param("replyLevel");
        String pid = null;
        if ("2".equals(level) || "3".equals(level)) {
            Comment parent = byId.get(req.param("commentPid"));
            if (parent == null || parent.pid != null || !parent.type.equals(type) || !parent.recordId.equals(recordId)) {
                throw new BackendServer.ApiError("500", "回复的评论不存在");
            }
            pid = parent.id;
        } else if (!"1".equals(level)) {
            throw new BackendServer.ApiError("500", "参数replyLevel错误");
        }
        Comment comment = new Comment();
        comment.id = String.valueOf(++lastId);
        comment.type = type;
        comment.recordId = recordId;
        comment.memberId = member.id;
        comment.pid = pid;
        comment.content = content.trim();
        comment.createTime = Feeds.now();
        byId.put(comment.id, comment);
        messages.send(kind.ownerOf.apply(recordId), member, "2", kind.esType, recordId, "评论了你：" + comment.content);
        req.msg = "评论成功";
        return comment.id;
    }

    /** LIKE_COMMENT(recordId, type): likes a comment, or takes the like back when the member liked it already. */
    Object like(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Comment comment = byId.get(req.require("recordId"));
        if (comment == null) {
            throw new BackendServer.ApiError("500", "评论不存在");
        }
        if (comment.likers.remove(member.id)) {
            req.msg = "已取消点赞";
        } else {
            comment.likers.add(member.id);
            req.msg = "点赞成功";
        }
        return comment.likers.size();
    }

    /** The kind of the record, when the record exists. */
    private Kind record(String type, String recordId) throws BackendServer.ApiError {
        Kind kind = kinds.get(type);
        if (kind == null) {
            throw new BackendServer.ApiError("500", "不支持的评论类型");
        }
        if (kind.ownerOf.apply(recordId) == null) {
            throw new BackendServer.ApiError("500", "内容不存在");
        }
        return kind;
    }

    private JSONObject view(Comment comment, Accounts.Member viewer) {
        Accounts.Member author = accounts.member(comment.memberId);
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", comment.id);
        row.put("userId", comment.memberId);
        row.put("nickname", author.nickname);
        row.put("avatar", author.avatar);
        row.put("content", comment.content);
        row.put("createTime", comment.createTime);
        row.put("praiseNum", String.valueOf(comment.likers.size()));
        row.put("likes", viewer != null && comment.likers.contains(viewer.id));
        return row;
    }
}
