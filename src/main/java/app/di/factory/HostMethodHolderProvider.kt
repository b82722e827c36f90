/*
 * Supplies the host's method holder for injection. It reaches the Application through the context
 * provider and asks it for a holder when it implements the provider interface; otherwise it falls
 * back to an empty holder.
 */
package app.di.factory

import android.app.Application
import android.content.Context
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * 贷超平台接口的提供者
 *
 * 统一宿主API的获取方式
 */
class HostMethodHolderProvider(val contextProvider: Provider<Context>) : Factory<ILoanNaviHostMethodHolder> {
    
    override fun get(): ILoanNaviHostMethodHolder {
        val context = contextProvider.get()
        val appContext = context.applicationContext as Application
        val provider = appContext as? ILoanNaviHostMethodProvider
        // 宿主未实现提供者接口时使用空实现
        val holder: ILoanNaviHostMethodHolder? = if (provider != null) provider.provideHostMethodHolder() else EmptyHostMethodHolder()
        // A null from the host's provider becomes a NullPointerException instead of being
        // returned.
        return holder ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    
}
