/*
 * Creates IntegrationServerTestNameInterceptor instances for dependency injection. get() resolves
 * SharedPreferences from its provider and calls newInstance, so each call returns a fresh
 * interceptor.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class IntegrationServerTestNameInterceptor_Factory(private val prefs: Provider<SharedPreferences>) :
    Factory<IntegrationServerTestNameInterceptor> {
  override fun get(): IntegrationServerTestNameInterceptor {
    return newInstance(prefs.get())
  }

  companion object {
    @JvmStatic
    fun create(prefs: Provider<SharedPreferences>): IntegrationServerTestNameInterceptor_Factory {
      return IntegrationServerTestNameInterceptor_Factory(prefs)
    }

    @JvmStatic
    fun newInstance(prefs: SharedPreferences): IntegrationServerTestNameInterceptor {
      return IntegrationServerTestNameInterceptor(prefs)
    }
  }
}
