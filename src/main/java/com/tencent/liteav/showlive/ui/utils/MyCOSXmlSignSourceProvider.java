package com.tencent.liteav.showlive.ui.utils;

import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the COS signature source of a request: "sha1\n{signTime}\n{sha1 of httpString}\n", where httpString is
 * the lower-case method, the path, the sorted url parameters and the sorted headers, one per line. After source()
 * the header and parameter names it used are available for q-header-list and q-url-param-list.
 */
public class MyCOSXmlSignSourceProvider {

    private String signTime;
    private String realHeaderList = "";
    private String realParameterList = "";

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String source(QCloudHttpRequest request) throws QCloudClientException {
        // The query of the URL is already encoded: its pairs are taken as they are, with lower-case names.
        Map<String, String> params = new TreeMap<>();
        String query = request.url().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                params.put(name.toLowerCase(Locale.ROOT), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        Map<String, String> headers = new TreeMap<>();
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            // A previous signature is not part of what is signed.
            if (header.getKey().equalsIgnoreCase("Authorization") || header.getValue().isEmpty()) {
                continue;
            }
            headers.put(header.getKey().toLowerCase(Locale.ROOT), encode(header.getValue().get(0)));
        }
        realParameterList = join(params, ";", false);
        realHeaderList = join(headers, ";", false);

        String httpString = request.method().toLowerCase(Locale.ROOT) + "\n"
                + request.url().getPath() + "\n"
                + join(params, "&", true) + "\n"
                + join(headers, "&", true) + "\n";
        return "sha1\n" + signTime + "\n" + sha1Hex(httpString) + "\n";
    }

    public String getRealHeaderList() {
        return realHeaderList;
    }

    public String getRealParameterList() {
        return realParameterList;
    }

    private static String join(Map<String, String> map, String separator, boolean withValues) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(entry.getKey());
            if (withValues) {
                builder.append('=').append(entry.getValue());
            }
        }
        return builder.toString();
    }

    private static String encode(String value) throws QCloudClientException {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new QCloudClientException(e.getMessage());
        }
    }

    private static String sha1Hex(String text) throws QCloudClientException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return new String(Utils.encodeHex(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new QCloudClientException(e.getMessage());
        }
    }
}
