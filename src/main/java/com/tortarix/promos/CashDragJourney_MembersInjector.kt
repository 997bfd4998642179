/*
 * Sets the sign-up and transfer portal properties of a CashDragJourney from two providers. Each
 * provider is resolved with get() only when injectMembers runs, and create merely wraps the
 * providers. The journey's own onCreate triggers this injection before it uses either portal.
 */
package com.tortarix.promos

import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal

import dagger.MembersInjector

import javax.inject.Provider

public class CashDragJourney_MembersInjector(
  private val signUpPortal: Provider<SignUpPortal>,
  private val transferPortal: Provider<TransferPortal>
) : MembersInjector<CashDragJourney> {
  /**
   * The sign-up portal is resolved and assigned first. If its provider throws, the transfer portal
   * is left unassigned.
   */
  override fun injectMembers(instance: CashDragJourney) {
    injectSignUpPortal(instance, signUpPortal.get())
    injectTransferPortal(instance, transferPortal.get())
  }

  public companion object {
    @JvmStatic
    public fun create(signUpPortal: Provider<SignUpPortal>, transferPortal:
        Provider<TransferPortal>): MembersInjector<CashDragJourney> =
        CashDragJourney_MembersInjector(signUpPortal, transferPortal)

    @JvmStatic
    public fun injectSignUpPortal(instance: CashDragJourney, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectTransferPortal(instance: CashDragJourney, transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }
  }
}
