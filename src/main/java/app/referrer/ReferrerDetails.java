/*
 * Wraps a Bundle and reads the install referrer string stored in it under "install_referrer".
 */
package app.referrer;

import android.os.Bundle;

public class ReferrerDetails {
    public final Bundle bundle;
    public ReferrerDetails(Bundle bundle)
    {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }
}
