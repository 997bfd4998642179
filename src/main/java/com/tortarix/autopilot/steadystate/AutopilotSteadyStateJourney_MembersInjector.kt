/*
 * Sets transferPortal and linkingPortal on an AutopilotSteadyStateJourney from two providers.
 * injectMembers takes one value from each provider and assigns it through the static setters,
 * which is what makes the journey's lateinit portals readable.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.TransferPortal
import dagger.MembersInjector
import javax.inject.Provider

class AutopilotSteadyStateJourney_MembersInjector(
  private val transferPortal: Provider<TransferPortal>,
  private val linkingPortal: Provider<LinkingPortal>,
) : MembersInjector<AutopilotSteadyStateJourney> {

  /**
   * transferPortal is set before linkingPortal. Both must be set before the journey opens pending
   * transfers or an external account screen.
   */
  override fun injectMembers(instance: AutopilotSteadyStateJourney) {
    injectTransferPortal(instance, transferPortal.get())
    injectLinkingPortal(instance, linkingPortal.get())
  }

  companion object {
    @JvmStatic
    fun create(
      transferPortal: Provider<TransferPortal>,
      linkingPortal: Provider<LinkingPortal>,
    ): MembersInjector<AutopilotSteadyStateJourney> =
      AutopilotSteadyStateJourney_MembersInjector(transferPortal, linkingPortal)

    @JvmStatic
    fun injectTransferPortal(
      instance: AutopilotSteadyStateJourney,
      transferPortal: TransferPortal,
    ) {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    fun injectLinkingPortal(instance: AutopilotSteadyStateJourney, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }
  }
}
