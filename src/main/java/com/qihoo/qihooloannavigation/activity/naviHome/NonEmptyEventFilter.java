/*
 * Filters tracking events for an RxJava stream. test asks the shared TcEventBus singleton, so the
 * same event can pass once and then be rejected after the bus marks it handled.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import app.util.TcEventBus;
import app.util.TrackingEvent;

import io.reactivex.functions.Predicate;

/**
 * Passes a tracking event only if the bus has not yet handled it and its data map is not empty.
 * PRIMARY and SECONDARY apply the same test.
 */
public final class NonEmptyEventFilter<T> implements Predicate {
    public static final NonEmptyEventFilter PRIMARY = new NonEmptyEventFilter<>(0);
    public static final NonEmptyEventFilter SECONDARY = new NonEmptyEventFilter<>(1);
    public final int mode;

    public NonEmptyEventFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object event) {
        switch (this.mode) {
            case 0: {
                TrackingEvent trackingEvent = (TrackingEvent) event;
                // A null event ends in throw null before the bus is asked.
                if (trackingEvent == null) {
                    throw null;
                } else if (TcEventBus.INSTANCE.isEventHandled(trackingEvent) || trackingEvent.data.isEmpty()) {
                    // The handled check runs first, so the data map is read only for events the
                    // bus has not handled.
                    return false;
                } else {
                    return true;
                }
            }
            case 1: {
                TrackingEvent trackingEvent = (TrackingEvent) event;
                if (trackingEvent == null) {
                    throw null;
                } else if (TcEventBus.INSTANCE.isEventHandled(trackingEvent) || trackingEvent.data.isEmpty()) {
                    return false;
                } else {
                    return true;
                }
            }
            default:
                // Only modes 0 and 1 exist; any other throws through throw null.
                throw null;
        }
    }
}
