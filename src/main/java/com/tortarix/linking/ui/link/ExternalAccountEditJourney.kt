/*
 * Opens the link edit step for one external account link and relays that step's callbacks back
 * out: link removal goes to the lambda the caller supplies, and continuing goes to the optional
 * TrackAccountFlow. Passing a flow selects the LINKING edit version and leaving it null selects
 * SETTINGS. continueFlow dereferences the flow with !!, so it throws unless a flow was supplied.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus

@Mockable
class ExternalAccountEditJourney(
  private val externalAccountLinkStatus: ExternalAccountLinkStatus,
  private val handleLinkRemovalCallback: () -> Unit,
  private val flow: TrackAccountFlow? = null
) : ExternalAccountLinkEditCallback, SimpleJourney() {

  private val accountLinkEditVersion = if (flow != null) {
    ExternalAccountLinkEditStep.ExternalAccountLinkEditVersion.LINKING
  } else {
    ExternalAccountLinkEditStep.ExternalAccountLinkEditVersion.SETTINGS
  }

  override fun onCreate(context: Context) {
    // injector() may return null, in which case injection is skipped before the step is pushed.
    LinkingComponentProvider.injector()?.inject(this)
    navigator.goTo(
      ExternalAccountLinkEditStep(
        externalAccountLinkStatus,
        accountLinkEditVersion,
        this
      )
    )
  }

  override fun handleLinkRemoval() {
    handleLinkRemovalCallback()
  }

  override fun continueFlow(
    externalAccountLinkEditStep: ExternalAccountLinkEditStep,
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    partialMortgage: ExternalAccount?
  ) {
    flow!!.goToNextScreen(externalAccountLinkEditStep, externalAccountLinkStatus, partialMortgage)
  }
}
