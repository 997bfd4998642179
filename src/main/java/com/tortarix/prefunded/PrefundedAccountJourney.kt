/*
 * Journey for opening a pre-funded account. When created, it pushes the first step, built from the
 * account, the survey flag and the journey itself so the step can call back. goBack, goToIdv and
 * goToCashAccountManagement are those callbacks, and each one acts on the journey's navigator.
 */
package com.tortarix.prefunded

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.IdentityVerificationPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class PrefundedAccountJourney @AssistedInject constructor(
  private val cashPortal: CashPortal,
  private val identityVerificationPortal: IdentityVerificationPortal,
  private val prefundedAccountStepFactory: PrefundedAccountStepFactory,
  @Assisted val account: AbstractAccountOverview,
  @Assisted val showSurvey: Boolean
) : SimpleLegacyJourney() {
  override fun onCreate(context: Context) {
    navigator.goTo(prefundedAccountStepFactory.create(account, showSurvey, this))
  }

  fun goBack() {
    navigator.goBack()
  }

  fun goToIdv() {
    // When identity verification calls its completion callback, the navigator goes back one
    // screen.
    navigator.goTo(
      identityVerificationPortal.createIdentityVerificationNavigable(
        "new-account-opening",
        AbstractIdvContext.DefaultEmptyAbstractIdvContext()
      ) { navigator.goBack() }
    )
  }

  fun goToCashAccountManagement(accountId: String) {
    navigator.goTo(
      cashPortal.getCashAccountManagementScreen(accountId)
    )
  }
}
