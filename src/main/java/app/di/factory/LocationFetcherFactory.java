/*
 * Supplies the location fetcher by checking whether the host method holder offers one. A
 * LocationFetcherHolder supplies its own fetcher, and any other holder gets a new
 * EmptyLocationFetcher. Nothing is cached, so every get() asks the provider for the holder again.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.sdkInterface.EmptyLocationFetcher;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.ILocationFetcher;
import com.qihoo.qihooloannavigation.sdkInterface.LocationFetcherHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationFetcherFactory implements Factory<ILocationFetcher> {

    public final Provider<ILoanNaviHostMethodHolder> methodHolderProvider;

    public LocationFetcherFactory(Provider<ILoanNaviHostMethodHolder> methodHolderProvider) {
        this.methodHolderProvider = methodHolderProvider;
    }

    @Override
    public ILocationFetcher get() {
        ILoanNaviHostMethodHolder methodHolder = methodHolderProvider.get();

        ILocationFetcher fetcher;
        if (methodHolder instanceof LocationFetcherHolder) {
            fetcher = ((LocationFetcherHolder) methodHolder).locationFetcher();
        } else {
            fetcher = new EmptyLocationFetcher();
        }
        // Only the holder's own fetcher can be null here, and that null fails at once with a
        // NullPointerException.
        if (fetcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return fetcher;
    }
}
