/*
 * Builds the OkHttpClient for integration-server calls: 60-second timeouts, certificate pinning
 * for the two integration hosts, and application interceptors that OkHttp runs in the order added,
 * so the retry interceptor wraps every later one, including body logging.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.tortarix.laboratory.BuildVariants
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpFactory {
  /**
   * Each host carries two pins; a TLS connection to it is accepted when any certificate in its
   * chain matches either pin, and hosts not listed here are not pinned.
   */
  private val certificatePinner = CertificatePinner.Builder()
      .add("integration.corp.example", "sha256/UKAuAAxTT8qC/xVstiUq9/ieg5zwwxzPKsdwXCwXa/8=")
      .add("integration-dev.corp.example", "sha256/UKAuAAxTT8qC/xVstiUq9/ieg5zwwxzPKsdwXCwXa/8=")
      .add("integration.corp.example", "sha256/yA4OGxwu8bBZtfMN1JG7XjYtjEQQnJJJlqBRQOQG36A=")
      .add("integration-dev.corp.example", "sha256/yA4OGxwu8bBZtfMN1JG7XjYtjEQQnJJJlqBRQOQG36A=")
      .build()

  fun create(prefs: SharedPreferences, buildVariants: BuildVariants): OkHttpClient {
    // The call timeout covers the whole call, so all attempts made by RetryInterceptor share one
    // 60-second limit.
    val okHttpClientBuilder = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(RetryInterceptor())
        .certificatePinner(certificatePinner)
        .addInterceptor(IntegrationServerVersionInterceptor(buildVariants))
        .addInterceptor(IntegrationServerTestNameInterceptor(prefs))
        .addInterceptor(IntegrationServerBuildIdInterceptor())

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    // Keep the auth token out of the logs.
    logging.redactHeader("X-WF-Authorization")
    // Added last, so it sits innermost and logs every attempt the retry loop makes, with full
    // bodies.
    okHttpClientBuilder.addInterceptor(logging)

    return okHttpClientBuilder.build()
  }
}
