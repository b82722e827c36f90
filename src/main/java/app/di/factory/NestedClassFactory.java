package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() creates a new WebTabModule bound to the subcomponent in module; a null module throws
 * NullPointerException.
 */
public class NestedClassFactory implements Provider {
    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl.HomeTabSubcomponentImpl module;

    public NestedClassFactory(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl.HomeTabSubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // the null fills the extra constructor argument of the inner class
        return module.new HomeWebFrameSubcomponentFactory(null);
    }
}
