/*
 * Serves as the onError handler of an RxJava subscription and logs under DebugSettingActivity's
 * simple name.
 */
package com.qihoo.qihooloannavigation.debug

import app.util.Logger
import io.reactivex.functions.Consumer

/**
 * Error end of the debug screen's local H5 zip loading: the failure is only logged, with a fixed
 * message when the throwable has none.
 */
object H5LoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error(DebugSettingActivity::class.java.simpleName, error.message ?: "load local h5 failed!")
    }
}
