/*
 * In debug builds with the force-maintenance preference on, replaces each response with a 503
 * whose body is a planned-downtime MaintenanceMessage JSON. Otherwise responses pass through. The
 * real request is still sent first either way.
 */
package com.tortarix.api

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.laboratory.BuildVariants
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@SingleIn(AppScope::class)
@Mockable
open class MaybeForce503Interceptor
@Inject
constructor(
    private val buildVariants: BuildVariants,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

  @Suppress("UnnecessaryVariable")
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    // Read on every request, so toggling takes effect at once; a missing key counts as false.
    val forceMaintenanceMode = sharedPreferences.getBoolean(PREFS_FORCE_MAINTENANCE_MODE_KEY, false)
    return if (buildVariants.isDebug && forceMaintenanceMode) {
      // The same JSON goes into the status message and the body, with field names matching
      // MaintenanceMessage.
      response
          .newBuilder()
          .code(503)
          .message("{\"downtimeType\": \"WF_DOWNTIME_PLANNED\", \"downtimeMessage\": \"Test Downtime\"}")
          .body(
              "{\"downtimeType\": \"WF_DOWNTIME_PLANNED\", \"downtimeMessage\": \"Test Downtime\"}"
                  .toResponseBody())
          .build()
    } else {
      response
    }
  }
}
