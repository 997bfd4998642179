/*
 * Fills the three portal fields of an InterestProjectionJourney from Dagger providers. Each call
 * to injectMembers takes a value from every Provider and hands it to the matching static setter.
 * The setters only assign, so each can also be called alone to set one field.
 */
package com.tortarix.promos

import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import dagger.MembersInjector
import javax.inject.Provider

class InterestProjectionJourney_MembersInjector(
  private val signUpPortal: Provider<SignUpPortal>,
  private val transferPortal: Provider<TransferPortal>,
  private val linkingPortal: Provider<LinkingPortal>
) : MembersInjector<InterestProjectionJourney> {
  /**
   * Fields are set in the order sign-up, transfer, linking, so a Provider that throws leaves the
   * later fields unset.
   */
  override fun injectMembers(instance: InterestProjectionJourney) {
    injectSignUpPortal(instance, signUpPortal.get())
    injectTransferPortal(instance, transferPortal.get())
    injectLinkingPortal(instance, linkingPortal.get())
  }

  companion object {
    /**
     * Only wraps the providers, and none of them is asked for a value until injectMembers runs.
     */
    @JvmStatic
    fun create(
      signUpPortal: Provider<SignUpPortal>,
      transferPortal: Provider<TransferPortal>,
      linkingPortal: Provider<LinkingPortal>
    ): MembersInjector<InterestProjectionJourney> =
        InterestProjectionJourney_MembersInjector(
      signUpPortal,
      transferPortal,
      linkingPortal
      )

    @JvmStatic
    public fun injectSignUpPortal(instance: InterestProjectionJourney, signUpPortal: SignUpPortal)
        {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectTransferPortal(instance: InterestProjectionJourney,
        transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectLinkingPortal(instance: InterestProjectionJourney, linkingPortal: LinkingPortal)
        {
      instance.linkingPortal = linkingPortal
    }
  }
}
