// Stand-in for the backend's list paging and post times, shared by the social areas (videos, forum, comments, messages).
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

final class Feeds {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private Feeds() {
    }

    /**
     * One page of the list as the app's lists read it: {"records": [...], "total", "current", "size"}.
     * pageNo starts at 1; pageSize defaults to 10.
     */
    static JSONObject page(List<?> items, BackendServer.Request req) {
        int pageNo = number(req.param("pageNo"), 1);
        int pageSize = number(req.param("pageSize"), 10);
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("records", new ArrayList<>(items.subList(from, to)));
        page.put("total", items.size());
        page.put("current", pageNo);
        page.put("size", pageSize);
        return page;
    }

    /** The current time as the backend writes createTime. */
    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** How long ago the time was, as the forum shows it: 刚刚, n分钟前, n小时前, n天前. */
    static String ago(String time) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis() - new SimpleDateFormat(TIME).parse(time).getTime()) / 60000;
        } catch (ParseException e) {
            return time;
        }
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    private static int number(String value, int otherwise) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
