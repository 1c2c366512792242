// Stand-in for the app's backend (NetUrlUtils.BASEURL): a small in-memory HTTP server on 127.0.0.1, seeded from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the app's requests with the envelope OkHttpManager reads: {"code":"200","msg":..,"data":..}
 * on success, another code with a message on error. Each path below BASEURL maps to one handler.
 */
public class BackendServer {

    /** Path part of BASEURL; NetUrlUtils appends paths such as "member/smsLogin" to it. */
    private static final String ROOT = "/auction-api/api/v1/";

    private static BackendServer running;

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final Accounts accounts;
    private final Addresses addresses;
    private final Messages messages;
    private final Social social;
    private final Comments comments;
    private final Videos videos;
    private final Forum forum;

    /** Starts the server on a free port the first time; later calls return the same one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start().baseUrl());
    }

    private BackendServer() throws IOException {
        JSONObject seed = JSON.parseObject(readSeed());
        accounts = new Accounts(seed.getJSONArray("members"));
        addresses = new Addresses(accounts, seed.getJSONArray("addresses"));
        messages = new Messages(accounts);
        social = new Social(accounts, messages, seed.getJSONArray("collections"));
        comments = new Comments(accounts, messages, seed.getJSONArray("comments"));
        videos = new Videos(accounts, social, comments, seed.getJSONArray("videos"));
        forum = new Forum(accounts, social, comments, seed.getJSONArray("forums"));
        JSONObject seedConfigs = seed.getJSONObject("configs");
        for (String name : seedConfigs.keySet()) {
            configs.put(name, seedConfigs.getString(name));
        }

        handlers.put("sms/aliSend", accounts::getCode);
        handlers.put("member/smsLogin", accounts::smsLogin);
        handlers.put("member/login", accounts::passwordLogin);
        handlers.put("member/register", accounts::register);
        handlers.put("member/forgetPassword", accounts::forgetPassword);
        handlers.put("member/updatePassword", accounts::updatePassword);
        handlers.put("memberAccount/memberInfo", accounts::info);
        handlers.put("memberAddress/list", addresses::list);
        handlers.put("memberAddress/add", addresses::add);
        handlers.put("memberAddress/update", addresses::update);
        handlers.put("memberAddress/show", addresses::show);
        handlers.put("memberAddress/delete", addresses::delete);
        handlers.put("auctionGoods/isDefaultAddress", addresses::haveDefault);
        handlers.put("config/simple", this::config);
        handlers.put("collection/collection", social::collect);
        handlers.put("collection/interestedList", social::followMany);
        handlers.put("collection/showInterestedList", social::recommended);
        handlers.put("video/memberSearch", social::search);
        handlers.put("video/share", social::share);
        handlers.put("memberAccount/LikeList", social::followList);
        handlers.put("memberAccount/myPage", social::memberPage);
        handlers.put("memberAccount/report", social::report);
        handlers.put("video/list", videos::discover);
        handlers.put("video/CollectionList", videos::followed);
        handlers.put("video/sameCityList", videos::sameCity);
        handlers.put("video/detail", videos::details);
        handlers.put("video/setplayNumber", videos::play);
        handlers.put("moment/momentInfo", videos::post);
        handlers.put("appraisalMember/appraisalDeleteVideo", videos::delete);
        handlers.put("memberAccount/myPageWorks", videos::works);
        handlers.put("memberAccount/myPageLikes", videos::likes);
        handlers.put("memberAccount/myPageMoment", videos::moments);
        handlers.put("comment/commentPage", comments::list);
        handlers.put("comment/addComment", comments::post);
        handlers.put("comment/like", comments::like);
        handlers.put("moment/forumInfo", forum::post);
        handlers.put("appraisal/forumPage", forum::all);
        handlers.put("appraisal/forumItem", forum::details);
        handlers.put("appraisal/deleteForum", forum::delete);
        handlers.put("memberAccount/myForum", forum::mine);
        handlers.put("message/list", messages::list);
        handlers.put("message/read", messages::read);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(ROOT, this::serve);
        http.start();
    }

    /** The value NetUrlUtils.BASEURL takes to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** The SMS code last sent to this mobile and not used yet, or null. */
    public synchronized String lastCode(String mobile) {
        return accounts.codes.get(mobile);
    }

    /** GET_XY_CONTENT: the text of one configuration entry (agreements, invite reward). */
    private Object config(Request req) throws ApiError {
        String text = configs.get(req.param("configName"));
        if (text == null) {
            throw new ApiError("500", "没有该配置");
        }
        return text;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        Handler handler = handlers.get(path);
        int status = 200;
        String body;
        if (handler == null) {
            System.out.println("BackendServer: no handler for " + path);
            status = 404;
            body = "no handler for " + path;
        } else {
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                readForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Request req = new Request(params, exchange.getRequestHeaders().getFirst("token"));
            JSONObject reply = new JSONObject(new LinkedHashMap<>());
            try {
                synchronized (this) {
                    Object data = handler.handle(req);
                    reply.put("code", "200");
                    reply.put("msg", req.msg);
                    reply.put("data", data);
                }
                body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
                reply.put("data", null);
                body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = String.valueOf(e);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void readForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("server/seed.json is not on the class path");
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    /** One endpoint: returns the "data" of the reply, or throws ApiError for an error reply. */
    interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** The params (query string and form body) and token of one request; msg is the success message. */
    static class Request {
        final Map<String, String> params;
        final String token;
        String msg = "操作成功";

        Request(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The param's value; an error reply when it is missing or empty. */
        String require(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError("500", "缺少参数" + name);
            }
            return value;
        }
    }

    /** An error reply: a code other than the success codes, and the message the app shows. */
    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
