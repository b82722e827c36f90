/*
 * Builds the WebChromeClient for the web fragment's injection graph. Each get() call reads one
 * value from each of the five providers and passes them to provideWebChromeClient in declaration
 * order. That order is file chooser delegate, render view, permission helper, JS prompt delegate,
 * environment manager. A null result ends in a NullPointerException with Dagger's message rather
 * than reaching the caller.
 */
package app.web.ui.di;

import app.web.clients.FileChooserDelegate;
import app.web.clients.JsPromptDelegate;
import app.web.di.RenderView;

import android.webkit.WebChromeClient;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to WebFragmentInjectorModule.provideWebChromeClient. It adds no scoping, so
 * scope depends on the surrounding component.
 */
public final class WebChromeClientFactory implements Factory {
    /**
     * Supplies the FileChooserDelegate, which is the first argument.
     */
    public final Provider<FileChooserDelegate> clientProvider;
    public final Provider<RenderView> renderViewProvider;
    public final Provider<IPermissionHelper> permissionProvider;
    /**
     * Supplies the JsPromptDelegate, which is the fourth argument.
     */
    public final Provider<JsPromptDelegate> jsPromptProvider;
    public final Provider<EnvManager> envProvider;


    public WebChromeClientFactory(Provider<FileChooserDelegate> clientProvider,
                                                   Provider<RenderView> renderViewProvider,
                                                   Provider<IPermissionHelper> permissionProvider,
                                                   Provider<JsPromptDelegate> jsPromptProvider,
                                                   Provider<EnvManager> envProvider) {
        this.clientProvider = clientProvider;
        this.renderViewProvider = renderViewProvider;
        this.permissionProvider = permissionProvider;
        this.jsPromptProvider = jsPromptProvider;
        this.envProvider = envProvider;
    }

    @Override
    public Object get() {
        // All five providers are read on every call, so whether inputs are shared depends on how
        // each provider is scoped.
        WebChromeClient client = WebFragmentInjectorModule.WebFragmentProviders
                .provideWebChromeClient(clientProvider.get(), renderViewProvider.get(), permissionProvider.get(),
                        jsPromptProvider.get(), envProvider.get());
        // Stops a null from the provider method from spreading into code that expects a client.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    /**
     * Static shorthand for the constructor, with the same argument order.
     */
    public static WebChromeClientFactory create(Provider<FileChooserDelegate> clientProvider,
                                                                 Provider<RenderView> renderViewProvider,
                                                                 Provider<IPermissionHelper> permissionProvider,
                                                                 Provider<JsPromptDelegate> jsPromptProvider,
                                                                 Provider<EnvManager> envProvider) {
        return new WebChromeClientFactory(clientProvider, renderViewProvider, permissionProvider, jsPromptProvider,
                envProvider);
    }
}
