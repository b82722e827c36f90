package app.di.factory;

import javax.inject.Provider;

public class ParentSubcomponentProvider implements Provider {

    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl parentComponent;

    public ParentSubcomponentProvider(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new subcomponent that is an inner instance of the
     * MiaojieWebNaviHomeMembersInjector passed in.
     */
    @Override
    public Object get() {
        return parentComponent.new SplashFragmentSubcomponentFactory(null);
    }
}
