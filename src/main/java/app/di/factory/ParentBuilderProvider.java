package app.di.factory;

import javax.inject.Provider;

public class ParentBuilderProvider implements Provider {

    public final AppComponentImpl.WebContainerActivitySubcomponentImpl parentComponent;

    public ParentBuilderProvider(AppComponentImpl.WebContainerActivitySubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new builder that is an inner instance of the
     * MiaojieWebContainerMembersInjector passed in.
     */
    @Override
    public Object get() {
        return parentComponent.new ContainerTabSubcomponentFactory(null);
    }
}
