package app.storage.inject

import a.e.a.c.i.a_2
import a.e.a.c.i.b
import android.content.Context

abstract class LocationModule {

    companion object {

        /**
         * Every call passes the context straight to b.a; nothing is cached here.
         */
        fun getFusedLocationClient(context: Context) : a_2 {
            return b.a(context)
        }
    }
}
