/*
 * Supplies Dagger with a FirebaseAnalytics instance obtained from the injected Activity, via a
 * companion-object provider method.
 */
package app.navi.home

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class AnalyticsModule {
    companion object AnalyticsProvider {

        @Provides
        fun provideAnalytics(activity: Activity): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(activity)

    }
}
