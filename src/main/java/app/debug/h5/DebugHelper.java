/*
 * An interface, so H5RequestDelegateFactory gets it from a provider without naming
 * DebugHelperImpl.
 */
package app.debug.h5;

import android.app.Activity;

import java.util.List;

import io.reactivex.Observable;

// Debug-screen helper: front request host delegation and forced H5 resource upgrades; DebugHelperImpl implements it.
public interface DebugHelper {
    void clearFrontRequestDelegate();

    String getFrontDelegateTargetHost();

    void delegateFrontRequestHost(List<String> hosts, String toHost);

    /**
     * The outcome arrives as a Boolean emitted by the returned Observable, not as a return value.
     */
    Observable<Boolean> upgradeH5Resource(Activity activity, String url);

    String getFrontDelegateUrl(String url);
}
