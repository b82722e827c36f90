package app.devinfo;

import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchAddressInfoHelperImpl. The second provider's value is stored as its
 * locationProviderClient. Each get() returns a new instance.
 */
public final class ImageChooserFactory implements Factory<FetchAddressInfoHelperImpl> {
    public final Provider<a.e.a.c.i.a_2> imageProcessorProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public FetchAddressInfoHelperImpl get() {
        FetchAddressInfoHelperImpl fetchAddressInfoHelperImpl = new FetchAddressInfoHelperImpl();
        fetchAddressInfoHelperImpl.permissionHelper = this.permissionHelperProvider.get();
        fetchAddressInfoHelperImpl.locationProviderClient = this.imageProcessorProvider.get();
        return fetchAddressInfoHelperImpl;
    }

    public ImageChooserFactory(Provider<IPermissionHelper> aVar, Provider<a.e.a.c.i.a_2> aVar2) {
        this.permissionHelperProvider = aVar;
        this.imageProcessorProvider = aVar2;
    }
}
