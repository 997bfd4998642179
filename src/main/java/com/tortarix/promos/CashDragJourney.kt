/*
 * Drives the cash-drag journey: on creation it injects its portals and opens the insights step.
 * Its methods then move the navigator to the assumptions step, the sign-up portal's account-type
 * flow, the transfer portal's guided add-funds screen, or back.
 */
package com.tortarix.promos

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
public open class CashDragJourney : SimpleLegacyJourney() {
  @Inject
  internal lateinit var signUpPortal: SignUpPortal

  @Inject
  internal lateinit var transferPortal: TransferPortal

  public open var totalCash: BigDecimal? = null

  public open var emergencyFundAmount: BigDecimal? = null

  override fun onCreate(context: Context) {
    // If injector() returns null, injection is skipped and the lateinit portals stay unset.
    // goToNewAccountFlow and goToTransfers would then throw.
    PromosComponentProvider.injector()?.inject(this)

    navigator.goTo(CashDragInsightsStep(this))
  }

  public open fun goToAssumptionsStep() {
    navigator.goTo(CashDragAssumptionsStep(this))
  }

  public open fun goToNewAccountFlow() {
    navigator.goTo(signUpPortal.getAccountTypeSelectionFlow())
  }

  public open fun goToTransfers() {
    navigator.goTo(transferPortal.getGuidedAddFundsScreen())
  }

  public open fun goBack() {
    navigator.goBack()
  }
}
