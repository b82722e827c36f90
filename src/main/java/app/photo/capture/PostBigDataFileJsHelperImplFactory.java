package app.photo.capture;

import app.devinfo.JsBigFileManager;

import app.debug.h5.DebugHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelperImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh PhotoCaptureProcessor on each get() and fills its three dependencies from the
 * providers.
 */
public final class PostBigDataFileJsHelperImplFactory implements Factory {

    public final Provider<EnvManager> envManagerProvider;
    public final Provider<JsBigFileManager> jsBridgeMarkerProvider;
    public final Provider<DebugHelper> debugHelperProvider;

    public PostBigDataFileJsHelperImplFactory(Provider<EnvManager> envManagerProvider, Provider<JsBigFileManager> jsBridgeMarkerProvider, Provider<DebugHelper> debugHelperProvider) {
        this.envManagerProvider = envManagerProvider;
        this.jsBridgeMarkerProvider = jsBridgeMarkerProvider;
        this.debugHelperProvider = debugHelperProvider;
    }

    @Override
    public Object get() {
        // Fields are set after construction, so the processor must not use them in its
        // constructor.
        PostBigDataFileJsHelperImpl deps = new PostBigDataFileJsHelperImpl();
        deps.envManager = this.envManagerProvider.get();
        deps.jsBridgeMarker = this.jsBridgeMarkerProvider.get();
        deps.debugHelper = this.debugHelperProvider.get();

        return deps;
    }
}
