/*
 * Opens a type-selection step for the given institutions as soon as it is created, and forwards
 * the picked institution to the parent TrackAccountJourney with itself as the source screen.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.FinancialInstitution

@Mockable
class TrackAccountTypeSelectionJourney(
    val financialInstitutions: List<FinancialInstitution>,
    val journey: TrackAccountJourney
) : SimpleLegacyJourney() {
  override fun onCreate(context: Context) {
    navigator.goTo(TrackAccountTypeSelectionStep(financialInstitutions, this))
  }

  fun financialInstitutionSelected(financialInstitution: FinancialInstitution) {
    journey.goToNextScreen(this, financialInstitution)
  }
}
