package com.qihoo.qihooloannavigation.utils

import io.reactivex.Single

/**
 * Device facts of the oversea build: the advertising id (GAID) that the push registration, the
 * server log and the page's dev info carry.
 */
interface OverseaDevInfoHelper {
  /** Emits the advertising id, read off the main thread. */
  fun collectDevInfo(): Single<String>
}
