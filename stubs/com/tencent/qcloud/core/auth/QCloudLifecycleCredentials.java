// Stand-in for QCloud foundation QCloudLifecycleCredentials: credentials valid for a key time, with their sign key.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getKeyTime();

    String getSignKey();
}
