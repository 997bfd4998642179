/*
 * Builds the Retrofit for the Um service from the injected base URL, SharedPreferences and
 * BuildVariants. get() resolves the three providers in argument order and forwards them to
 * IntegrationServerModule.provideUmRetrofit. It takes the same three inputs as the link Retrofit
 * factory but reaches a different module method.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.tortarix.laboratory.BuildVariants
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideUmRetrofitFactory(
  private val baseUrl: Provider<String>,
  private val prefs: Provider<SharedPreferences>,
  private val buildVariants: Provider<BuildVariants>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    return provideUmRetrofit(baseUrl.get(), prefs.get(), buildVariants.get())
  }

  companion object {
    @JvmStatic
    fun create(
      baseUrl: Provider<String>,
      prefs: Provider<SharedPreferences>,
      buildVariants: Provider<BuildVariants>
    ): IntegrationServerModule_ProvideUmRetrofitFactory {
      return IntegrationServerModule_ProvideUmRetrofitFactory(baseUrl, prefs, buildVariants)
    }

    @JvmStatic
    fun provideUmRetrofit(
      baseUrl: String,
      prefs: SharedPreferences,
      buildVariants: BuildVariants
    ): Retrofit {
      // A null Retrofit from the module fails here with NullPointerException.
      return Preconditions.checkNotNull(
          IntegrationServerModule.provideUmRetrofit(baseUrl, prefs, buildVariants),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
