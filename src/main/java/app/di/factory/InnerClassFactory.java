package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() creates a new TabModule bound to the injector held in module.
 */
public class InnerClassFactory implements Provider {
    public final AppComponentImpl.WebNaviHomeActivitySubcomponentImpl module;

    public InnerClassFactory(AppComponentImpl.WebNaviHomeActivitySubcomponentImpl module) {
        this.module = module;
    }
    @Override
    public Object get() {
        // the null fills the extra constructor argument of the inner class
        return module.new HomeTabSubcomponentFactory(null);
    }
}
