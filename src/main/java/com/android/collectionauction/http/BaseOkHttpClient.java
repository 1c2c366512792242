package com.android.collectionauction.http;

import android.app.Activity;
import android.text.TextUtils;

import com.android.collectionauction.base.MyApplication;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.liteav.showlive.ui.utils.OkHttpManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * One API request, used by the app and the live module alike:
 * newBuilder().url(..).addParam(..)...get() or post().build().enqueue(activity, callback).
 * GET sends the params as a query string, POST as a form body. When a user is logged in, the saved
 * token goes along as the "token" header.
 */
public class BaseOkHttpClient {

    private final String url;
    private final Map<String, Object> params;
    private final boolean post;

    private BaseOkHttpClient(Builder builder) {
        this.url = builder.url;
        this.params = builder.params;
        this.post = builder.post;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the OkHttp request; called by OkHttpManager when the request is sent, so the token
     * is the one saved at that moment.
     */
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                body.add(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(url).post(body.build());
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(query.build()).get();
        }
        String token = MyApplication.mPreferenceProvider.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return builder.build();
    }

    /**
     * Sends the request without blocking; the callback runs on the main thread.
     */
    public void enqueue(Activity activity, BaseCallBack callBack) {
        OkHttpManager.getInstance().request(activity, this, callBack);
    }

    /**
     * Used in OkHttpManager's failure log.
     */
    @Override
    public String toString() {
        return (post ? "POST " : "GET ") + url + " " + params;
    }

    public static class Builder {
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean post = false;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The value is sent as String.valueOf(value); a null value is left out of the request.
         */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Builder get() {
            post = false;
            return this;
        }

        public Builder post() {
            post = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
