/*
 * Only an interface; how the channel is read is left to its implementers.
 */
package app.util;

/**
 * The channel of the installed APK, with its optional "first&&second" pair.
 */
public interface ChannelHelper {
    String getChannel();

    boolean hasChannelPair();

    kotlin.Pair<String, String> readChannelPair();
}
