/*
 * Back goes through onBackPressed, so any back handling the activity overrides still applies.
 * Close ends the activity directly without that handling.
 */
package com.qihoo.qihooloannavigation.activity

import android.app.Activity
import com.qihoo.qihooloannavigation.widget.TCWebToolbar

/**
 * The toolbar's back goes to the activity's back, its close finishes the activity.
 */
class WebToolbarListener(private val activity: Activity) : TCWebToolbar.ToolbarListener {

    override fun onBackClick() {
        activity.onBackPressed()
    }

    override fun onCloseClick() {
        activity.finish()
    }
}
