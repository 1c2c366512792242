package com.android.collectionauction.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The app's Application: holds the saved login values (mPreferenceProvider), the video cache
 * proxy, and the helpers every screen uses to open another one.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Set in onCreate, before any activity runs.
     */
    public static PreferenceProvider mPreferenceProvider;

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mPreferenceProvider = new PreferenceProvider(this);
        // utilcodex's ToastUtils, ScreenUtils and the like need the application.
        Utils.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * One cache proxy for the whole app, created on first use.
     */
    public HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(this);
        }
        return proxy;
    }

    public static void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
