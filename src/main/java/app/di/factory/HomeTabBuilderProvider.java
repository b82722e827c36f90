/*
 * Lets the graph obtain the home tab's subcomponent factory lazily; a null module makes get()
 * throw NullPointerException, because the inner-class creation needs its outer instance.
 */
package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() creates a new HomeTabSubcomponentFactory bound to the subcomponent held in module.
 */
public class HomeTabBuilderProvider implements Provider {
    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl module;

    public HomeTabBuilderProvider(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl module) {
        this.module = module;
    }
    @Override
    public Object get() {
        // the null fills the extra constructor argument of the inner class
        return module.new HomeTabSubcomponentFactory(null);
    }
}
