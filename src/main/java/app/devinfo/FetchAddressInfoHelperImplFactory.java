/*
 * Supplies FetchAddressInfoHelperImpl to the graph; get() reads the permission helper and the
 * fused location client once each and assigns them to the new instance, caching nothing itself.
 */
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
    public final Provider<FusedLocationProviderClient> locationProviderClientProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public FetchAddressInfoHelperImpl get() {
        // The fields stay null between construction and the two assignments, so the constructor
        // cannot use them.
        FetchAddressInfoHelperImpl helper = new FetchAddressInfoHelperImpl();
        helper.permissionHelper = this.permissionHelperProvider.get();
        helper.locationProviderClient = this.locationProviderClientProvider.get();
        return helper;
    }

    /**
     * Argument order is permission helper then location client, the reverse of the field
     * declarations.
     */
    public FetchAddressInfoHelperImplFactory(Provider<IPermissionHelper> permissionHelperProvider, Provider<FusedLocationProviderClient> locationProviderClientProvider) {
        this.permissionHelperProvider = permissionHelperProvider;
        this.locationProviderClientProvider = locationProviderClientProvider;
    }
}
