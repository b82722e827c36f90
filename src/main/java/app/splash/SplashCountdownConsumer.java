package app.splash;

import android.widget.TextView;

import com.qihoo.qihooloannavigation.utils.SplashInfo;

import app.res.ViewIds;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Arrays;

public final class SplashCountdownConsumer<T> implements Consumer<Integer> {
    public final SplashFragment presenter;
    public final SplashInfo splashInfo;

    public SplashCountdownConsumer(SplashFragment presenter, SplashInfo splashInfo) {
        this.presenter = presenter;
        this.splashInfo = splashInfo;
    }

    @Override
    public void accept(Integer seconds) {
        // The first value that is zero or below ends the splash. Positive values only update the
        // label.
        if (seconds.intValue() > 0) {
            TextView tv_count_down = (TextView) presenter.findViewCached(ViewIds.tv_count_down);
            // For example, 3 becomes "3s跳过".
            String format = String.format("%ds跳过", Arrays.copyOf(new Object[] { seconds }, 1));
            tv_count_down.setText(format);
        } else {
            SplashFragment localSplashFragment = presenter;
            Pair[] arrayOfPair = new Pair[2];
            String linkUrl;
            // A null splashInfo or null field is logged as an empty string, so the event always
            // carries both keys.
            if (splashInfo == null || (linkUrl = splashInfo.getLink_url()) == null) {
                linkUrl = "";
            }
            arrayOfPair[0] = new Pair<>("adv_url", linkUrl);
            String advType;
            if (splashInfo == null || (advType = splashInfo.getAdv_type()) == null) {
                advType = "";
            }
            arrayOfPair[1] = new Pair<>("adv_display_strategy", advType);
            localSplashFragment.firebaseLog("splash_countdown_timeout", MapsKt.mapOf(arrayOfPair));
            // The timeout event is logged before the exit.
            presenter.exitSplash();
        }
    }
}
