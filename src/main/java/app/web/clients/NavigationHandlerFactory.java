/*
 * A shared singleton factory whose get() builds a new UrlLoadingHandler on every call, so frames
 * never share a handler.
 */
package app.web.clients;

import dagger.internal.Factory;

/**
 * Gives the web frames their URL-loading handler.
 */
public final class NavigationHandlerFactory implements Factory<ShouldOverrideUrlLoadingDelegate> {
    private static final NavigationHandlerFactory INSTANCE = new NavigationHandlerFactory();

    public static NavigationHandlerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ShouldOverrideUrlLoadingDelegate get() {
        return new UrlLoadingHandler();
    }
}
