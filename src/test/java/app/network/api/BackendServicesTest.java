/*
 * Checks that each service handed out by the graph's EnvManager reaches BackendApplication's
 * server. Before the test, the shared graph's EnvManager is fetched. The test writes an APK and a
 * JSON page into the server's data folder, then calls each service and blocks on its first reply.
 * It checks both the replies and the log files the server appends for posted data.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.devinfo.H5RequestDelegate;
import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each service the graph's EnvManager hands out, of the type its callers use, reaches the
 * backend stand-in the app's setting points at, and the stand-in answers from its data folder.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {
    private EnvManager envManager;

    @Before
    public void newStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The shared graph is used, so its services point at the address the app's setting holds.
        envManager = AppInjectHelper.Companion.getInstance(app).getAppComponent().envManager();
    }

    @Test
    public void everyServiceOfTheEnvManagerReachesTheStandIn() throws Exception {
        File data = BackendApplication.dataDir;
        String base = BackendApplication.server.baseUrl();
        // Named as version 2.0.0, above the 1.0.0 sent below, so the upgrade reply offers this
        // file.
        Files.write(new File(data, "app_2.0.0.apk").toPath(), new byte[]{1, 2, 3});
        // Served as is to getParams under the base URL.
        Files.write(new File(data, "page.json").toPath(), "{\"n\":1}".getBytes(StandardCharsets.UTF_8));

        AppConfigService apiPrj = envManager.getApiPrjService();
        // The campaign reply's transfer entry is a fixed page on port 8080, not under the base
        // URL.
        assertEquals("http://127.0.0.1:8080/files/ad.html",
                apiPrj.transferCampaign("welcome", "id", "dev", "ch", "pkg").blockingFirst().data.get("transfer"));

        UpgradeService download = envManager.getDownloadService();
        // This service returns the raw reply text, so the test searches it for the download_url
        // the server built from the base URL and file name.
        String upgrade = download.checkAppUpgrade("1.0.0", "id", "ch", "pkg").blockingFirst();
        assertTrue(upgrade, upgrade.contains("\"download_url\":\"" + base + "files/app_2.0.0.apk\""));

        ServerLogService resource = envManager.getResourceService();
        assertEquals("200", resource.sendLog(Collections.singletonMap("event", "start")).blockingFirst().code);
        // The server appends each logged map to s.gif.log as one JSON line ending in a newline.
        assertEquals("{\"event\":\"start\"}\n", read(new File(data, "s.gif.log")));

        PushEventService vest = envManager.getVestService();
        assertEquals("200", vest.reportPushEvent("id", "dev", "ch", "p1", "received", "pkg").blockingFirst().code);
        // The push event is written to its own log, with the push id under push_id.
        assertTrue(read(new File(data, "firebase_onPushEvent.log")).contains("\"push_id\":\"p1\""));

        GenericApi statistic = envManager.getStatisticService();
        // GenericApi takes full URLs, so the base URL is added here, and the reply body comes back
        // as a string.
        assertEquals("{\"n\":1}", statistic.getParams(base + "page.json", Collections.emptyMap()).blockingFirst());
        // Posting to form sends the map back as JSON, showing the fields arrived.
        assertEquals("{\"a\":\"b\"}",
                statistic.postParams(base + "form", Collections.singletonMap("a", "b")).blockingFirst());

        // the H5 page's requests go through the common service, on the same kind of GenericApi
        assertTrue(envManager.getCommonService() instanceof H5RequestDelegate);
    }

    private static String read(File file) throws Exception {
        // Log files are read as UTF-8.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
