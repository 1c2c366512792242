// Stand-in for COS XML SDK CosXmlServiceException: an error answered by the COS server.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
