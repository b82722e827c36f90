/*
 * Fixed-message IllegalStateException for a big file that is absent.
 */
package app.photo.capture;

public final class BigFileNotExistsException extends IllegalStateException {

    public BigFileNotExistsException() {
        super("Big File Not Exists!");
    }
}
