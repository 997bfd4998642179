/*
 * Performs a synchronous GET with redirects turned off, so a redirecting URL yields its own 3xx
 * response instead of the final page; full bodies are logged only in debug builds.
 */
package com.tortarix

import com.tortarix.laboratory.BuildVariants
import dagger.Reusable
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Request.Builder
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level.BODY
import okhttp3.logging.HttpLoggingInterceptor.Level.NONE

@Reusable
class RedirectApiImpl @Inject constructor(
  buildVariants: BuildVariants,
) : RedirectApi {
  /**
   * followRedirects(false) keeps the Location header of a redirect visible to callers.
   */
  private val okHttpClient = OkHttpClient.Builder()
    .followRedirects(false)
    .addInterceptor(
      if (buildVariants.isDebug) {
        HttpLoggingInterceptor().setLevel(BODY)
      } else {
        HttpLoggingInterceptor().setLevel(NONE)
      },
    )
    .build()

  override fun getDeepLinkPath(url: String): Response {
    val request: Request = Builder()
      .get()
      .url(url)
      .build()

    // Blocks the calling thread until the response arrives; the caller owns the returned Response
    // and must close it.
    return okHttpClient.newCall(request).execute()
  }
}
