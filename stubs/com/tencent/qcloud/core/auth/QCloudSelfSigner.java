// Stand-in for QCloud foundation QCloudSelfSigner: signs a request itself.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

public interface QCloudSelfSigner {
    void sign(QCloudHttpRequest request) throws QCloudClientException;
}
