/*
 * Forwards a link click's URL and source to the step.
 */
package com.tortarix.rewards

private class LinkClickHandler(private val step: RewardsHubStep) : (String, String?) -> Unit {
  override fun invoke(url: String, clickSource: String?) = step.onLinkClick(url, clickSource)
}
