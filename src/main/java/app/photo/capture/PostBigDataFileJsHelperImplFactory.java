/*
 * Dagger factory for PostBigDataFileJsHelperImpl. It uses a no-argument construction, then sets
 * the environment manager, the big-file manager and the debug helper as fields.
 */
package app.photo.capture;

import app.devinfo.JsBigFileManager;

import app.debug.h5.DebugHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelperImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh PostBigDataFileJsHelperImpl on each get() and fills its three dependencies from the
 * providers.
 */
public final class PostBigDataFileJsHelperImplFactory implements Factory {

    public final Provider<EnvManager> envManagerProvider;
    public final Provider<JsBigFileManager> bigFileManagerProvider;
    public final Provider<DebugHelper> debugHelperProvider;

    public PostBigDataFileJsHelperImplFactory(Provider<EnvManager> envManagerProvider, Provider<JsBigFileManager> bigFileManagerProvider, Provider<DebugHelper> debugHelperProvider) {
        this.envManagerProvider = envManagerProvider;
        this.bigFileManagerProvider = bigFileManagerProvider;
        this.debugHelperProvider = debugHelperProvider;
    }

    @Override
    public Object get() {
        // Fields are set after construction, so the processor must not use them in its
        // constructor.
        PostBigDataFileJsHelperImpl helper = new PostBigDataFileJsHelperImpl();
        // Each provider is asked on every get(), so two helpers share these objects only if the
        // providers return the same ones.
        helper.envManager = this.envManagerProvider.get();
        helper.bigFileManager = this.bigFileManagerProvider.get();
        helper.debugHelper = this.debugHelperProvider.get();

        // Returned as Object because this class implements the raw Factory type.
        return helper;
    }
}
