// Stand-in for QCloud foundation ShortTimeCredentialProvider: derives credentials from a permanent secret id/key,
// valid for a given number of seconds from now (key time "start;end", sign key = hex HMAC-SHA1(keyTime, secretKey)).
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {

    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = keyDuration;
    }

    @Override
    public QCloudCredentials getCredentials() {
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + duration);
        String signKey = new String(Utils.encodeHex(Utils.hmacSha1(keyTime, secretKey)));
        return new Credentials(secretId, keyTime, signKey);
    }

    private static class Credentials implements QCloudLifecycleCredentials {

        private final String secretId;
        private final String keyTime;
        private final String signKey;

        Credentials(String secretId, String keyTime, String signKey) {
            this.secretId = secretId;
            this.keyTime = keyTime;
            this.signKey = signKey;
        }

        @Override
        public String getSecretId() {
            return secretId;
        }

        @Override
        public String getKeyTime() {
            return keyTime;
        }

        @Override
        public String getSignKey() {
            return signKey;
        }
    }
}
