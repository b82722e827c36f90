/*
 * Creates SplashFragment subcomponent factories on demand, each bound to the
 * WebNaviHomeActivitySubcomponentImpl in parentComponent; a null parentComponent makes get() throw
 * NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;

public class SplashFragmentBuilderProvider implements Provider {

    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl parentComponent;

    public SplashFragmentBuilderProvider(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new builder that is an inner instance of the
     * WebNaviHomeActivitySubcomponentImpl passed in.
     */
    @Override
    public Object get() {
        // null fills the factory constructor's single argument.
        return parentComponent.new SplashFragmentSubcomponentFactory(null);
    }
}
