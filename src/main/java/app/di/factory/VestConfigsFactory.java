/*
 * Supplies the vest configs by checking whether the host method holder offers them. A
 * VestConfigHolder supplies its own configs, and any other holder gets a new EmptyVestConfigs.
 * Nothing is cached, so every get() asks the provider for the holder again.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.sdkInterface.EmptyVestConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.VestConfigHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VestConfigsFactory implements Factory<IVestConfigs> {

    public final Provider<ILoanNaviHostMethodHolder> methodHolderProvider;

    public VestConfigsFactory(Provider<ILoanNaviHostMethodHolder> methodHolderProvider) {
        this.methodHolderProvider = methodHolderProvider;
    }

    @Override
    public IVestConfigs get() {
        ILoanNaviHostMethodHolder methodHolder = methodHolderProvider.get();

        IVestConfigs configs;
        if (methodHolder instanceof VestConfigHolder) {
            configs = ((VestConfigHolder) methodHolder).vestConfigs();
        } else {
            configs = new EmptyVestConfigs();
        }
        // Only the holder's own configs can be null here, and that null fails at once with a
        // NullPointerException.
        if (configs == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return configs;
    }
}
