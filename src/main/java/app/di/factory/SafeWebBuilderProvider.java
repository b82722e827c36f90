/*
 * Defers creating SafeWebActivitySubcomponentFactory until asked; a null component makes get()
 * throw NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;

public class SafeWebBuilderProvider implements Provider {

    public final AppComponentImpl component;

    public SafeWebBuilderProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Each call returns a new builder bound to this component instance.
     */
    @Override
    public Object get() {
        // null fills the factory constructor's single argument.
        return component.new SafeWebActivitySubcomponentFactory(null);
    }
}
