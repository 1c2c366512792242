/*
 * Base for HTTP response callbacks in which each subclass fixes T. The constructor captures T
 * through reflection and stores it in mType for use when parsing a response. Results are reported
 * through onSuccess with the parsed value, onError with a code, or onFailure with the okhttp Call
 * and IOException.
 */
package com.tencent.liteav.showlive.ui.utils;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {
    public Type mType;

    public abstract void onError(int code, String errorMsg);

    public abstract void onFailure(Call call, IOException exception);

    public abstract void onSuccess(T response,String msg);

    public BaseCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * For an anonymous subclass `new BaseCallBack<Foo>(){}`, the generic superclass is
     * `BaseCallBack<Foo>`, so Gson's canonical form of Foo is returned. A subclass of the raw type
     * has a plain Class as superclass and gets null.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
}
