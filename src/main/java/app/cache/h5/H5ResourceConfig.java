/*
 * Works out and caches three values for locally served H5 resources. These are the version in the
 * bundled asset zip's name, the current version kept in shared preferences, and a web root folder
 * under the app's files directory. Each getter fills its public field on first use and returns the
 * cached value after that. context and prefHelper must be set before any getter runs; the factory
 * in this package sets both.
 */
package app.cache.h5;

import app.util.PrefHelper;
import app.util.SharedPrefsStore;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class H5ResourceConfig implements H5Config {
    public String miaojieWebRoot;
    /**
     * Cast to SharedPrefsStore on every use, so the injected object must be that type.
     */
    public PrefHelper prefHelper;

    public String currentH5Version;
    public Context context;
    public String assetH5Version;

    /**
     * Rescans the assets only while the cached value is null or empty.
     */
    public String getAssetH5Version() {
        if ((assetH5Version == null) || (assetH5Version.length() == 0)) {
            String[] fileNames;
            try {
                // An IOException from listing the assets is rethrown unchecked through
                // sneakyThrow.
                fileNames = context.getAssets().list("miaojie_local_resource");
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            String assetsH5ZipFileName = null;
            for (String fileName : fileNames) {
                // The whole name must match, for example x_loan_12345678901234.zip; the first
                // match in list order wins.
                if (new Regex("(.+)_loan_\\d{14}.zip").matches(fileName)) {
                    assetsH5ZipFileName = fileName;
                    break;
                }
            }
            // If no bundled zip matches, a NoSuchElementException is thrown and nothing is cached.
            if (assetsH5ZipFileName == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            // The version is the first 14-digit number in the bundled zip's file name
            MatchResult match = new Regex("\\d{14}").find(assetsH5ZipFileName, 0);
            MatchGroupCollection groups;
            MatchGroup group;
            String tmpVersion;
            if (match == null || (groups = match.getGroups()) == null
                    || (group = CollectionsKt.firstOrNull(groups)) == null
                    || (tmpVersion = group.getValue()) == null) {
                // Used if any step gives null; for the example name the version is 12345678901234.
                tmpVersion = "-1";
            }
            assetH5Version = tmpVersion;
        }
        if (assetH5Version == null) {
            throw new AssertionError("_assetH5Version is set to null by another thread!");
        }
        return assetH5Version;
    }

    /**
     * Updates the cache and stores the same value, so the getter returns it without reading
     * preferences.
     */
    public void setCurrentH5Version(String mCurrentH5Version) {
        currentH5Version = mCurrentH5Version;
        ((SharedPrefsStore) prefHelper).putString("pref_key_current_h5_version", mCurrentH5Version,
                "com_qihoo_miaojie_debug_pref_name_debug_configs");
    }

    public String getCurrentH5Version() {
        // Preferences are read only while the cache is null, with -1 as the default. Values stored
        // there later by other code are not picked up.
        if (currentH5Version == null)
            currentH5Version = ((SharedPrefsStore) prefHelper).getString("pref_key_current_h5_version", "-1",
                    "com_qihoo_miaojie_debug_pref_name_debug_configs");
        if (currentH5Version == null) {
            throw new AssertionError("_currentLocalH5Version is set to null by another thread!");
        }
        return currentH5Version;
    }

    public String getWebRoot() {
        // Built once as the files dir path followed by h5ResourceHome and miaojie, joined with
        // File.separator. A null files dir is appended as the text null.
        if (miaojieWebRoot == null || miaojieWebRoot.length() == 0) {
            StringBuilder builder = new StringBuilder();
            File filesDir = context.getFilesDir();
            miaojieWebRoot = builder.append(filesDir != null ? filesDir.getPath() : null)
                    .append(File.separator).append("h5ResourceHome").append(File.separator).append("miaojie")
                    .toString();
        }
        if (miaojieWebRoot == null) {
            throw new AssertionError("_miaojieWebRoot is set to null by another thread!");
        }
        return miaojieWebRoot;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception passes through unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
