/*
 * Each override forwards to ISdkConfigs.DefaultImpls, the route by which Java reaches a Kotlin
 * interface's default bodies, so a change to a default there shows here too.
 */
package com.qihoo.qihooloannavigation.sdkInterface;

/**
 * Used when the host supplies no ISdkConfigs: every member keeps the interface default.
 */
public final class EmptySdkConfigs implements ISdkConfigs, IEmptyMethod {
    @Override
    public String appId() {
        return ISdkConfigs.DefaultImpls.appId(this);
    }

    @Override
    public String channel() {
        return ISdkConfigs.DefaultImpls.channel(this);
    }

    @Override
    public boolean isDebug() {
        return ISdkConfigs.DefaultImpls.isDebug(this);
    }
}
