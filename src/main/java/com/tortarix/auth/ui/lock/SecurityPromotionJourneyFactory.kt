/*
 * Dagger factory that creates a SecurityPromotionJourney with the caller's callback for the mapped
 * final result.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.navigation.SecurityPromotionResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SecurityPromotionJourneyFactory {
  fun create(onResult: (SecurityPromotionResult) -> Unit): SecurityPromotionJourney
}
