// Stand-in for Tencent's face verification SDK (AuthSDK; a device camera plus Tencent's sign-in service, not served):
// the settings of one verification, built from the bizToken the app's server issued.
package com.tencent.authsdk;

public class AuthConfig {
    final String bizToken;

    private AuthConfig(Builder builder) {
        bizToken = builder.bizToken;
    }

    public static class Builder {
        private final String bizToken;

        public Builder(String bizToken) {
            this.bizToken = bizToken;
        }

        public Builder packageName(String packageName) {
            return this;
        }

        public Builder limitRetryTime(int times) {
            return this;
        }

        public Builder isLogging(boolean logging) {
            return this;
        }

        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
