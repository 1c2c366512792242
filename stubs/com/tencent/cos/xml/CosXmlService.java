// Stand-in for COS XML SDK CosXmlService: holds the config and the credentials or self-signer of a COS client.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;

public class CosXmlService {

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final QCloudSelfSigner selfSigner;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.selfSigner = null;
    }

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudSelfSigner selfSigner) {
        this.config = config;
        this.credentialProvider = null;
        this.selfSigner = selfSigner;
    }
}
