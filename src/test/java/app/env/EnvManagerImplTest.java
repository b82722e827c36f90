/*
 * Checks the graph AppInjectHelper builds and the environment switches of its EnvManager. The
 * first test injects a DebugSettingActivity and compares its fields with the graph. The second
 * points the EnvManager at a second backend server, then at the release and debug hosts. After
 * each switch it reads the H5 base URL and the whitelist from the live manager and from a fresh
 * graph, so saved settings are proved to survive a restart. The third removes a manifest meta-data
 * key and expects the release host and the manifest app id, whatever is saved. restart and
 * whitelist are the shared helpers.
 */
package app.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent;
import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The graph AppInjectHelper builds, and the environment switch of its EnvManager. */
@RunWith(RobolectricTestRunner.class)
public class EnvManagerImplTest {

    @Test
    public void theComponentInjectsAnActivitysFields() {
        Application app = RuntimeEnvironment.getApplication();
        // Companion.getInstance hands out the shared helper, whereas restart builds a separate
        // one.
        MiaojieAppComponent component = AppInjectHelper.Companion.getInstance(app).getAppComponent();
        DebugSettingActivity activity = Robolectric.buildActivity(DebugSettingActivity.class).setup().get();

        // The activity receives the graph's own EnvManager instance, not a copy.
        assertSame(component.envManager(), activity.envManager);
        assertNotNull(activity.androidInjector);
        assertNotNull(activity.h5ResManager);
        assertNotNull(activity.webThemeHelper);
        assertNotNull(activity.navigator);
        assertNotNull(activity.permissionHelper);
        assertNotNull(activity.debugHelper);
    }

    @Test
    public void switchingTheEnvironmentChangesTheServicesBaseUrlAndSurvivesARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EnvManager envManager = AppInjectHelper.Companion.getInstance(app).getAppComponent().envManager();
        // Before any switch, the base URL is the one of BackendApplication's server.
        assertEquals(BackendApplication.server.baseUrl(), envManager.getMiaojieConfigs().getH5BaseUrl());
        // The default whitelist is read through the service from the first server's data.
        assertEquals(Arrays.asList("127.0.0.1", "localhost"), whitelist(envManager));

        // The second server gets its own data folder, and its config.properties gives a whitelist
        // distinct from the first server's.
        File otherData = Files.createTempDirectory("other").toFile();
        try (FileWriter writer = new FileWriter(new File(otherData, "config.properties"))) {
            writer.write("whitelist=other.example\n");
        }
        BackendServer other = BackendServer.start(otherData, 0);
        try {
            // setUrl takes host and port, not a full URL; the manager derives the base URL from
            // them.
            envManager.setUrl(other.hostAndPort());
            assertEquals(other.baseUrl(), envManager.getMiaojieConfigs().getH5BaseUrl());
            assertEquals(Arrays.asList("other.example"), whitelist(envManager));
            // A fresh graph reads the saved address, so the second server's whitelist comes back
            // after a restart.
            assertEquals(Arrays.asList("other.example"), whitelist(restart(app)));
        } finally {
            // Stopped even when an assertion fails, so the server does not outlive the test.
            other.stop();
        }

        // Each switch is checked twice, on the live manager and on a fresh graph, to prove the
        // choice was saved.
        envManager.switch2Release();
        assertEquals("https://mapi.service.example/", envManager.getMiaojieConfigs().getH5BaseUrl());
        assertEquals("https://mapi.service.example/", restart(app).getMiaojieConfigs().getH5BaseUrl());
        envManager.switch2Debug();
        assertEquals("http://demo-mapi.service.example/", envManager.getMiaojieConfigs().getH5BaseUrl());
        assertEquals("http://demo-mapi.service.example/", restart(app).getMiaojieConfigs().getH5BaseUrl());
    }

    @Test
    public void aReleaseBuildTakesTheReleaseHostAndTheManifestAppIdWhateverIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing this meta-data from the package info is how the test makes the app act as a
        // release build.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("com.qihoo.miaojie.vest.env");
        // The fresh graph reads the altered manifest; the release host and the app id "jienavi"
        // win over any saved environment.
        MiaojieConfigsImpl config = restart(app).getMiaojieConfigs();
        assertEquals("https://mapi.service.example/", config.getH5BaseUrl());
        assertEquals("jienavi", config.getAppId());
    }

    /** A new start builds a new graph, and with it a new EnvManagerImpl, from the saved setting. */
    private static EnvManager restart(Application app) {
        // A new AppInjectHelper, unlike getInstance, starts a new graph and so a new
        // EnvManagerImpl, which reads the setting back from storage.
        return new AppInjectHelper(app).getAppComponent().envManager();
    }

    private static List<String> whitelist(EnvManager envManager) {
        // The request sends a null first argument, the config's app id and the package name, then
        // blocks on the first reply and returns its data list.
        return envManager.getApiPrjService()
                .getWhitelist(null, envManager.getMiaojieConfigs().getAppId(), "com.lornetix.jienavi")
                .blockingFirst().data;
    }
}
