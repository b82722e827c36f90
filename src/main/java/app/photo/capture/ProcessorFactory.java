package app.photo.capture;

import app.devinfo.JsBridgeMarker;

import app.debug.h5.DebugHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;

/**
 * Builds a fresh PhotoCaptureProcessor on each get() and fills its three dependencies from the
 * providers.
 */
public final class ProcessorFactory implements n.c.b {

    public final p.a.a_2<EnvManager> envManagerProvider;
    public final p.a.a_2<JsBridgeMarker> jsBridgeMarkerProvider;
    public final p.a.a_2<DebugHelper> debugHelperProvider;

    public ProcessorFactory(p.a.a_2<EnvManager> envManagerProvider, p.a.a_2<JsBridgeMarker> jsBridgeMarkerProvider, p.a.a_2<DebugHelper> debugHelperProvider) {
        this.envManagerProvider = envManagerProvider;
        this.jsBridgeMarkerProvider = jsBridgeMarkerProvider;
        this.debugHelperProvider = debugHelperProvider;
    }

    @Override
    public Object get() {
        // Fields are set after construction, so the processor must not use them in its
        // constructor.
        PhotoCaptureProcessor deps = new PhotoCaptureProcessor();
        deps.envManager = this.envManagerProvider.get();
        deps.jsBridgeMarker = this.jsBridgeMarkerProvider.get();
        deps.debugHelper = this.debugHelperProvider.get();

        return deps;
    }
}
