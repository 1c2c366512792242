package com.android.collectionauction.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps lists of strings in SharedPreferences, each as JSON under its own key.
 */
public class SpSaveListUtils {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    /**
     * @param preferenceName name of the preferences file that holds the lists
     */
    public SpSaveListUtils(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * The list stored under tag, or null if none is stored.
     */
    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public void setDataList(String tag, List list) {
        preferences.edit().putString(tag, gson.toJson(list)).apply();
    }

    public void clearList(String tag) {
        preferences.edit().remove(tag).apply();
    }
}
