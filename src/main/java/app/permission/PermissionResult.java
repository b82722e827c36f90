package app.permission;

/**
 * What the permission screen reports: RequestPermissionRequest (all granted) or
 * MissionPermissionRequest (still missing).
 */
public interface PermissionResult {
}
