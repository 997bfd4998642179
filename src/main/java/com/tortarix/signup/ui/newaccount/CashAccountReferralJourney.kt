/*
 * Journey that injects its dependencies, opens on a CashAccountReferralStep given this journey,
 * and lets that step move on to the success screen supplied at construction.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.signup.SignUpComponentProvider

@Mockable
open class CashAccountReferralJourney(val successScreen: NavigableCompat) :
    SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)

    navigator.goTo(CashAccountReferralStep(this))
  }

  fun continueToSuccessScreen() = navigator.goTo(successScreen)
}
