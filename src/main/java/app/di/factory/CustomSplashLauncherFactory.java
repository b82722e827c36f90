/*
 * Supplies the splash launcher by asking the host method holder whether it offers one. A holder
 * that implements CustomSplashLauncherHolder supplies its own launcher, and any other holder gets
 * a new EmptyCustomSplashLauncher. Nothing is cached, so every get() asks the provider for the
 * holder again.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.sdkInterface.CustomSplashLauncherHolder;
import com.qihoo.qihooloannavigation.sdkInterface.EmptyCustomSplashLauncher;
import com.qihoo.qihooloannavigation.sdkInterface.ICustomSplashLauncher;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomSplashLauncherFactory implements Factory<ICustomSplashLauncher> {

    public final Provider<ILoanNaviHostMethodHolder> methodHolderProvider;

    public CustomSplashLauncherFactory(Provider<ILoanNaviHostMethodHolder> methodHolderProvider) {
        this.methodHolderProvider = methodHolderProvider;
    }

    @Override
    public ICustomSplashLauncher get() {
        ILoanNaviHostMethodHolder methodHolder = methodHolderProvider.get();

        ICustomSplashLauncher launcher;
        if (methodHolder instanceof CustomSplashLauncherHolder) {
            launcher = ((CustomSplashLauncherHolder) methodHolder).customSplashLauncher();
        } else {
            launcher = new EmptyCustomSplashLauncher();
        }
        // Only the holder's own launcher can be null here, and a null fails at once instead of
        // reaching dependents.
        if (launcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return launcher;
    }
}
