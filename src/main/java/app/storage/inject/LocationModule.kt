package app.storage.inject

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import android.content.Context

abstract class LocationModule {

    companion object {

        /**
         * Every call passes the context straight to LocationServices; nothing is cached here.
         */
        fun getFusedLocationClient(context: Context) : FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(context)
        }
    }
}
