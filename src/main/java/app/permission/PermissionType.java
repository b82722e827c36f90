/*
 * Lists the Android permissions the app asks for, pairing each manifest permission name with a
 * verb phrase that describes it to the user.
 */
package app.permission;

public enum PermissionType {
    Camera("android.permission.CAMERA", "use your Camera"),
    Position("android.permission.ACCESS_FINE_LOCATION", "get your Exact Location"),
    CoarsePosition("android.permission.ACCESS_COARSE_LOCATION", "get your Approximate Location"),
    ReadPhoneState("android.permission.READ_PHONE_STATE", "get your Phone State"),
    UseBluetooth("android.permission.BLUETOOTH", "use your Bluetooth"),
    NetworkState("android.permission.ACCESS_NETWORK_STATE", "get your Network State"),
    WriteExternalStorage("android.permission.WRITE_EXTERNAL_STORAGE", "read and write Storage"),
    InstallApp("android.permission.REQUEST_INSTALL_PACKAGES", "install APP"),
    /**
     * Unknown's name is not an Android permission, and its description is a general phrase.
     */
    Unknown("unknow", "get Necessary Permission");
    
    public final String description;
    public final String permissionName;

    private PermissionType(String permissionName, String description) {
        this.permissionName = permissionName;
        this.description = description;
    }

    /**
     * Only the description has a getter; permissionName is read as a public field.
     */
    public final String getDescription() {
        return this.description;
    }
}
