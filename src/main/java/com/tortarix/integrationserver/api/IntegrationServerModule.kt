/*
 * Wires the integration services. It picks one base URL by build variant, builds a Retrofit for
 * each service on its own port, and creates each service interface from the matching named
 * Retrofit. The @Named qualifiers pair each service provider with its Retrofit, so renaming only
 * one side leaves the binding unresolved. The Retrofits and services are @SingleIn(AppScope), one
 * per app-scoped component, while the URL string is only @Reusable.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.integrationserver.bank.BankService
import com.tortarix.integrationserver.link.LinkService
import com.tortarix.integrationserver.um.UmService
import com.tortarix.laboratory.BuildVariants
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module
object IntegrationServerModule {
  @Provides
  @Reusable
  @Named("BaseUrl")
  fun provideBaseUrl(buildVariants: BuildVariants): String {
    val defaultUrlForCi = "integration.app-backend.example"
    val defaultUrlForWorkstation = "integration-dev.app-backend.example"
    // CI builds get the CI host; every other build, such as one on a workstation, gets the dev
    // host.
    val defaultUrl =
      if (buildVariants.isBuiltOnCi) {
        defaultUrlForCi
      } else {
        defaultUrlForWorkstation
      }

    return "https://$defaultUrl"
  }
  @SingleIn(AppScope::class)
  @Provides
  @Named("UmServiceServiceHttpClient")
  fun provideUmRetrofit(
    @Named("BaseUrl") baseUrl: String,
    prefs: SharedPreferences,
    buildVariants: BuildVariants,
  ): Retrofit =
    RetrofitFactory.create(
      baseUrl = "$baseUrl:8085",
      buildVariants = buildVariants,
      prefs = prefs
    )

  @SingleIn(AppScope::class)
  @Provides
  @Named("LinkServiceHttpClient")
  fun provideLinkRetrofit(
    @Named("BaseUrl") baseUrl: String,
    prefs: SharedPreferences,
    buildVariants: BuildVariants,
  ): Retrofit =
    RetrofitFactory.create(
      baseUrl = "$baseUrl:8108",
      buildVariants = buildVariants,
      prefs = prefs
    )

  @SingleIn(AppScope::class)
  @Provides
  fun provideLinkService(
    @Named("LinkServiceHttpClient") retrofit: Retrofit,
  ): LinkService = retrofit.create(LinkService::class.java)

  @SingleIn(AppScope::class)
  @Provides
  fun provideUmService(
    @Named("UmServiceServiceHttpClient") retrofit: Retrofit,
  ): UmService = retrofit.create(UmService::class.java)

  /**
   * The bank service uses port 9031 on the same host as the other services.
   */
  @SingleIn(AppScope::class)
  @Provides
  @Named("BankServiceServiceHttpClient")
  fun provideBankRetrofit(
    @Named("BaseUrl") baseUrl: String,
    prefs: SharedPreferences,
    buildVariants: BuildVariants,
  ): Retrofit =
    RetrofitFactory.create(
      baseUrl = "$baseUrl:9031",
      buildVariants = buildVariants,
      prefs = prefs
    )

  @SingleIn(AppScope::class)
  @Provides
  fun provideBankService(
    @Named("BankServiceServiceHttpClient") retrofit: Retrofit,
  ): BankService = retrofit.create(BankService::class.java)
}
