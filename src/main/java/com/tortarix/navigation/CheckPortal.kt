/*
 * Builds check flows; each deposit entry point accepts only its matching
 * CheckDepositStartParameter variant, so normal and push-notification starts cannot be swapped.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface CheckPortal {
  fun getCheckDepositFlow(parameter: CheckDepositStartParameter.Normal): NavigableCompat

  fun getCheckDepositsFlowAndHandleCheckDepositNotification(
    parameter: CheckDepositStartParameter.CheckDepositPushNotification
  ): NavigableCompat

  fun getSendCheckFlow(exitJourney: () -> Unit): NavigableCompat
}
