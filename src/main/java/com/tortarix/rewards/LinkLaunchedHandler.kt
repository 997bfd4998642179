/*
 * Forwards a launched link to the step, passing only the click source; the URL is not passed on.
 */
package com.tortarix.rewards

private class LinkLaunchedHandler(private val step: RewardsHubStep) : (String, String?) -> Unit {
  override fun invoke(
    url: String,
    clickSource: String?
  ) = step.onLinkLaunched(clickSource)
}
