package app.webview.di;

import dagger.internal.Preconditions;

import app.devinfo.KvStorageDbHelper;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelperModuleFactory implements Factory {

	public final Provider<Context> contextProvider;

	/**
	 * This factory caches nothing. Every get() calls createHelper again with the
	 * context the provider currently returns.
	 */
	@Override
	public Object get() {
		Context context = this.contextProvider.get();
		KvStorageDbHelper helper = JsObjHelperModule.Companion.createHelper(context);
		Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
		return helper;
	}

	public HelperModuleFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}
}
