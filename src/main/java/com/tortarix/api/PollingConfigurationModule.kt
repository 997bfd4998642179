/*
 * Provides the Rx transformer that polls an external account link status until it stops syncing.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

@Module
@ContributesTo(AppScope::class)
internal object PollingConfigurationModule {

  private const val POLLING_DELAY_SECS = 3L
  private val POLLING_CRITERIA = Predicate<ExternalAccountLinkStatus> { externalAccountLinkStatus ->
    externalAccountLinkStatus.info.type != ExternalAccountLinkStatusType.SYNCING
  }

  @Provides
  @Reusable
  fun providePollingConfiguration(): ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus> {
    // Each subscription waits 3 seconds, repeat() resubscribes after each completion, and
    // takeUntil completes after the first status whose type is not SYNCING. For SYNCING, SYNCING
    // and then another type, three statuses are emitted at about 3, 6 and 9 seconds plus fetch
    // time. An upstream error ends polling.
    return ObservableTransformer {
      it.delaySubscription(POLLING_DELAY_SECS, TimeUnit.SECONDS)
        .repeat()
        .takeUntil(POLLING_CRITERIA)
    }
  }
}
