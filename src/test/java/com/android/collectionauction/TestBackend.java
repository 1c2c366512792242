package com.android.collectionauction;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.bean.UserBean;
import com.android.collectionauction.utils.LoginCheckUtils;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The backend stand-in for the tests: started once, and NetUrlUtils.BASEURL pointed at it through its
 * system property before NetUrlUtils loads (so call {@link #start()} before any screen starts).
 */
public final class TestBackend {
    public static final BackendServer SERVER = BackendServer.start();

    static {
        System.setProperty("collectionauction.baseurl", SERVER.baseUrl());
    }

    private TestBackend() {
    }

    public static BackendServer start() {
        return SERVER;
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls an endpoint directly and returns its "data" (tests use it to sign in and to read the backend's state). */
    public static Object call(String url, String token, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (InputStream in = connection.getInputStream()) {
            JSONObject reply = JSONObject.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (!"200".equals(reply.getString("code"))) {
                throw new AssertionError(reply.getString("msg"));
            }
            return reply.get("data");
        }
    }

    /** Signs in by SMS code through the backend and saves the login as the app does; returns the token. */
    public static String signIn(String mobile) throws Exception {
        call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        Object data = call(NetUrlUtils.SMS_LOGIN, null, "mobile", mobile, "captcha", SERVER.lastCode(mobile));
        UserBean user = JSONObject.parseObject(String.valueOf(data), UserBean.class);
        LoginCheckUtils.saveLoginInfo(user);
        return user.getToken();
    }
}
