/*
 * Builds PrefundedAccountJourney objects from three injected collaborators plus an account and a
 * survey flag that the caller supplies at run time. The create entry point only stores the
 * providers. Each get resolves them and passes everything to newInstance, which calls the
 * constructor.
 */
package com.tortarix.prefunded

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.IdentityVerificationPortal
import javax.inject.Provider

public class PrefundedAccountJourney_Factory(
  private val cashPortal: Provider<CashPortal>,
  private val identityVerificationPortal: Provider<IdentityVerificationPortal>,
  private val prefundedAccountStepFactory: Provider<PrefundedAccountStepFactory>,
) {
  /**
   * Each call asks every provider again, so whether the portals and step factory are shared or
   * fresh depends on how those providers are scoped.
   */
  public fun get(account: AbstractAccountOverview, showSurvey: Boolean): PrefundedAccountJourney =
      newInstance(cashPortal.get(), identityVerificationPortal.get(),
      prefundedAccountStepFactory.get(), account, showSurvey)

  public companion object {
    @JvmStatic
    public fun create(
      cashPortal: Provider<CashPortal>,
      identityVerificationPortal: Provider<IdentityVerificationPortal>,
      prefundedAccountStepFactory: Provider<PrefundedAccountStepFactory>,
    ): PrefundedAccountJourney_Factory = PrefundedAccountJourney_Factory(cashPortal,
        identityVerificationPortal, prefundedAccountStepFactory)

    // Takes dependencies that are already resolved, so a journey can be built without providers;
    // the argument order matches the constructor's.
    @JvmStatic
    public fun newInstance(
      cashPortal: CashPortal,
      identityVerificationPortal: IdentityVerificationPortal,
      prefundedAccountStepFactory: PrefundedAccountStepFactory,
      account: AbstractAccountOverview,
      showSurvey: Boolean,
    ): PrefundedAccountJourney = PrefundedAccountJourney(cashPortal, identityVerificationPortal,
        prefundedAccountStepFactory, account, showSurvey)
  }
}
