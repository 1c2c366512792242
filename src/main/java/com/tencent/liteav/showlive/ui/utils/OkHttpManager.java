/*
 * A single shared OkHttp client sends requests that a BaseOkHttpClient builds and reports each
 * outcome to a BaseCallBack on the main thread. request enqueues the call and reads the JSON
 * reply's code, data and msg fields. It then routes the reply to onSuccess, onError or onFailure
 * through the three send helpers, which post to a main-looper Handler. Network and server problems
 * also show a toast through the passed Activity's UI thread.
 */
package com.tencent.liteav.showlive.ui.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.collectionauction.http.BaseOkHttpClient;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpManager {

    private OkHttpClient mClient;
    private Handler mHandler;
    /**
     * Created lazily on the first getInstance call; the synchronized accessor stops concurrent
     * first calls from building two clients.
     */
    private static OkHttpManager mInstance;


    public static synchronized OkHttpManager getInstance() {
        if (mInstance == null)
            mInstance = new OkHttpManager();
        return mInstance;
    }

    private OkHttpManager() {
        initOkHttp();
        // OkHttp runs enqueue callbacks on its own worker threads, so this main-looper Handler is
        // what moves every BaseCallBack call onto the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initOkHttp() {
        // Read, connect and write each time out after 30000 ms (30 seconds), and every request
        // made through the singleton shares these limits.
        mClient = new OkHttpClient().newBuilder()
                .readTimeout(30000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)//设置链接超时时间
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)//设置写的超时时间
                .build();
    }

    /**
     * Returns at once and delivers the result later. A null callback throws NullPointerException
     * before anything is sent, and activity must be usable for runOnUiThread toasts.
     */
    public void request(Activity activity, BaseOkHttpClient client, final BaseCallBack callback) {
        Objects.requireNonNull(callback, " callback is null");

        mClient.newCall(client.buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // If logging or scheduling the toast throws here, the method returns before the
                // callback hears of the failure.
                try {
                    LogUtils.e("TAG", "************ FailureMessage1 =" + e.getMessage() + client.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(activity, "暂无网络，请稍后再试");
                        }
                    });
                } catch (Exception f) {
                    f.printStackTrace();
                    return;
                }

                sendOnFailureMessage(callback, call, e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                LogUtils.e("TAG", "************" + call.request().method() + "  RequestUrl ="
                        + call.request().url());

                // isSuccessful covers HTTP 2xx only, so other statuses skip JSON parsing and go to
                // the else branch.
                if (response.isSuccessful()) {
                    String ResultJson = response.body().string().trim();
                    LogUtils.e("TAG", "************ ResultJson =" + ResultJson);

                    try {
                        // An empty or all-whitespace body counts as a failure, reported with a new
                        // IOException that carries no message.
                        if (!StringUtils.isEmpty(ResultJson)) {

                            //解析Code
                            String Code = JSONUtils.getNoteJson(ResultJson, "code");
                            String Data = JSONUtils.getNoteJson(ResultJson, "data");
                            String Msg = JSONUtils.getNoteJson(ResultJson, "msg");
                            JSONUtils.getNoteJson(ResultJson, "time");

                            // Codes "1", "400" and "200" all count as success and pass the raw
                            // data string as the result.
                            if ("1".equals(Code)) {
                                sendOnSuccessMessage(callback, Data, Msg);
                            } else if ("400".equals(Code)) {
                                sendOnSuccessMessage(callback, Data, Msg);
                            } else if ("200".equals(Code)) {
                                sendOnSuccessMessage(callback, Data, Msg);
                            } else if ("2".equals(Code)) {
                                // For code "2" the error carries the HTTP status, for example 200,
                                // rather than the JSON code.
                                sendOnErrorMessage(callback, response.code(), Msg);
                            } else if (!StringUtils.isEmpty(Msg)) {
                                // Any other code is parsed as an int. For example, code "5" with
                                // msg "x" gives onError(5, "x").
                                sendOnErrorMessage(callback, Integer.parseInt(Code), Msg);
                            } else {
                                sendOnErrorMessage(callback, Integer.parseInt(Code), Msg);
                            }
                        } else {
                            sendOnFailureMessage(callback, call, new IOException());
                        }
                    } catch (Exception e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(activity, "服务器异常，请稍后再试");
                            }
                        });
                        LogUtils.e("TAG", "************ FailureMessage2 =" + e.getMessage());

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(activity, "服务器异常，请稍后再试");
                            }
                        });

                        sendOnFailureMessage(callback, call, new IOException());
                    }

                    if (response.body() != null)
                        response.body().close();


                } else {
                    // For non-2xx replies the status is only logged, and the callback gets a
                    // generic IOException.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(activity, "服务器异常，请稍后再试");
                        }
                    });
                    LogUtils.e("TAG", "************ FailureCode =" + response.code());
                    if (response.body() != null)
                        response.body().close();
                    sendOnFailureMessage(callback, call, new IOException());
                }
            }

        });
    }


    /**
     * Data arrives here as the unparsed JSON text of the data field, typed as Object.
     */
    private void sendOnSuccessMessage(final BaseCallBack callback, final Object result, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, msg);
            }
        });
    }

    private void sendOnFailureMessage(final BaseCallBack callback, final Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(call, e);
            }
        });
    }

    /**
     * code is either an HTTP status or the parsed JSON code, depending on which branch called
     * this.
     */
    private void sendOnErrorMessage(final BaseCallBack callback, final int code, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, msg);
            }
        });
    }


}
