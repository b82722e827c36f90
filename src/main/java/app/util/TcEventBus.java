package app.util;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.reflect.KProperty;

import io.reactivex.subjects.BehaviorSubject;

@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\u0016\u001a\u00020\u0005J\u000e\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0007J\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0019\u001a\u00020\u0007J\u0014\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u00132\u0006\u0010\u0016\u001a\u00020\u0005R-\u0010\u0003\u001a\u0014\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR!\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u000b\u001a\u0004\b\u000f\u0010\u0010R-\u0010\u0012\u001a\u0014\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00130\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u000b\u001a\u0004\b\u0014\u0010\t\u00a8\u0006\u001c", d2 = {"Lcom/qihoo/qihooloannavigation/utils/TCEventBus;",
        "", "()V", "behaviorSubjects", "", "", "Lio/reactivex/subjects/BehaviorSubject;",
        "Lcom/qihoo/qihooloannavigation/utils/TCEvent;", "getBehaviorSubjects", "()Ljava/util/Map;",
        "behaviorSubjects$delegate", "Lkotlin/Lazy;", "handledEventUniqueIds", "", "", "getHandledEventUniqueIds",
        "()Ljava/util/List;", "handledEventUniqueIds$delegate", "publishSubjects",
        "Lio/reactivex/subjects/PublishSubject;", "getPublishSubjects", "publishSubjects$delegate", "eventId",
        "isEventHandled", "", "event", "onEventHandled", "", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class TcEventBus {
    public static final KProperty[] subjectProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TcEventBus.class), "publishSubjects",
            "getPublishSubjects()Ljava/util/Map;")),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TcEventBus.class), "behaviorSubjects", "getBehaviorSubjects()Ljava/util/Map;")),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TcEventBus.class), "handledEventUniqueIds",
            "getHandledEventUniqueIds()Ljava/util/List;"))};
    public static final TcEventBus instance = new TcEventBus();
    public static final TcEventBus INSTANCE = instance;
    public static final Lazy behaviorSubjectsDelegate;
    public static final Lazy handledEventUniqueIdsDelegate;

    static {
        kotlin.LazyKt.lazy(PublishSubjectsInit.INSTANCE);
        behaviorSubjectsDelegate = kotlin.LazyKt.lazy(BehaviorSubjectsInit.INSTANCE);
        handledEventUniqueIdsDelegate = kotlin.LazyKt.lazy(HandledIdsInit.INSTANCE);
    }

    public final Map<Integer, BehaviorSubject<TrackingEvent>> getBehaviorSubjects() {
        return (Map) behaviorSubjectsDelegate.getValue();
    }

    public final synchronized BehaviorSubject<TrackingEvent> subjectFor(int eventId) {
        if (!getBehaviorSubjects().containsKey(Integer.valueOf(eventId))) {
            Map<Integer, BehaviorSubject<TrackingEvent>> behaviorSubjects = getBehaviorSubjects();
            BehaviorSubject<TrackingEvent> created = BehaviorSubject.create();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "BehaviorSubject.create<TCEvent>()");
            behaviorSubjects.put(Integer.valueOf(eventId), created);
        }
        BehaviorSubject<TrackingEvent> behaviorSubject = getBehaviorSubjects().get(Integer.valueOf(eventId));
        if (behaviorSubject != null) {
            return behaviorSubject;
        }
        throw new IllegalStateException("subject is set to null by other thread! Event: " + eventId);
    }

    public final void onEventHandled(TrackingEvent trackingEvent) {
        if (trackingEvent == null) {
            throw null;
        }
        ((List) handledEventUniqueIdsDelegate.getValue()).add(trackingEvent.uuid);
    }

    public final boolean isEventHandled(TrackingEvent trackingEvent) {
        if (trackingEvent == null) {
            throw null;
        }
        return ((List) handledEventUniqueIdsDelegate.getValue()).contains(trackingEvent.uuid);
    }
}
