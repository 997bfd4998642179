/*
 * Start parameters for a check deposit flow: each variant carries its exit callback, and the
 * push-notification variant also carries the raw notification string.
 */
package com.tortarix.navigation

sealed class CheckDepositStartParameter(open val exitJourney: () -> Unit) {

  data class Normal(override val exitJourney: () -> Unit) : CheckDepositStartParameter(exitJourney)

  data class CheckDepositPushNotification(
    val pushNotificationDataString: String,
    val exitToCashDashboard: (String) -> Unit,
    override val exitJourney: () -> Unit
  ) : CheckDepositStartParameter(exitJourney)

}
