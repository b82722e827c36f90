/*
 * Receives each remaining-seconds value of the splash countdown for the fragment. While seconds
 * remain, it rewrites the countdown label. At zero or below, it logs a timeout analytics event
 * carrying the ad's link URL and display strategy, then leaves the splash.
 */
package app.splash;

import android.widget.TextView;

import com.qihoo.qihooloannavigation.utils.SplashInfo;

import app.res.ViewIds;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Arrays;

public final class SplashCountdownConsumer<T> implements Consumer<Integer> {
    public final SplashFragment fragment;
    public final SplashInfo splashInfo;

    public SplashCountdownConsumer(SplashFragment fragment, SplashInfo splashInfo) {
        this.fragment = fragment;
        this.splashInfo = splashInfo;
    }

    @Override
    public void accept(Integer seconds) {
        // For example, 3 puts a label formatted with 3 into the view, while 0 or a negative count
        // ends the splash.
        if (seconds.intValue() > 0) {
            TextView tv_count_down = (TextView) fragment.findViewCached(ViewIds.tv_count_down);
            tv_count_down.setText(String.format("%ds跳过", Arrays.copyOf(new Object[] { seconds }, 1)));
        } else {
            Pair[] eventParams = new Pair[2];
            String linkUrl;
            // A missing splash info or a null field is logged as an empty string, so the event map
            // never holds a null value.
            if (splashInfo == null || (linkUrl = splashInfo.getLink_url()) == null) {
                linkUrl = "";
            }
            eventParams[0] = new Pair<>("adv_url", linkUrl);
            String advType;
            if (splashInfo == null || (advType = splashInfo.getAdv_type()) == null) {
                advType = "";
            }
            eventParams[1] = new Pair<>("adv_display_strategy", advType);
            fragment.firebaseLog("splash_countdown_timeout", MapsKt.mapOf(eventParams));
            fragment.exitSplash();
        }
    }
}
