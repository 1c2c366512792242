// Stand-in for QCloud foundation QCloudHttpRequest: method, URL and headers of a request to be signed.
package com.tencent.qcloud.core.http;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class QCloudHttpRequest {

    private final String method;
    private final URL url;
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public QCloudHttpRequest(String method, URL url) {
        this.method = method;
        this.url = url;
    }

    public String method() {
        return method;
    }

    public URL url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public void addHeader(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
    }

    public void removeHeader(String name) {
        headers.remove(name);
    }

    /** Key time set for this request only; none is set here, so signers use the credentials' key time. */
    public String getKeyTime() {
        return null;
    }
}
