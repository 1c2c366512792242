// Stand-in for COS XML SDK com.tencent.cos.xml.utils.StringUtils.
package com.tencent.cos.xml.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
