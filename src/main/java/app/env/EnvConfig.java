/*
 * Immutable value that holds a base URL, an API base URL and an app id. Equality and hashing
 * compare all three fields, and toString prints each one by name.
 */
package app.env;

import kotlin.jvm.internal.Intrinsics;

public final class EnvConfig {
    public final String appId;
    public final String baseUrl;
    public final String baseUrlApi;

    /**
     * The arguments are checked in the order baseUrl, baseUrlApi, appId. The first null one makes
     * Intrinsics.checkNotNullParameter throw with that parameter's name, so a half-built config
     * never exists.
     */
    public EnvConfig(String baseUrl, String baseUrlApi, String appId) {
        if (baseUrl != null) {
            if (baseUrlApi == null) {
                Intrinsics.checkNotNullParameter(baseUrlApi, "baseUrlApi");
                throw null;
            } else if (appId != null) {
                this.baseUrl = baseUrl;
                this.baseUrlApi = baseUrlApi;
                this.appId = appId;
            } else {
                Intrinsics.checkNotNullParameter(appId, "appId");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns true at once. Otherwise the other object must be an EnvConfig
        // with all three strings equal.
        if (this != obj) {
            if (obj instanceof EnvConfig) {
                EnvConfig envConfig = (EnvConfig) obj;
                if (Intrinsics.areEqual(this.baseUrl, envConfig.baseUrl) && Intrinsics.areEqual(this.baseUrlApi, envConfig.baseUrlApi) && Intrinsics.areEqual(this.appId, envConfig.appId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a factor of 31. For example, if all three fields are
        // "a" (hash 97), the result is (97*31+97)*31+97 = 96321. A null field counts as 0.
        String baseUrl = this.baseUrl;
        int appIdHash = 0;
        int hashCode = (baseUrl != null ? baseUrl.hashCode() : 0) * 31;
        String baseUrlApi = this.baseUrlApi;
        int combined = (hashCode + (baseUrlApi != null ? baseUrlApi.hashCode() : 0)) * 31;
        String appId = this.appId;
        if (appId != null) {
            appIdHash = appId.hashCode();
        }
        return combined + appIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EnvConfig(baseUrl=");
        builder.append(this.baseUrl);
        builder.append(", baseUrlApi=");
        builder.append(this.baseUrlApi);
        builder.append(", appId=");
        return builder.append(this.appId).append(")").toString();
    }
}
