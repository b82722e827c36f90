package app.devinfo;

import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Builds FetchAddressInfoHelperImpl. The second provider's value is stored as its
 * locationProviderClient. Each get() returns a new instance.
 */
public final class FetchAddressInfoHelperImplFactory implements Factory<FetchAddressInfoHelperImpl> {
    public final Provider<FusedLocationProviderClient> imageProcessorProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public FetchAddressInfoHelperImpl get() {
        FetchAddressInfoHelperImpl fetchAddressInfoHelperImpl = new FetchAddressInfoHelperImpl();
        fetchAddressInfoHelperImpl.permissionHelper = this.permissionHelperProvider.get();
        fetchAddressInfoHelperImpl.locationProviderClient = this.imageProcessorProvider.get();
        return fetchAddressInfoHelperImpl;
    }

    public FetchAddressInfoHelperImplFactory(Provider<IPermissionHelper> aVar, Provider<FusedLocationProviderClient> aVar2) {
        this.permissionHelperProvider = aVar;
        this.imageProcessorProvider = aVar2;
    }
}
