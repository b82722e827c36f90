package app.devinfo;

/**
 * Marker interface with no members. JsBigFileManagerImpl implements it.
 */
public interface JsBridgeMarker {
}
