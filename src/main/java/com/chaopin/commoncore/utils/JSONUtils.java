package com.chaopin.commoncore.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson helpers. Bean property names must match the JSON keys.
 */
public class JSONUtils {

    /**
     * Parses a JSON array text into a list. Text that is null, "null" or not an array gives an
     * empty list, so callers can read size() directly.
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        List<T> list = null;
        try {
            list = JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Parses a JSON object text into a bean, or returns null when the text does not parse.
     */
    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the value under key in a JSON object text as a String: a nested object or array
     * comes back as its JSON text, a missing key as null. Text that is not a JSON object throws.
     */
    public static String getNoteJson(String json, String key) {
        JSONObject jsonObject = JSON.parseObject(json);
        return jsonObject == null ? null : jsonObject.getString(key);
    }
}
