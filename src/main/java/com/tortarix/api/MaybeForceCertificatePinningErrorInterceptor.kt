/*
 * When the flag is set in SharedPreferences, fails each request before it reaches the network;
 * otherwise the chain proceeds unchanged.
 */
package com.tortarix.api

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.laboratory.BuildVariants
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simulates a certificate pinning error. Takes effect only in debug builds.
 */
@SingleIn(AppScope::class)
@Mockable
open class MaybeForceCertificatePinningErrorInterceptor
@Inject
constructor(
    private val buildVariants: BuildVariants,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Read on every request, so the flag can be flipped at runtime; a missing key means false.
    val forceCertificatePinningError =
        sharedPreferences.getBoolean(PREFS_FORCE_CERTIFICATE_PINNING_ERROR_KEY, false)
    if (buildVariants.isDebug && forceCertificatePinningError) {
      // Thrown before proceed, so no request is sent; callers see the exception type OkHttp's
      // CertificatePinner raises on a mismatch.
      throw SSLPeerUnverifiedException("Simulated certificate pinning error")
    }
    return chain.proceed(chain.request())
  }
}
