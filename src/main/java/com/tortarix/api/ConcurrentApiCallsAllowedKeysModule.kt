/*
 * Supplies the matcher list injected as ConcurrentApiCallsAlertMonitor's allowed keys.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import org.hamcrest.Matcher

@Module
@ContributesTo(AppScope::class)
class ConcurrentApiCallsAllowedKeysModule {
  @Provides
  @Reusable
  @Named(CONCURRENT_API_CALLS_ALLOWED_KEYS)
  fun provideAllowedKeys(): List<Matcher<String>> {
    // Empty by default, so no call key is matched as allowed.
    return emptyList()
  }
}
