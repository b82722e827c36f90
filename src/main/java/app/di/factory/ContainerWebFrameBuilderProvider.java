/*
 * Creates ContainerWebFrame subcomponent factories on demand from the ContainerTabSubcomponentImpl
 * in parentComponent; nothing is cached, and a null parentComponent makes get() throw
 * NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;

public class ContainerWebFrameBuilderProvider implements Provider {

    public final AppComponentImpl.WebContainerActivitySubcomponentImpl.ContainerTabSubcomponentImpl parentComponent;

    public ContainerWebFrameBuilderProvider(AppComponentImpl.WebContainerActivitySubcomponentImpl.ContainerTabSubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new builder that is an inner instance of the ContainerTabSubcomponentImpl
     * passed in, nested in the web container's subcomponent.
     */
    @Override
    public Object get() {
        // null fills the factory constructor's single argument.
        return parentComponent.new ContainerWebFrameSubcomponentFactory(null);
    }
}
