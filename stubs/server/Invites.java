// Stand-in for the backend's invitations (gold/getInvite, gold/getInviteList): the members who registered with a
// member's invite code, and the gold beans the invitations earned.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A member registers with an invite code through the invite page's link (USER_REGISTER's inviterCode, see
 * Accounts.register). Each such member earns the inviter the reward of the "invite" configuration, in gold beans.
 */
class Invites {

    private final Accounts accounts;
    private final Map<String, String> configs;

    Invites(Accounts accounts, Map<String, String> configs) {
        this.accounts = accounts;
        this.configs = configs;
    }

    /** GOLD_INVITE: {"count": members invited, "gold": beans earned by them}. */
    Object summary(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("count", String.valueOf(invitees(member).size()));
        data.put("gold", String.valueOf(gold(member)));
        return data;
    }

    /** GOLD_INVITE_LIST(pageNo): the members invited, newest first, as InviteListBean reads them. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        List<JSONObject> rows = new ArrayList<>();
        for (Accounts.Member invitee : invitees(accounts.current(req))) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("nickname", invitee.nickname);
            row.put("phone", invitee.mobile);
            rows.add(0, row);
        }
        return Wallet.page(rows, req);
    }

    /** The gold beans the member's invitations earned. */
    long gold(Accounts.Member member) {
        return invitees(member).size() * Long.parseLong(configs.get("invite").trim());
    }

    private List<Accounts.Member> invitees(Accounts.Member member) {
        List<Accounts.Member> list = new ArrayList<>();
        for (Accounts.Member other : accounts.members()) {
            if (member.id.equals(other.inviterId)) {
                list.add(other);
            }
        }
        return list;
    }
}
