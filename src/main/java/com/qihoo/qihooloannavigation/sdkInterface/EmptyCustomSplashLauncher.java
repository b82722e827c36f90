/*
 * No activity is started, so a caller waiting for requestCode's result never receives one.
 */
package com.qihoo.qihooloannavigation.sdkInterface;

import android.app.Activity;

/**
 * Used when the host supplies no ICustomSplashLauncher: launches nothing.
 */
public final class EmptyCustomSplashLauncher implements ICustomSplashLauncher, IEmptyMethod {
    @Override
    public void launchSplash(Activity activity, int requestCode) {
    }
}
