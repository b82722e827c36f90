/*
 * Supplies the SDK configs by checking whether the host method holder offers them. A
 * SdkConfigHolder supplies its own configs, and any other holder gets a new EmptySdkConfigs.
 * Nothing is cached, so every get() asks the provider for the holder again.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.sdkInterface.EmptySdkConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.ISdkConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.SdkConfigHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkConfigsFactory implements Factory<ISdkConfigs> {

    public final Provider<ILoanNaviHostMethodHolder> methodHolderProvider;

    public SdkConfigsFactory(Provider<ILoanNaviHostMethodHolder> methodHolderProvider) {
        this.methodHolderProvider = methodHolderProvider;
    }

    @Override
    public ISdkConfigs get() {
        ILoanNaviHostMethodHolder methodHolder = methodHolderProvider.get();

        ISdkConfigs configs;
        if (methodHolder instanceof SdkConfigHolder) {
            configs = ((SdkConfigHolder) methodHolder).sdkConfigs();
        } else {
            configs = new EmptySdkConfigs();
        }
        // Only the holder's own configs can be null here, and that null fails at once with a
        // NullPointerException.
        if (configs == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return configs;
    }
}
