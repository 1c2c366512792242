// Stand-in for the backend's member accounts (sms/*, member/*): SMS codes, tokens, logins and passwords.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

class Accounts {

    /** A member; serialized as the "member" object of a login reply (MemberBean). */
    public static class Member {
        public String id;
        public String mobile;
        @JSONField(serialize = false)
        public String password;
        public String nickname;
        public String avatar;
        public String inviteCode;
        public String selectFollow;
        public String userSig;
        public String introduction = "";
        public String gender = "";
        public String age = "";
        public String background = "";
        public String isShopowner = "0";
        public String collectionCount = "0";
        public String fansCount = "0";
        public String likeCount = "0";
        /** The official customer-service account (GET_GF_SERVICE). */
        @JSONField(serialize = false)
        public boolean service;
        /** Set by DELETE_ACCOUNT: the account stays, but nobody can sign in to it again. */
        @JSONField(serialize = false)
        public boolean loggedOff;
        /** The member whose invite code this member registered with (GOLD_INVITE_LIST), or null. */
        @JSONField(serialize = false)
        public String inviterId;

        /** The member's number shown on the profile. */
        public String getNumber() {
            return id;
        }
    }

    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Member> byMobile = new LinkedHashMap<>();
    private final Map<String, Member> byToken = new HashMap<>();
    private final Random random = new Random();
    private int lastId;
    /** Fills a member's follow, fan and like counts before the member is sent (set by Social, which keeps them). */
    Consumer<Member> counts = member -> {
    };

    Accounts(JSONArray seed) {
        for (int i = 0; i < seed.size(); i++) {
            Member member = seed.getJSONObject(i).toJavaObject(Member.class);
            byMobile.put(member.mobile, member);
            lastId = Math.max(lastId, Integer.parseInt(member.id));
        }
    }

    /** The member whose token the request carries; error 401 when there is none. */
    Member current(BackendServer.Request req) throws BackendServer.ApiError {
        Member member = req.token == null ? null : byToken.get(req.token);
        if (member == null) {
            throw new BackendServer.ApiError("401", "请先登录");
        }
        return member;
    }

    /** The member whose token the request carries, or null for a signed-out viewer. */
    Member viewer(BackendServer.Request req) {
        return req.token == null ? null : byToken.get(req.token);
    }

    /** The member with this id, or null. */
    Member member(String id) {
        for (Member member : byMobile.values()) {
            if (member.id.equals(id)) {
                return member;
            }
        }
        return null;
    }

