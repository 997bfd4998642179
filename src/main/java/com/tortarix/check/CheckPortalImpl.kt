/*
 * Gives the app its check flows. Anvil binds this singleton object as the CheckPortal in the app
 * scope. Each call builds a new journey.
 */
package com.tortarix.check

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.Mockable
import com.tortarix.check.checkdeposit.CheckDepositJourney
import com.tortarix.check.sendcheck.SendCheckJourney
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.CheckDepositStartParameter
import com.tortarix.navigation.CheckPortal
import dagger.Reusable

@ContributesBinding(AppScope::class)
@Reusable
@Mockable
object CheckPortalImpl : CheckPortal {

  /**
   * exitJourney is passed into the send-check journey unchanged.
   */
  override fun getSendCheckFlow(exitJourney: () -> Unit): NavigableCompat {
    return SendCheckJourney(exitJourney)
  }

  /**
   * Both deposit methods call the same CheckDepositJourney constructor and differ only in the
   * parameter subtype.
   */
  override fun getCheckDepositFlow(parameter: CheckDepositStartParameter.Normal): NavigableCompat {
    return CheckDepositJourney(parameter)
  }

  /**
   * Here the parameter is the push-notification subtype rather than Normal.
   */
  override fun getCheckDepositsFlowAndHandleCheckDepositNotification(parameter: CheckDepositStartParameter.CheckDepositPushNotification): NavigableCompat {
    return CheckDepositJourney(parameter)
  }
}
