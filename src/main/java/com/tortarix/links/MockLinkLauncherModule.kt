/*
 * A Dagger module that hands out a preset LinkLauncher instance wherever one is injected.
 */
package com.tortarix.links

import dagger.Module
import dagger.Provides

@Module
class MockLinkLauncherModule(
  private val mock: LinkLauncher,
) {
  @Provides fun provideLinkLauncher(): LinkLauncher = mock
}
