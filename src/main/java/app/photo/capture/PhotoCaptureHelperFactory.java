/*
 * Builds PhotoCaptureHelper instances for Dagger, injecting the big-file manager and permission
 * helper from the two providers on every get() call.
 */
package app.photo.capture;

import app.devinfo.JsBigFileManager;

import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoCaptureHelperFactory implements Factory {
    /**
     * 权限相关
     */
    public final Provider<IPermissionHelper> permissionHelperProvider;
    public final Provider<JsBigFileManager> bigFileManagerProvider;

    @Override
    public Object get() {
        // A new helper is created on each call, with nothing cached.
        PhotoCaptureHelper helper = new PhotoCaptureHelper();
        helper.bigFileManager = this.bigFileManagerProvider.get();
        // The permission helper must be set before generateBigFileOnPhoto runs, since that method
        // calls it without a null check.
        helper.permissionHelper = this.permissionHelperProvider.get();
        return helper;
    }

    /**
     * Arguments come big-file manager first, then permission, the reverse of the field declarations.
     */
    public PhotoCaptureHelperFactory(Provider<JsBigFileManager> bigFileManagerProvider, Provider<IPermissionHelper> permissionHelperProvider) {
        this.bigFileManagerProvider = bigFileManagerProvider;
        this.permissionHelperProvider = permissionHelperProvider;
    }
}
