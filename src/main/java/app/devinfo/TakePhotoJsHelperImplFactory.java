/*
 * Builds a TakePhotoJsHelperImpl for dependency injection, filling its permissionHelper and
 * bigFileManager fields from the two providers.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakePhotoJsHelperImplFactory implements Factory<TakePhotoJsHelperImpl> {
    public final Provider<JsBigFileManager> bigFileManagerProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public TakePhotoJsHelperImpl get() {
        // Both fields are set right after construction; takePhoto and processCapturedImage use
        // them, so a helper made without this factory needs them set by hand.
        TakePhotoJsHelperImpl helper = new TakePhotoJsHelperImpl();
        helper.permissionHelper = this.permissionHelperProvider.get();
        helper.bigFileManager = this.bigFileManagerProvider.get();
        return helper;
    }

    /**
     * The permission helper provider comes first, then the big-file manager provider.
     */
    public TakePhotoJsHelperImplFactory(Provider<IPermissionHelper> permissionHelperProvider, Provider<JsBigFileManager> bigFileManagerProvider) {
        this.permissionHelperProvider = permissionHelperProvider;
        this.bigFileManagerProvider = bigFileManagerProvider;
    }
}
