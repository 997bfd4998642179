/*
 * Dagger assisted factory for DebitActivationJourney; its three runtime arguments fill the
 * assisted constructor, and the remaining dependencies are field-injected in the journey's
 * onCreate.
 */
package com.tortarix.cash.debit

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DebitActivationJourneyFactory {

  fun createDebitActivationJourney(
    loadingStateDisplayer: LoadingStateDisplayer,
    launchScreen: NavigableCompat,
    exitJourney: () -> Unit
  ): DebitActivationJourney

}
