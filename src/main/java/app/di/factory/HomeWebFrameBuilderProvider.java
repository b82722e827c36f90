/*
 * Lets the graph obtain the home web frame's subcomponent factory lazily; the
 * HomeTabSubcomponentImpl in module is itself nested in the home activity's subcomponent, so each
 * factory sits two levels deep.
 */
package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() creates a new HomeWebFrameSubcomponentFactory bound to the subcomponent in module; a
 * null module throws NullPointerException.
 */
public class HomeWebFrameBuilderProvider implements Provider {
    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl.HomeTabSubcomponentImpl module;

    public HomeWebFrameBuilderProvider(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl.HomeTabSubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // the null fills the extra constructor argument of the inner class
        return module.new HomeWebFrameSubcomponentFactory(null);
    }
}
