/*
 * Works like the frames' factory but is reached through the public INSTANCE field; each get()
 * returns a new UrlLoadingHandler.
 */
package app.web.clients;

import dagger.internal.Factory;

/**
 * Gives the safe web screen its URL-loading handler; it decides links as the web frames' does.
 */
public final class SecondaryNavigationHandlerFactory implements Factory<ShouldOverrideUrlLoadingDelegate> {
    public static final SecondaryNavigationHandlerFactory INSTANCE = new SecondaryNavigationHandlerFactory();

    @Override
    public ShouldOverrideUrlLoadingDelegate get() {
        return new UrlLoadingHandler();
    }
}
