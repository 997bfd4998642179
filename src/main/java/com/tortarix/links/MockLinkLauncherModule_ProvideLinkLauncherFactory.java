/*
 * Supplies a LinkLauncher for Dagger by asking the held MockLinkLauncherModule on every get(); no
 * result is cached.
 */
package com.tortarix.links;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockLinkLauncherModule_ProvideLinkLauncherFactory implements Factory<LinkLauncher> {
  private final MockLinkLauncherModule module;

  public MockLinkLauncherModule_ProvideLinkLauncherFactory(MockLinkLauncherModule module) {
    this.module = module;
  }

  @Override
  public LinkLauncher get() {
    return provideLinkLauncher(module);
  }

  public static MockLinkLauncherModule_ProvideLinkLauncherFactory create(MockLinkLauncherModule module) {
    return new MockLinkLauncherModule_ProvideLinkLauncherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's provideLinkLauncher
   * returns null, so a null never reaches the caller.
   */
  public static LinkLauncher provideLinkLauncher(MockLinkLauncherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkLauncher());
  }
}
