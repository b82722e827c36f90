/*
 * Runs the startup intent service once under Robolectric after registering two temporary big
 * files, one already expired and one still live. It checks that handling the intent deletes only
 * the expired file. It also checks that the service stores a host whitelist, which the
 * permitted-hosts checker then applies.
 */
package com.qihoo.qihooloannavigation.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.devinfo.JsBigFileManagerImpl;
import app.util.PermittedHostsChecker;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.IntentServiceController;

@RunWith(RobolectricTestRunner.class)
public class MiaojieAppStartupIntentServiceTest {

    @Test
    public void storesTheWhitelistAndRemovesOnlyExpiredBigFiles() throws Exception {
        IntentServiceController<MiaojieAppStartupIntentService> controller =
                Robolectric.buildIntentService(MiaojieAppStartupIntentService.class).create();
        MiaojieAppStartupIntentService service = controller.get();
        JsBigFileManagerImpl bigFiles = (JsBigFileManagerImpl) service.jsBigFileManager;
        File expired = File.createTempFile("BigFile_", null, service.getCacheDir());
        File live = File.createTempFile("BigFile_", null, service.getCacheDir());
        // The second argument is a lifetime in milliseconds, so a negative value puts the expiry
        // in the past; blockingFirst waits for the registration to finish.
        bigFiles.registerFileInDbWithFileIdAsResult(expired, -60_000L).blockingFirst();
        Thread.sleep(5); // the file id is made from the registration's millisecond
        bigFiles.registerFileInDbWithFileIdAsResult(live, 60_000L).blockingFirst();

        // Runs the service's intent handling on the test thread, so the checks below see its
        // result.
        controller.handleIntent();

        assertFalse(expired.exists());
        assertTrue(live.exists());
        // the stand-in's whitelist (127.0.0.1, localhost) is what the app now permits
        assertTrue(PermittedHostsChecker.INSTANCE.isUrlPermitted(service, "http://localhost/page.html"));
        assertTrue(PermittedHostsChecker.INSTANCE.isUrlPermitted(service, "http://127.0.0.1:8080/"));
        // A host not in the stored whitelist is refused.
        assertFalse(PermittedHostsChecker.INSTANCE.isUrlPermitted(service, "http://other.example/"));
    }
}
