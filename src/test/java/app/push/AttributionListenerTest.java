/*
 * Checks the install attribution handling of the listener the app gave AppsFlyerLib.
 * registeredListener reads that listener back from the SDK by reflection. conversion builds maps
 * like those the SDK reports. The test feeds a first-launch conversion with a deep link and
 * expects event 1001 on TcEventBus. It then feeds a later-launch conversion and expects the bus to
 * hold the same event as before.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.util.TcEventBus;
import app.util.TrackingEvent;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install attribution that AppsFlyer reports to the listener the app gave it. */
@RunWith(RobolectricTestRunner.class)
public class AttributionListenerTest {

    /** The conversion listener the app handed to AppsFlyerLib.init, as the SDK holds it. */
    private static AppsFlyerConversionListener registeredListener() throws Exception {
        // The SDK keeps the listener in a private static field, so it is read by reflection with a
        // null instance.
        Field field = AppsFlyerLib.class.getDeclaredField("conversionListener");
        field.setAccessible(true);
        return (AppsFlyerConversionListener) field.get(null);
    }

    /**
     * Builds the three fields the listener reads, with the first-launch flag and the deep link as
     * parameters and a fixed campaign "spring".
     */
    private static Map<String, String> conversion(String firstLaunch, String deepLink) {
        Map<String, String> data = new HashMap<>();
        data.put("is_first_launch", firstLaunch);
        data.put("af_dp", deepLink);
        data.put("campaign", "spring");
        return data;
    }

    @Test
    public void firstLaunchConversionWithDeepLinkPublishesEvent1001() throws Exception {
        AppsFlyerConversionListener listener = registeredListener();
        // The app's own listener class is what the SDK holds, so the calls below test the app's
        // code.
        assertTrue(listener instanceof AttributionListener);

        // A first launch with a deep link should publish event 1001.
        listener.onInstallConversionDataLoaded(conversion("true", "https://example.test/dp"));

        TrackingEvent event = TcEventBus.INSTANCE.subjectFor(1001).getValue();
        assertEquals(1001, event.eventId);
        // af_dp reaches the event under the key deepLink, and the campaign keeps its own key.
        assertEquals("https://example.test/dp", event.data.get("deepLink"));
        assertEquals("spring", event.data.get("campaign"));

        // a later launch's conversion data publishes nothing new
        listener.onInstallConversionDataLoaded(conversion("false", "https://example.test/other"));
        // assertSame shows the subject still holds the first event object, so the second call
        // published nothing.
        assertSame(event, TcEventBus.INSTANCE.subjectFor(1001).getValue());
    }
}