    /** GET_CODE(mobile, type): makes a 6-digit code for the mobile and "sends" it to the log. */
    Object getCode(BackendServer.Request req) throws BackendServer.ApiError {
        String mobile = req.require("mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        req.msg = "发送成功";
        return null;
    }

    /** SMS_LOGIN(captcha, mobile): logs in with the code sent to the mobile; a new mobile becomes a new member. */
    Object smsLogin(BackendServer.Request req) throws BackendServer.ApiError {
        String mobile = req.require("mobile");
        useCode(mobile, req.param("captcha"));
        Member member = byMobile.get(mobile);
        if (member == null) {
            member = newMember(mobile);
        }
        checkNotLoggedOff(member);
        return login(member, req);
    }

    /** PASSWORD_LOGIN(mobile, password). */
    Object passwordLogin(BackendServer.Request req) throws BackendServer.ApiError {
        Member member = byMobile.get(req.require("mobile"));
        String password = req.require("password");
        if (member == null || !password.equals(member.password)) {
            throw new BackendServer.ApiError("500", "手机号或密码错误");
        }
        checkNotLoggedOff(member);
        return login(member, req);
    }

    /**
     * USER_REGISTER(mobile, captcha[, inviterCode]): registers a new mobile with the code sent to it, and logs in. A new
     * member who comes with an invite code (the invite page's link) is counted as that member's invitee.
     */
    Object register(BackendServer.Request req) throws BackendServer.ApiError {
        String mobile = req.require("mobile");
        Member inviter = byInviteCode(req.param("inviterCode"));
        if (byMobile.containsKey(mobile)) {
            throw new BackendServer.ApiError("500", "该手机号已注册");
        }
        useCode(mobile, req.param("captcha"));
        Member member = newMember(mobile);
        member.inviterId = inviter == null ? null : inviter.id;
        Object data = login(member, req);
        req.msg = "注册成功";
        return data;
    }

    /** FORGET_PWD(mobile, captcha, password). */
    Object forgetPassword(BackendServer.Request req) throws BackendServer.ApiError {
        String mobile = req.require("mobile");
        String password = req.require("password");
        Member member = byMobile.get(mobile);
        if (member == null) {
            throw new BackendServer.ApiError("500", "该手机号未注册");
        }
        useCode(mobile, req.param("captcha"));
        member.password = password;
        req.msg = "密码修改成功";
        return null;
    }

    /** UPDATE_PWD(password) for the logged-in member. */
    Object updatePassword(BackendServer.Request req) throws BackendServer.ApiError {
        Member member = current(req);
        member.password = req.require("password");
        req.msg = "密码修改成功";
        return null;
    }

    /** BIND_PHONE(mobile, captcha): moves the logged-in member to the mobile the code was sent to. */
    Object bindPhone(BackendServer.Request req) throws BackendServer.ApiError {
        Member member = current(req);
        String mobile = req.require("mobile");
        if (byMobile.containsKey(mobile)) {
            throw new BackendServer.ApiError("500", "该手机号已被绑定");
        }
        useCode(mobile, req.param("captcha"));
        byMobile.remove(member.mobile);
        member.mobile = mobile;
        byMobile.put(mobile, member);
        req.msg = "绑定成功";
        return null;
    }

    /** DELETE_ACCOUNT(): closes the logged-in member's account and ends all its logins. */
    Object logOff(BackendServer.Request req) throws BackendServer.ApiError {
        Member member = current(req);
        member.loggedOff = true;
        byToken.values().removeIf(m -> m == member);
        req.msg = "账号已注销";
        return null;
    }

    /** GET_GF_SERVICE(): the customer-service account the app chats with, as {"id", "nickname"}. */
    Object service(BackendServer.Request req) throws BackendServer.ApiError {
        for (Member member : byMobile.values()) {
            if (member.service) {
                JSONObject data = new JSONObject(new LinkedHashMap<>());
                data.put("id", member.id);
                data.put("nickname", member.nickname);
                return data;
            }
        }
        throw new BackendServer.ApiError("500", "暂无客服");
    }

    /** INFO_SHOW(): the logged-in member's profile, as {"member": {...}}. */
    Object info(BackendServer.Request req) throws BackendServer.ApiError {
        JSONObject data = new JSONObject();
        Member member = current(req);
        counts.accept(member);
        data.put("member", member);
        return data;
    }

    /** Every member, in the order they joined. */
    Collection<Member> members() {
        return byMobile.values();
    }

    /** The member whose invite code this is; null for no code; an error for a code nobody has. */
    private Member byInviteCode(String code) throws BackendServer.ApiError {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (Member member : byMobile.values()) {
            if (code.trim().equalsIgnoreCase(member.inviteCode)) {
                return member;
            }
        }
        throw new BackendServer.ApiError("500", "邀请码不存在");
    }

    /** Accepts only the code last sent to the mobile, once. */
    private void useCode(String mobile, String captcha) throws BackendServer.ApiError {
        if (captcha == null || !captcha.equals(codes.get(mobile))) {
            throw new BackendServer.ApiError("500", "验证码错误");
        }
        codes.remove(mobile);
    }

    private void checkNotLoggedOff(Member member) throws BackendServer.ApiError {
        if (member.loggedOff) {
            throw new BackendServer.ApiError("500", "该账号已注销");
        }
    }

    /** Issues a new token for the member; the reply is what UserBean reads: token and member. */
    private Object login(Member member, BackendServer.Request req) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, member);
        counts.accept(member);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("token", token);
        data.put("member", member);
        req.msg = "登录成功";
        return data;
    }

    private Member newMember(String mobile) {
        Member member = new Member();
        member.id = String.valueOf(++lastId);
        member.mobile = mobile;
        member.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        member.avatar = "";
        member.inviteCode = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
        // A new member has not picked anyone to follow yet; MainActivity then offers recommendations.
        member.selectFollow = "0";
        member.userSig = "usersig-" + member.id;
        byMobile.put(mobile, member);
        return member;
    }
}
