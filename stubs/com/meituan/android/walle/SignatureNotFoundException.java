package com.meituan.android.walle;

/**
 * The Walle library's checked exception for an APK without a signing block; it carries only a message.
 */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
