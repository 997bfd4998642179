/*
 * Runs a journey that first shows the external account step and then, when that step asks to edit,
 * opens an edit journey for the chosen link status. The disconnect callback is passed to the edit
 * journey unchanged.
 */
package com.tortarix.linking.ui.external

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.ui.link.ExternalAccountEditJourney
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.RetirementPlan

@Mockable
class ExternalAccountJourney(
  private val externalAccount: ExternalAccount,
  private val handleDisconnect: () -> Unit,
  private val retirementPlan: RetirementPlan? = null,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    // Injection is skipped when no injector is available.
    LinkingComponentProvider.injector()?.inject(this)
    val step = ExternalAccountStep(this, externalAccount, ::goToEdit, retirementPlan)
    navigator.goTo(step)
  }

  /**
   * Passed to the step as a callback reference.
   */
  fun goToEdit(status: ExternalAccountLinkStatus) {
    val journey = ExternalAccountEditJourney(status, handleDisconnect, null)
    navigator.goTo(journey)
  }
}
