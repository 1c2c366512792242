// Stand-in for COS XML SDK CosXmlResult: result of a COS request; accessUrl is where the object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;

    public String getAccessUrl() {
        return accessUrl;
    }
}
