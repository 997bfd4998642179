/*
 * OkHttp interceptor that adds an X-Intsrv-version header carrying serverVersion, and fails on CI
 * when none was given.
 */
package com.tortarix.integrationserver.api

import com.tortarix.laboratory.BuildVariants
import okhttp3.Interceptor
import okhttp3.Response

class IntegrationServerVersionInterceptor(
  val buildVariants: BuildVariants,
  private val serverVersion: String = ""
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val requestBuilder = chain.request()
        .newBuilder()
    // Throws before chain.proceed, so on CI the default empty version stops the request from being
    // sent at all.
    if (buildVariants.isBuiltOnCi && serverVersion.isEmpty()) {
      throw IllegalArgumentException("Running integration server test without version specified on CI")
    }
    if (serverVersion.isNotBlank()) {
      requestBuilder.addHeader("X-Intsrv-version", serverVersion)
    }
    return chain.proceed(requestBuilder.build())
  }
}
