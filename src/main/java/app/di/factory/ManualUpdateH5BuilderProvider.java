/*
 * Defers creating ManualUpdateH5ActivitySubcomponentFactory until asked; a null component makes
 * get() throw NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;

public class ManualUpdateH5BuilderProvider implements Provider {

    public final AppComponentImpl component;

    public ManualUpdateH5BuilderProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Each call returns a new builder bound to this component instance.
     */
    @Override
    public Object get() {
        // null fills the factory constructor's single argument.
        return component.new ManualUpdateH5ActivitySubcomponentFactory(null);
    }
}
