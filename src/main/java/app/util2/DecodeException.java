package app.util2;

/**
 * Checked exception carrying only a message.
 */
public class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
