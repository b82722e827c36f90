/*
 * Holds one permission request: the permissions, whether a rationale applies, whether they were
 * always denied, and the callback for the outcome. A null permissions list is rejected before the
 * callback is checked.
 */
package app.permission;

import app.json.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionRequest {
    public final boolean alwaysDenied;
    public final ResultCallback<List<String>> callback;
    public final boolean hasRationale;
    public final List<String> permissions;

    public PermissionRequest(boolean hasRationale, boolean alwaysDenied, List<String> permissions, ResultCallback<? super List<String>> callback) {
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            throw null;
        } else if (callback != null) {
            this.hasRationale = hasRationale;
            this.alwaysDenied = alwaysDenied;
            this.permissions = permissions;
            // The unchecked cast lets a callback typed for any supertype of List<String> be stored
            // under one field type; generics are erased, so this costs nothing at runtime.
            this.callback = (ResultCallback<List<String>>) (ResultCallback) callback;
        } else {
            Intrinsics.checkNotNullParameter(callback, "callback");
            throw null;
        }
    }
}
