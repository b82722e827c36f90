/*
 * Wraps the blocking Play services call in a Single on the io scheduler, and a null id becomes the
 * empty string.
 */
package com.qihoo.qihooloannavigation.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Reads the advertising id from Play services. The graph (app.util.OverseaDevInfoHelperFactory) sets the context
 * after construction.
 */
class OverseaDevInfoHelperImpl : OverseaDevInfoHelper {
  /**
   * Reading it before the graph sets it throws UninitializedPropertyAccessException, and that
   * happens at subscription because the callable runs lazily.
   */
  lateinit var context: Context

  override fun collectDevInfo(): Single<String> =
      Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: "" }
          .subscribeOn(Schedulers.io())
}
