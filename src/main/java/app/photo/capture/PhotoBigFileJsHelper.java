/*
 * Marker type for the dispatcher's photo helper field; it declares no methods.
 */
package app.photo.capture;

public interface PhotoBigFileJsHelper {
}
