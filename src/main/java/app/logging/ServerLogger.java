/*
 * Declares the one call through which events are reported; ServerLoggerImpl implements it.
 */
package app.logging;

import java.util.Map;

/**
 * Reports an event with its attributes to the server log (s.gif), together with the common
 * params of the app and device.
 */
public interface ServerLogger {
    void log(String eventId, Map<String, String> attr);
}
