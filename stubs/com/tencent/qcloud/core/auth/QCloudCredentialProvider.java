// Stand-in for QCloud foundation QCloudCredentialProvider: hands out credentials for signing requests.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;
}
