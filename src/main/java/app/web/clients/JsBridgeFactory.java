/*
 * Each get() asks the provider again, so whether successive bridges share one JS object depends
 * only on the provider's scope. create is the static way to wrap a provider.
 */
package app.web.clients;

import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a JsBridge over the JS object of the frame's graph on each get().
 */
public final class JsBridgeFactory implements Factory<JsBridge> {
    public final Provider<MiaojieJsInterface> jsInterfaceProvider;

    public JsBridgeFactory(Provider<MiaojieJsInterface> jsInterfaceProvider) {
        this.jsInterfaceProvider = jsInterfaceProvider;
    }

    @Override
    public JsBridge get() {
        return new JsBridge(jsInterfaceProvider.get());
    }

    public static JsBridgeFactory create(Provider<MiaojieJsInterface> jsInterfaceProvider) {
        return new JsBridgeFactory(jsInterfaceProvider);
    }
}
