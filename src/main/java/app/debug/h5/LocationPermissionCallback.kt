/*
 * Reads and writes fields of the LocationTestActivity it holds, so it must be built with the
 * screen that owns both the location client and the fetching flag.
 */
package app.debug.h5

import android.annotation.SuppressLint
import app.json.ResultCallback
import com.qihoo.qihooloannavigation.debug.LocationTestActivity

/**
 * Location permission result of the location test screen. On grant the last fused location is
 * resolved to an address; on denial, or when there is no location, fetching is reset so the
 * button works again.
 */
class LocationPermissionCallback(private val activity: LocationTestActivity) : ResultCallback<List<String>> {

    /**
     * The suppression covers the lastLocation call, which this method makes only as the granted
     * branch of the permission request.
     */
    @SuppressLint("MissingPermission")
    override fun onSuccess(permissions: List<String>?) {
        activity.locationProviderClient.lastLocation.addOnCompleteListener { task ->
            val location = if (task.isSuccessful) task.result else null
            // A failed task and a missing last location both fall through to the reset below.
            if (location != null) {
                LocationTestActivity.fetchAddressFor(activity, location.latitude, location.longitude)
            } else {
                activity.fetching = false
            }
        }
    }

    override fun onFailure(permissions: List<String>?) {
        activity.fetching = false
    }
}
