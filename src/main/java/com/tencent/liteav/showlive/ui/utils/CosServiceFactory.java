/*
 * Builds and caches COS SDK CosXmlService clients, one per region, in a static map. On a cache
 * miss or a forced recreate, the public overloads assemble an HTTPS config and a short-lived
 * credential provider from the secret id and key, then store the new service. A private variant
 * instead installs a self-signer that builds the Authorization header by hand with HMAC-SHA1.
 */
package com.tencent.liteav.showlive.ui.utils;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CosServiceFactory {

    /**
     * Keyed by region only, so a later call for the same region with different keys gets the
     * cached service unless recreate is true.
     */
    private static Map<String, CosXmlService> cosXmlServiceMap = new HashMap<>();
    private static final String defaultRegion = "ap-nanjing";

    /**
     * 获取CosXmlService
     *
     * @param context
     * @param region   指定地域
     * @param secretId 开发者拥有的项目身份识别 ID，用以身份认证
     * @param secretKey 开发者拥有的项目身份密钥
     * @param recreate  是否强制获取最新CosXmlService对象
     * @return cosXmlService对象
     */
    public static CosXmlService getCosXmlService(Context context, String region, String secretId, String secretKey, boolean recreate) {
        // Removing the entry first sends control into the null branch below, which builds a fresh
        // service with the keys given now.
        if (recreate) {
            cosXmlServiceMap.remove(region);
        }
        CosXmlService cosXmlService = cosXmlServiceMap.get(region);
        if (cosXmlService == null) {
            // 初始化 CosXmlServiceConfig
            CosXmlServiceConfig serviceConfig = getCosXmlServiceConfig(region);
            // 初始化 QCloudCredentialProvider
            QCloudCredentialProvider credentialProvider = getCredentialProviderWithIdAndKey(secretId, secretKey);
            // 获取 CosXmlService 实例
            cosXmlService = getCosXmlService(context, serviceConfig, credentialProvider);

            // The entry is stored only after construction succeeds, so an exception leaves no
            // entry for this region.
            cosXmlServiceMap.put(region, cosXmlService);
        }
        return cosXmlService;
    }

    /**
     * 获取CosXmlService
     *
     * @param secretId 开发者拥有的项目身份识别 ID，用以身份认证
     * @param secretKey 开发者拥有的项目身份密钥
     * @param recreate  是否强制获取最新CosXmlService对象
     * @return cosXmlService对象
     */
    public static CosXmlService getCosXmlService(Context context, String secretId, String secretKey, boolean recreate) {
        // Delegates with the default region, so its cache entry is shared with explicit calls for
        // that region.
        return getCosXmlService(context, defaultRegion, secretId, secretKey, recreate);
    }

    private static CosXmlService getCosXmlService(Context context, CosXmlServiceConfig serviceConfig, QCloudCredentialProvider credentialProvider) {
        // 获取 CosXmlService 实例
        return new CosXmlService(context, serviceConfig, credentialProvider);
    }

    /**
     * Signs each request itself. It reads lifecycle credentials from the provider, picks a sign
     * time, builds the string to sign with MyCOSXmlSignSourceProvider, signs it, and writes the
     * q-* fields joined by & into the Authorization header.
     */
    private static CosXmlService getCosXmlServiceByCustomSignature(Context context, CosXmlServiceConfig serviceConfig, final QCloudCredentialProvider qCloudCredentialProvider) {
        // 获取 CosXmlService 实例
        return new CosXmlService(context, serviceConfig, new QCloudSelfSigner() {

            @Override
            public void sign(QCloudHttpRequest request) throws QCloudClientException {

                StringBuilder stringBuilder = new StringBuilder();
                // The cast requires the provider to return QCloudLifecycleCredentials; any other
                // credentials type throws ClassCastException.
                QCloudLifecycleCredentials qCloudCredentials = (QCloudLifecycleCredentials) qCloudCredentialProvider.getCredentials();
                String keyTime;
                keyTime = request.getKeyTime();
                // q-sign-time uses the request's key time when it is set, while q-key-time below
                // always uses the credential's, so the two values may differ.
                if(keyTime == null){
                    keyTime = qCloudCredentials.getKeyTime();
                }

                MyCOSXmlSignSourceProvider sourceProvider = new MyCOSXmlSignSourceProvider();
                sourceProvider.setSignTime(keyTime);

                String signKey = qCloudCredentials.getSignKey();
                String source = sourceProvider.source(request);

                String signature = CosServiceFactory.signature(source, signKey);

                String sign = stringBuilder.append("q-sign-algorithm").append("=").append("sha1").append("&")
                        .append("q-ak").append("=").append(qCloudCredentials.getSecretId()).append("&")
                        .append("q-sign-time").append("=").append(keyTime).append("&")
                        .append("q-key-time").append("=").append(qCloudCredentials.getKeyTime()).append("&")
                        .append("q-header-list").append("=").append(sourceProvider.getRealHeaderList().toLowerCase(Locale.ROOT)).append("&")
                        .append("q-url-param-list").append("=").append(sourceProvider.getRealParameterList().toLowerCase(Locale.ROOT)).append("&")
                        .append("q-signature").append("=").append(signature).toString();
                // Removing the header before adding it leaves exactly one Authorization header
                // even if the request already carried one.
                request.removeHeader("Authorization");
                request.addHeader("Authorization", sign);
            }
        });
    }


    /**
     * Returns an HTTPS config for the given region with debug output enabled.
     */
    private static CosXmlServiceConfig getCosXmlServiceConfig(String region) {
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(true)
                .isHttps(true)
                .builder();
    }

    /**
     * Credentials are derived from the fixed id and key, with a key duration of 300 seconds.
     */
    private static QCloudCredentialProvider getCredentialProviderWithIdAndKey(String secretId, String secretKey) {
        return new ShortTimeCredentialProvider(secretId,
                secretKey, 300L);
    }


    /**
     * Returns the hex-encoded HMAC-SHA1 of the source under the sign key, or an empty string when
     * the digest is null.
     */
    private static String signature(String signSource, String signKey) {
        byte[] sha1Digest = Utils.hmacSha1(signSource, signKey);
        return (sha1Digest != null) ? new String(Utils.encodeHex(sha1Digest)) : "";
    }
}
