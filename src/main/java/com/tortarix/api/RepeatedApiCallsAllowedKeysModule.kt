/*
 * Contributes the allow-list of grouping-key prefixes that the repeated-call monitor receives.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import org.hamcrest.CoreMatchers
import org.hamcrest.Matcher

@Module
@ContributesTo(AppScope::class)
internal class RepeatedApiCallsAllowedKeysModule {

  @Reusable
  @Provides
  @Named(REPEATED_API_CALLS_ALLOWED_KEYS)
  fun provideAllowedKeys(): List<Matcher<String>> {
    // These are prefix matches, so any query, body length or other suffix after these paths still
    // matches. The method must match exactly, so a PUT to the risk-assessment path is not covered.
    return listOf(
      CoreMatchers.startsWith("POST:/v1/asset-allocation/risk-assessment"),

      CoreMatchers.startsWith("POST:/v1/locations/atm"),

      CoreMatchers.startsWith("POST:/v1/planning/home-prices/search"),

      CoreMatchers.startsWith("PUT:/v1/planning/retirement")
    )
  }
}
