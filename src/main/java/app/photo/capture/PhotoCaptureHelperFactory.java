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
    public final Provider<JsBigFileManager> dependencyProvider;

    @Override
    public Object get() {
        // Every call builds a new helper. permissionHelper must be set here because
        // requestPhotoCapture dereferences it without a null check.
        PhotoCaptureHelper helper = new PhotoCaptureHelper();
        helper.bigFileManager = this.dependencyProvider.get();
        helper.permissionHelper = this.permissionHelperProvider.get();
        return helper;
    }

    /**
     * Arguments come dependency first, then permission, the reverse of the field declarations.
     */
    public PhotoCaptureHelperFactory(Provider<JsBigFileManager> dependencyProvider, Provider<IPermissionHelper> permissionHelperProvider) {
        this.dependencyProvider = dependencyProvider;
        this.permissionHelperProvider = permissionHelperProvider;
    }
}
