/*
 * Handles clicks on splash screen views, with the mode choosing the case: 0 for the advertisement,
 * 1 for the countdown skip. Mode 0 first stores the click time in SharedPreferences, then logs an
 * event and opens the ad through launchAd. Mode 1 logs an event and calls exitSplash. Both build
 * the same two-entry analytics map from the SplashInfo and pass it to SplashFragment.firebaseLog
 * under a mode-specific event name.
 */
package app.splash;

import app.util.SplashHelper;
import app.util.SplashHelperImpl;

import android.content.Context;
import android.view.View;

import com.qihoo.qihooloannavigation.utils.SplashInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final Object fragment;
    public final Object splashInfo;
    /**
     * 0 and 1 are the only handled values; any other throws NullPointerException on the first
     * click.
     */
    public final int mode;

    public SplashClickListener(int mode, Object fragment, Object splashInfo) {
        this.mode = mode;
        this.fragment = fragment;
        this.splashInfo = splashInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // ad clicked
            case 0:
                // The fragment's helper must already be set; a null helper jumps to the
                // uninitialized-property exception below, so nothing is stored, logged or
                // launched.
                SplashHelper splashHelper = ((SplashFragment) this.fragment).splashHelper;
                if (splashHelper != null) {
                    // remember when the ad was clicked
                    SplashHelperImpl splashHelperImpl = (SplashHelperImpl) splashHelper;
                    Context context = splashHelperImpl.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Writes to a private preferences file named by the helper, under the helper's
                    // strategyTimeKey; apply commits asynchronously, so the click handler does not
                    // wait on disk.
                    context.getSharedPreferences(splashHelperImpl.prefsName, 0).edit().putLong(splashHelperImpl.strategyTimeKey, System.currentTimeMillis()).apply();
                    SplashFragment splashFragment = (SplashFragment) this.fragment;
                    Pair[] eventParams = new Pair[2];
                    // A null splashInfo fails here with NullPointerException, after the timestamp
                    // has already been saved, so no event is logged and no ad is launched.
                    String linkUrl = ((SplashInfo) this.splashInfo).getLink_url();
                    if (linkUrl == null) {
                        linkUrl = "";
                    }
                    // A null URL or ad type is sent as an empty string; for example, link null and
                    // type "2" give {adv_url="", adv_display_strategy="2"}.
                    eventParams[0] = new Pair<>("adv_url", linkUrl);
                    String advType = ((SplashInfo) this.splashInfo).getAdv_type();
                    if (advType == null) {
                        advType = "";
                    }
                    eventParams[1] = new Pair<>("adv_display_strategy", advType);
                    splashFragment.firebaseLog("splash_advertisement_clicked", MapsKt.mapOf(eventParams));
                    ((SplashFragment) this.fragment).launchAd((SplashInfo) this.splashInfo);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("splashHelper");
                throw null;
            // countdown skipped
            case 1:
                SplashFragment splashFragment2 = (SplashFragment) this.fragment;
                // Builds the same map as mode 0, only under the skip event name, and involves no
                // splash helper or preferences.
                Pair[] eventParams2 = new Pair[2];
                String linkUrl2 = ((SplashInfo) this.splashInfo).getLink_url();
                if (linkUrl2 == null) {
                    linkUrl2 = "";
                }
                eventParams2[0] = new Pair<>("adv_url", linkUrl2);
                String advType2 = ((SplashInfo) this.splashInfo).getAdv_type();
                if (advType2 == null) {
                    advType2 = "";
                }
                eventParams2[1] = new Pair<>("adv_display_strategy", advType2);
                splashFragment2.firebaseLog("splash_countdown_skip", MapsKt.mapOf(eventParams2));
                ((SplashFragment) this.fragment).exitSplash();
                return;
            default:
                throw null;
        }
    }
}
