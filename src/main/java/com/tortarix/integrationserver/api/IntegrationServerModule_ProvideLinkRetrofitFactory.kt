/*
 * Builds the Retrofit used for the link service from three injected inputs: the base URL,
 * SharedPreferences and BuildVariants. get() resolves all three providers in argument order and
 * passes them to IntegrationServerModule.provideLinkRetrofit. The providers and the module are
 * called again on each get(), since nothing is kept between calls.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.tortarix.laboratory.BuildVariants
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideLinkRetrofitFactory(
  private val baseUrl: Provider<String>,
  private val prefs: Provider<SharedPreferences>,
  private val buildVariants: Provider<BuildVariants>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    return provideLinkRetrofit(baseUrl.get(), prefs.get(), buildVariants.get())
  }

  companion object {
    @JvmStatic
    fun create(
      baseUrl: Provider<String>,
      prefs: Provider<SharedPreferences>,
      buildVariants: Provider<BuildVariants>
    ): IntegrationServerModule_ProvideLinkRetrofitFactory {
      return IntegrationServerModule_ProvideLinkRetrofitFactory(
          baseUrl,
          prefs,
          buildVariants)
    }

    @JvmStatic
    fun provideLinkRetrofit(
      baseUrl: String,
      prefs: SharedPreferences,
      buildVariants: BuildVariants
    ): Retrofit {
      // The module must not return null; if it does, NullPointerException is thrown with this
      // message.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideLinkRetrofit(baseUrl, prefs, buildVariants),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
