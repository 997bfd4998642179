/*
 * Binds LinkLauncher to NoOpLinkLauncher, so injection yields the do-nothing launcher.
 */
package com.tortarix.links

import dagger.Binds
import dagger.Module

@Module
interface NoOpLinkLauncherModule {
  @Binds fun bindLinkLauncher(impl: NoOpLinkLauncher): LinkLauncher
}
