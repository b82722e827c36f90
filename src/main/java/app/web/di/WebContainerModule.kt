package app.web.di

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

/**
 * Provides the FirebaseAnalytics instance for the web container activity.
 */
@Module
abstract class WebContainerModule {

    /**
     * Providers sit in a companion module so Dagger can call them without instantiating this
     * abstract module.
     */
    @Module
    companion object {
        @Provides
        fun analyticsFor(activity: Activity): FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    }

}
