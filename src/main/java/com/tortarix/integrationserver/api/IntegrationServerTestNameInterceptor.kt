/*
 * OkHttp interceptor that copies a stored test method name into a request header when
 * getIntegrationServerVersion returns non-blank text, which takes a subclass override.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

open class IntegrationServerTestNameInterceptor @Inject constructor(
  private val prefs: SharedPreferences
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val requestBuilder = chain.request()
        .newBuilder()
    val integrationServerVersion = getIntegrationServerVersion()
    if (integrationServerVersion.isNotBlank()) {
      // Read per request. With version "2" and stored name "testLogin", the request carries
      // X-Intsrv-test-name: testLogin, while a missing name adds nothing.
      val junitMethodName = prefs.getString(JUNIT_METHOD_NAME_KEY, "")!!
      if (junitMethodName.isNotBlank()) {
        requestBuilder.addHeader("X-Intsrv-test-name", junitMethodName)
      }
    }
    return chain.proceed(requestBuilder.build())
  }

  // Blank by default, which leaves the test name header off.
  internal open fun getIntegrationServerVersion() = ""
}
