/*
 * Holds the app keys for WeChat, QQ and Weibo as an immutable value made through the nested
 * Builder. Each config call sets one platform's keys and returns the builder, so calls can be
 * chained, and build copies whatever was set into the final fields. A platform that was never
 * configured keeps the builder's empty-string defaults. Only the WeChat key and the QQ app id have
 * getters, and those are the two values the share code reads.
 */
package com.velmenex.share.library;

import android.content.Context;

/**
 * App keys of the share platforms, made once in ClientApp and handed to TeldevioShareLib.init.
 */
public class TeldevioShareConfiguration {
    private final String weichatAppKey;
    private final String weichatAppSecret;
    private final String qqAppId;
    private final String qqAppKey;
    private final String sinaAppKey;
    private final String sinaAppSecret;
    private final String sinaRedirectUrl;

    /**
     * Private, so Builder.build, which passes itself in, is the only way to make an instance.
     */
    private TeldevioShareConfiguration(Builder builder) {
        weichatAppKey = builder.weichatAppKey;
        weichatAppSecret = builder.weichatAppSecret;
        qqAppId = builder.qqAppId;
        qqAppKey = builder.qqAppKey;
        sinaAppKey = builder.sinaAppKey;
        sinaAppSecret = builder.sinaAppSecret;
        sinaRedirectUrl = builder.sinaRedirectUrl;
    }

    public String getWeichatAppKey() {
        return weichatAppKey;
    }

    public String getQQAppId() {
        return qqAppId;
    }

    public static class Builder {
        /**
         * With empty-string defaults, a field built from the builder is null only if a config call
         * passed null.
         */
        private String weichatAppKey = "";
        private String weichatAppSecret = "";
        private String qqAppId = "";
        private String qqAppKey = "";
        private String sinaAppKey = "";
        private String sinaAppSecret = "";
        private String sinaRedirectUrl = "";

        public Builder(Context context) {
        }

        public Builder configWeiChat(String appKey, String appSecret) {
            weichatAppKey = appKey;
            weichatAppSecret = appSecret;
            return this;
        }

        public Builder configQQ(String appId, String appKey) {
            qqAppId = appId;
            qqAppKey = appKey;
            return this;
        }

        public Builder configSina(String appKey, String appSecret, String redirectUrl) {
            sinaAppKey = appKey;
            sinaAppSecret = appSecret;
            sinaRedirectUrl = redirectUrl;
            return this;
        }

        public TeldevioShareConfiguration build() {
            return new TeldevioShareConfiguration(this);
        }
    }
}
