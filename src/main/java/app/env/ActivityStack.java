/*
 * Keeps an ordered list of activities and finishes those listed after a given one, starting from
 * the end of the list. Nothing in this class adds to or removes from the list, and finish() leaves
 * entries in place.
 */
package app.env;

import android.app.Activity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack implements MiaojieActivityManager {
    public final List<Activity> activities = new LinkedList();

    // Finishes every activity above the given one, starting from the top
    public final void finishActivitiesAbove(Activity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (this.activities.contains(activity) && this.activities.indexOf(activity) < CollectionsKt.getLastIndex(this.activities)) {
            // Example: for the list [A, B, C, D] and activity B, firstIndex is 1 + 1 = 2 and
            // lastIndex is 3, so D is finished, then C. If B were last or not in the list, the
            // condition above finishes nothing.
            int lastIndex = CollectionsKt.getLastIndex(this.activities);
            int firstIndex = this.activities.indexOf(activity) + 1;
            if (lastIndex >= firstIndex) {
                while (true) {
                    this.activities.get(lastIndex).finish();
                    if (lastIndex != firstIndex) {
                        lastIndex--;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
