/*
 * Dagger assisted factory that builds a CashJourney for one account id and exit callback.
 */
package com.tortarix.cash.ui.cash

import com.tortarix.navigation.ExitCondition
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashJourneyFactory {
  fun create(accountId: String, exitJourney: (ExitCondition) -> Unit): CashJourney
}
