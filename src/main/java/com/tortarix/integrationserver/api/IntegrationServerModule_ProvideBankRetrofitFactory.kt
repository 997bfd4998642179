/*
 * Dagger factory for IntegrationServerModule.provideBankRetrofit. On every get() it reads the base
 * URL, SharedPreferences and BuildVariants from its providers and delegates to the static
 * provideBankRetrofit. If the module returns null, that method throws NullPointerException with
 * the given message.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.tortarix.laboratory.BuildVariants
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class IntegrationServerModule_ProvideBankRetrofitFactory(
  private val baseUrl: Provider<String>,
  private val prefs: Provider<SharedPreferences>,
  private val buildVariants: Provider<BuildVariants>,
) : Factory<Retrofit> {
  /**
   * The three providers are passed by position, so their order must match the module method's
   * parameters: baseUrl, prefs, buildVariants.
   */
  override fun get(): Retrofit = provideBankRetrofit(baseUrl.get(), prefs.get(), buildVariants.get())

  companion object {
    @JvmStatic
    fun create(
      baseUrl: Provider<String>,
      prefs: Provider<SharedPreferences>,
      buildVariants: Provider<BuildVariants>,
    ): IntegrationServerModule_ProvideBankRetrofitFactory =
      IntegrationServerModule_ProvideBankRetrofitFactory(baseUrl, prefs, buildVariants)

    @JvmStatic
    fun provideBankRetrofit(
      baseUrl: String,
      prefs: SharedPreferences,
      buildVariants: BuildVariants,
    ): Retrofit =
      Preconditions.checkNotNull(
        IntegrationServerModule.provideBankRetrofit(baseUrl, prefs, buildVariants),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
