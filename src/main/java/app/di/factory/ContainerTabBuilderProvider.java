/*
 * Creates ContainerTab subcomponent factories on demand, each bound to the
 * WebContainerActivitySubcomponentImpl in parentComponent; a null parentComponent makes get()
 * throw NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;

public class ContainerTabBuilderProvider implements Provider {

    public final AppComponentImpl.WebContainerActivitySubcomponentImpl parentComponent;

    public ContainerTabBuilderProvider(AppComponentImpl.WebContainerActivitySubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new builder that is an inner instance of the
     * WebContainerActivitySubcomponentImpl passed in.
     */
    @Override
    public Object get() {
        // null fills the factory constructor's single argument.
        return parentComponent.new ContainerTabSubcomponentFactory(null);
    }
}
