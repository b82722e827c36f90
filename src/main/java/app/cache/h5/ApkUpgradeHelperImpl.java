/*
 * Downloads an APK to one fixed cache file and opens the system installer on it. getApkCachePath
 * picks the location, and downloadApk streams the URL there with percentage progress through
 * DownloadProgressListener. installApk builds a view intent whose URI form depends on the Android
 * release. Every method reads the context field, so it must be set first.
 */
package app.cache.h5;

import app.json.ResultCallback;
import app.network.download.DownloadHelper;
import app.util.AppMetaData;
import app.util.ProgressListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import io.reactivex.Observable;

import java.io.File;

public final class ApkUpgradeHelperImpl implements ApkUpgradeHelper {
    public Context context;
    public EnvManager envManager;
    public IPermissionHelper permissionHelper;

    public final String getApkCachePath() {
        StringBuilder builder = new StringBuilder();
        Context context = this.context;
        String path;
        // internal cache when external storage is unusable
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable() || context.getExternalCacheDir() == null) {
            path = context.getCacheDir().getPath();
        } else {
            path = context.getExternalCacheDir().getPath();
        }
        builder.append(path + File.separator + "download");
        return builder.append(File.separator).append("miaojie.apk").toString();
    }

    public Observable<File> downloadApk(String url, ProgressListener progressListener) {
        return DownloadHelper.Companion.create(new DownloadProgressListener(progressListener))
                .download(url, getApkCachePath());
    }

    public void installApk(File file) {
        // The single intent is completed in whichever branch runs; on Android O and later it is
        // filled only inside the success callback.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The install-packages permission is requested first; if it is refused, onFailure does
            // nothing and the installer never opens.
            this.permissionHelper.ensurePermissionsAndDo(new ResultCallback() {
                @Override
                public void onSuccess(Object res) {
                    // From Android N a file URI may not leave the app, so a FileProvider content
                    // URI is used instead. Its authority is read from manifest meta-data, with an
                    // empty fallback.
                    Uri uri = FileProvider.getUriForFile(ApkUpgradeHelperImpl.this.getContext(),
                            AppMetaData.INSTANCE.readMetaData(ApkUpgradeHelperImpl.this.getContext(),
                                    "com.qihoo.miaojie.file.content.provider.authority", ""), file);
                    // NEW_TASK allows starting from a non-Activity context, and the read grant
                    // lets the installer open the content URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    ApkUpgradeHelperImpl.this.getContext().startActivity(intent);
                }

                @Override
                public void onFailure(Object res) {
                    // no action
                }
            }, "android.permission.REQUEST_INSTALL_PACKAGES");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = this.context;
            Uri uri = FileProvider.getUriForFile(context, AppMetaData.INSTANCE.readMetaData(context,
                    "com.qihoo.miaojie.file.content.provider.authority", ""), file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            this.context.startActivity(intent);
        } else {
            // Before Android N a plain file URI works, so no provider or grant is needed.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }

    public final Context getContext() {
        return this.context;
    }
}
