/*
 * Before the app's own startup runs, this class starts the local BackendServer over a fresh
 * temporary copy of stubs/server/data and stores its base URL as both of the app's base URLs.
 * Every request the app makes then reaches that server, and whatever the server records lands in
 * dataDir, where MainLooperWaits and the tests read it.
 */
package app.start;

import android.content.Context;

import com.lornetix.jienavi.appScope.LorneTixApplication;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import server.BackendServer;
import timber.log.Timber;

/**
 * The app as the tests and the start run it: before the app starts, the backend stand-in starts on
 * 127.0.0.1 with a copy of stubs/server/data, and the app's own environment setting (prefs
 * pref_env_config, read by EnvManager in a debug build) points at it. Every test runs in it
 * (src/test/resources/robolectric.properties).
 */
public class BackendApplication extends LorneTixApplication {
    /**
     * Static so that helpers and tests reach the running server and its folder without a handle on
     * the app. Each new app's onCreate replaces both.
     */
    public static BackendServer server;
    public static File dataDir;

    @Override
    public void onCreate() {
        try {
            // The data is copied rather than used in place, so recorded calls and files a test
            // adds go into a new folder for each app and never into stubs/server/data.
            dataDir = Files.createTempDirectory("backend").toFile();
            try (Stream<Path> files = Files.list(new File("stubs/server/data").toPath())) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, new File(dataDir, file.getFileName().toString()).toPath());
                }
            }
            server = BackendServer.start(dataDir, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // commit writes synchronously, so both URLs are stored before super.onCreate runs below.
        getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).edit()
                .putString("pref_key_base_url", server.baseUrl())
                .putString("pref_key_base_url_api", server.baseUrl())
                .commit();
        // Statics outlive a test in Robolectric: each test's app gets its own graph and Timber trees.
        AppInjectHelper.Companion.instance = new AppInjectHelper(this);
        Timber.uprootAll();
        // Runs last, once the server, the prefs, the injector and the Timber reset are all in
        // place.
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        server.stop();
        super.onTerminate();
    }
}
