// Stand-in for QCloud foundation QCloudCredentials: credentials identified by a secret id.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
