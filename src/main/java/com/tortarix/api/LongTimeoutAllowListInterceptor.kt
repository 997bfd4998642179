/*
 * Gives POST requests whose URL ends in v1/handle-fast-link-completion a 60-second write timeout;
 * other requests pass through unchanged.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@SingleIn(AppScope::class)
class LongTimeoutAllowListInterceptor @Inject constructor() : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return if (chain.request().method == "POST" &&
        chain
            .request()
            .url
            .toString()
            .endsWith("v1/handle-fast-link-completion")) {
      // withWriteTimeout returns a new chain, so proceeding on that chain is what applies the
      // timeout.
      chain.withWriteTimeout(60, TimeUnit.SECONDS).let { it.proceed(it.request()) }
    } else {
      chain.proceed(chain.request())
    }
  }
}
