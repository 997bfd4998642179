/*
 * Runs the interest projection flow. On creation it injects the three portals and opens the
 * projection step with this journey and the optional account id. From there the flow can move to
 * cash account sign-up, guided add funds or relinking an existing account, or leave through the
 * caller's callback.
 */
package com.tortarix.promos

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import javax.inject.Inject

@Mockable
class InterestProjectionJourney(
  val externalAccountId: String? = null,
  val exitFlowCallback: () -> Unit,
) : SimpleLegacyJourney() {

  @Inject internal lateinit var signUpPortal: SignUpPortal
  @Inject internal lateinit var transferPortal: TransferPortal
  @Inject internal lateinit var linkingPortal: LinkingPortal

  override fun onCreate(context: Context) {
    // If no component has been set, nothing is injected and the portal fields stay unset for the
    // navigation methods below.
    PromosComponentProvider.injector()?.inject(this)
    navigator.goTo(InterestProjectionStep(this, externalAccountId))
  }

  fun goToCashAccountCreation() {
    navigator.goTo(signUpPortal.getAccountTypeSelectionFlowForCash())
  }

  fun goToTransfers() {
    navigator.goTo(transferPortal.getGuidedAddFundsScreen())
  }

  fun exitFlow() {
    exitFlowCallback.invoke()
  }

  fun startExistingLinkFlow(externalAccountLinkStatus: ExternalAccountLinkStatus) {
    linkingPortal.startAtAuthScreenForExistingLink(externalAccountLinkStatus, this)
  }
}
