// Stand-in for the backend's member addresses (memberAddress/*, auctionGoods/isDefaultAddress).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses of type "1" (the member's delivery addresses, AddressActivity) and "2" (a shop's
 * addresses, StoreAddressActivity). Each member has at most one default address of each type.
 */
class Addresses {

    /** An address as AddressListBean and EditAddressActivity read it. */
    public static class Address {
        public String id;
        @JSONField(serialize = false)
        public String memberId;
        @JSONField(serialize = false)
        public String type;
        public String areap;
        public String areac;
        public String areax;
        public String detailedAddress;
        public String reciverName;
        public String reciverTelephone;
        public String defaultFlag;
    }

    private final Accounts accounts;
    private final Map<String, Address> byId = new LinkedHashMap<>();
    private int lastId;

    Addresses(Accounts accounts, JSONArray seed) {
        this.accounts = accounts;
        for (int i = 0; i < seed.size(); i++) {
            Address address = seed.getJSONObject(i).toJavaObject(Address.class);
            byId.put(address.id, address);
            lastId = Math.max(lastId, Integer.parseInt(address.id));
        }
    }

    /** GET_ADDRESS_LIST(type): the member's addresses of that type. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String type = req.require("type");
        List<Address> list = new ArrayList<>();
        for (Address address : byId.values()) {
            if (address.memberId.equals(member.id) && address.type.equals(type)) {
                list.add(address);
            }
        }
        return list;
    }

    /** ADD_ADDRESS(areap, areac, areax, defaultFlag, detailedAddress, reciverName, reciverTelephone, type). */
    Object add(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Address address = new Address();
        fill(address, req);
        address.id = String.valueOf(++lastId);
        address.memberId = member.id;
        byId.put(address.id, address);
        keepOneDefault(address);
        req.msg = "添加成功";
        return address.id;
    }

    /** UPDATE_ADDRESS: the same params as ADD_ADDRESS plus id. */
    Object update(BackendServer.Request req) throws BackendServer.ApiError {
        Address address = own(req);
        fill(address, req);
        keepOneDefault(address);
        req.msg = "修改成功";
        return address.id;
    }

    /** ADDRESS_SHOW(id). */
    Object show(BackendServer.Request req) throws BackendServer.ApiError {
        return own(req);
    }

    /** DELETE_ADDRESS(id). */
    Object delete(BackendServer.Request req) throws BackendServer.ApiError {
        Address address = own(req);
        byId.remove(address.id);
        req.msg = "删除成功";
        return address.id;
    }

    /** GET_HAVE_DEFAULT_ADDRESS: true when the member has a default delivery address. */
    Object haveDefault(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        for (Address address : byId.values()) {
            if (address.memberId.equals(member.id) && address.type.equals("1")
                    && address.defaultFlag.equals("1")) {
                return true;
            }
        }
        return false;
    }

    /** The member's delivery address with this id; for no id (or "0") the default one; null when there is none. */
    Address delivery(String memberId, String id) {
        boolean useDefault = id == null || id.isEmpty() || id.equals("0");
        for (Address address : byId.values()) {
            if (address.memberId.equals(memberId) && address.type.equals("1")
                    && (useDefault ? address.defaultFlag.equals("1") : address.id.equals(id))) {
                return address;
            }
        }
        return null;
    }

    /** The member's default address of a type ("2": the shop's), or null. */
    Address defaultAddress(String memberId, String type) {
        for (Address address : byId.values()) {
            if (address.memberId.equals(memberId) && address.type.equals(type) && address.defaultFlag.equals("1")) {
                return address;
            }
        }
        return null;
    }

    /** The member's shop address (type "2") with this id; for no id the default one; null when there is none. */
    Address shopAddress(String memberId, String id) {
        boolean useDefault = id == null || id.isEmpty();
        for (Address address : byId.values()) {
            if (address.memberId.equals(memberId) && address.type.equals("2")
                    && (useDefault ? address.defaultFlag.equals("1") : address.id.equals(id))) {
                return address;
            }
        }
        return null;
    }

    /** The member's address with this id, or null. */
    Address find(String memberId, String id) {
        Address address = byId.get(id);
        return address != null && address.memberId.equals(memberId) ? address : null;
    }

    /** The address named by the "id" param, if it belongs to the logged-in member. */
    private Address own(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Address address = byId.get(req.require("id"));
        if (address == null || !address.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "地址不存在");
        }
        return address;
    }

    private void fill(Address address, BackendServer.Request req) throws BackendServer.ApiError {
        // All params are checked before the address changes.
        String type = req.require("type");
        String reciverName = req.require("reciverName");
        String reciverTelephone = req.require("reciverTelephone");
        String areap = req.require("areap");
        String areac = req.require("areac");
        String areax = req.require("areax");
        String detailedAddress = req.require("detailedAddress");
        address.type = type;
        address.reciverName = reciverName;
        address.reciverTelephone = reciverTelephone;
        address.areap = areap;
        address.areac = areac;
        address.areax = areax;
        address.detailedAddress = detailedAddress;
        address.defaultFlag = "1".equals(req.param("defaultFlag")) ? "1" : "0";
    }

    /** A new default address takes the flag from the member's other addresses of its type. */
    private void keepOneDefault(Address address) {
        if (!address.defaultFlag.equals("1")) {
            return;
        }
        for (Address other : byId.values()) {
            if (other != address && other.memberId.equals(address.memberId)
                    && other.type.equals(address.type)) {
                other.defaultFlag = "0";
            }
        }
    }
}
