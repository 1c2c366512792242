// Stand-in for QCloud foundation QCloudClientException: a client-side failure of a QCloud request.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }
}
