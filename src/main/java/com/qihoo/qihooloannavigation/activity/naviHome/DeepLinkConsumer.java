/*
 * Reacts to tracking events from an RxJava stream. It launches the deep link carried by each event
 * on the home activity, then reports the event as handled to TcEventBus. Modes 0 and 1 run
 * identical steps; other modes throw NullPointerException.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import app.util.TcEventBus;
import app.util.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class DeepLinkConsumer<T> implements Consumer {
    public final Object activity;
    public final int mode;

    public DeepLinkConsumer(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {
        switch (this.mode) {
            case 0:
                TrackingEvent trackingEvent = (TrackingEvent) event;
                Map<String, String> map = trackingEvent.data;
                // Both values come from the event's data map by key and are null when a key is
                // absent; launchDpLink receives them as they are.
                MiaojieWebNaviHomeActivity.launchDpLink((MiaojieWebNaviHomeActivity) this.activity, map.get("deepLink"), map.get("campaign"));
                TcEventBus tcEventBus = TcEventBus.INSTANCE;
                // A null event has already failed at trackingEvent.data above, so this check never
                // fires for that case; onEventHandled is reached only if launchDpLink returns
                // normally.
                Intrinsics.checkNotNullExpressionValue(trackingEvent, "event");
                tcEventBus.onEventHandled(trackingEvent);
                return;
            case 1:
                TrackingEvent trackingEvent2 = (TrackingEvent) event;
                Map<String, String> map2 = trackingEvent2.data;
                MiaojieWebNaviHomeActivity.launchDpLink((MiaojieWebNaviHomeActivity) this.activity, map2.get("deepLink"), map2.get("campaign"));
                TcEventBus tcEventBus2 = TcEventBus.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(trackingEvent2, "event");
                tcEventBus2.onEventHandled(trackingEvent2);
                return;
            default:
                throw null;
        }
    }
}
