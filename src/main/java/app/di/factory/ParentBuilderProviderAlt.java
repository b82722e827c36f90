package app.di.factory;

import javax.inject.Provider;

public class ParentBuilderProviderAlt implements Provider {

    public final AppComponentImpl.WebContainerActivitySubcomponentImpl.ContainerTabSubcomponentImpl parentComponent;

    public ParentBuilderProviderAlt(AppComponentImpl.WebContainerActivitySubcomponentImpl.ContainerTabSubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new builder that is an inner instance of the WebTabSubcomponent passed
     * in, nested in the container injector.
     */
    @Override
    public Object get() {
        return parentComponent.new ContainerWebFrameSubcomponentFactory(null);
    }
}
