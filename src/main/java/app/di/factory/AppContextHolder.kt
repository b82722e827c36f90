/*
 * Holds the Application cast from a Context's application context.
 */
package app.di.factory

import android.app.Application
import android.content.Context

/**
 * ApplicationContext的持有类
 */
class AppContextHolder(context: Context) {
    
    val application: Application = context.applicationContext as Application
    
}
