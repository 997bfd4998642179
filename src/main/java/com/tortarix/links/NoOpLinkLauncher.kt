/*
 * A LinkLauncher whose three launch methods ignore their URL; Dagger constructs it and may reuse
 * its instance.
 */
package com.tortarix.links

import dagger.Reusable
import javax.inject.Inject

@Reusable
class NoOpLinkLauncher
    @Inject
    constructor() : LinkLauncher {
  override fun launchLink(url: String) {
    // Do nothing
  }

  override fun launchLinkToLoggedInWebExperience(url: String) {
    // Do nothing
  }

  override fun launchLinkWithChromeTabs(url: String) {
    // Do nothing
  }
}
