package com.chaopin.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null or a string of whitespace only.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Parses date with pattern (e.g. "yyyy-MM-dd HH:mm:ss") to epoch milliseconds; 0 when it
     * cannot be parsed.
     */
    public static long getStringToDate(String date, String pattern) {
        if (isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Splits a remaining duration for a countdown. [0] is the display text, e.g. "1天02:03:04"
     * (the day part only when there are whole days), [1]..[4] are days, hours, minutes and
     * seconds. A negative duration counts as 0.
     */
    public static String[] formatDuring1(long millis) {
        long total = Math.max(millis, 0) / 1000;
        long days = total / (60 * 60 * 24);
        long hours = total / (60 * 60) % 24;
        long minutes = total / 60 % 60;
        long seconds = total % 60;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        String text = days > 0 ? days + "天" + hms : hms;
        return new String[]{text, String.valueOf(days), String.format(Locale.getDefault(), "%02d", hours),
                String.format(Locale.getDefault(), "%02d", minutes), String.format(Locale.getDefault(), "%02d", seconds)};
    }

    /**
     * Joins the values with commas for a request parameter: ["1","2"] gives "1,2".
     */
    public static String getRequestStr(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }
}
