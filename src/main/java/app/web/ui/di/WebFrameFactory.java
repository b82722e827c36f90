/*
 * Builds the WebViewInitializer for the web fragment's injection graph. Each get() call reads the
 * WebViewClient, WebChromeClient, EnvManager, WebFrameJsInterface and MiaojieWebInterface
 * providers in that order. It passes those values, in the same order, to
 * provideWebViewInitializer. Because both clients come from providers, any providers behind them,
 * such as the factories in this package, run each time this get() is called. A null result becomes
 * a NullPointerException with Dagger's message.
 */
package app.web.ui.di;

import app.webframe.js.api.WebViewInitializer;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory delegating to WebFragmentInjectorModule.provideWebViewInitializer. It yields a
 * WebViewInitializer built from both web clients, the environment and two JS-facing interfaces.
 */
public final class WebFrameFactory implements Factory {
    /**
     * First argument: the page-loading client.
     */
    public final Provider<WebViewClient> viewClientProvider;
    /**
     * Second argument: the browser-chrome client.
     */
    public final Provider<WebChromeClient> chromeClientProvider;
    public final Provider<EnvManager> envProvider;
    /**
     * Fourth argument: the frame's JS interface.
     */
    public final Provider<WebFrameJsInterface> jsInterfaceProvider;
    /**
     * Fifth argument: the activity-level web interface.
     */
    public final Provider<MiaojieWebInterface> webInterfaceProvider;


    public WebFrameFactory(Provider<WebViewClient> viewClientProvider,
                                            Provider<WebChromeClient> chromeClientProvider,
                                            Provider<EnvManager> envProvider,
                                            Provider<WebFrameJsInterface> jsInterfaceProvider,
                                            Provider<MiaojieWebInterface> webInterfaceProvider) {
        this.viewClientProvider = viewClientProvider;
        this.chromeClientProvider = chromeClientProvider;
        this.envProvider = envProvider;
        this.jsInterfaceProvider = jsInterfaceProvider;
        this.webInterfaceProvider = webInterfaceProvider;
    }

    @Override
    public Object get() {
        // The values are passed by position, so swapping two providers of the same kind would
        // compile but reverse their roles.
        WebViewInitializer configurator = WebFragmentInjectorModule.WebFragmentProviders
                .provideWebViewInitializer(viewClientProvider.get(), chromeClientProvider.get(), envProvider.get(),
                        jsInterfaceProvider.get(), webInterfaceProvider.get());
        // Throws instead of returning null, as Dagger requires for a provider method that is not
        // marked nullable.
        Preconditions.checkNotNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
        return configurator;
    }

    /**
     * Static shorthand for the constructor; it keeps the same five-provider order.
     */
    public static WebFrameFactory create(Provider<WebViewClient> viewClientProvider,
                                                      Provider<WebChromeClient> chromeClientProvider,
                                                      Provider<EnvManager> envProvider,
                                                      Provider<WebFrameJsInterface> jsInterfaceProvider,
                                                      Provider<MiaojieWebInterface> webInterfaceProvider) {
        return new WebFrameFactory(viewClientProvider, chromeClientProvider, envProvider, jsInterfaceProvider,
                webInterfaceProvider);
    }
}
