/*
 * The fields never change after construction. uuid is random for each instance, so two events with
 * equal id and data still differ. data is stored as given, not copied.
 */
package app.util;

import java.util.Map;
import java.util.UUID;

/**
 * An event carried by TcEventBus: its id, its data, and a unique id by which the bus remembers
 * that it was handled.
 */
public final class TrackingEvent {
    public final int eventId;
    public final Map<String, String> data;
    public final String uuid;

    public TrackingEvent(int eventId, Map<String, String> data) {
        this.eventId = eventId;
        this.data = data;
        this.uuid = UUID.randomUUID().toString();
    }
}
