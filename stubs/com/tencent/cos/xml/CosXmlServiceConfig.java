// Stand-in for COS XML SDK CosXmlServiceConfig: region and protocol settings of a CosXmlService.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean debuggable;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        debuggable = builder.debuggable;
        https = builder.https;
    }

    public static class Builder {

        private String region;
        private boolean debuggable;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
