/*
 * Fills a GlobalMessageView's linkLauncher through Dagger's MembersInjector. The provider given to
 * create or to the constructor is kept, and each injectMembers call asks it for a LinkLauncher and
 * passes that value to injectLinkLauncher.
 */
package com.tortarix.common;

import com.tortarix.links.LinkLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalMessageView_MembersInjector implements MembersInjector<GlobalMessageView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  public GlobalMessageView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<GlobalMessageView> create(
      Provider<LinkLauncher> linkLauncherProvider) {
    return new GlobalMessageView_MembersInjector(linkLauncherProvider);
  }

  @Override
  public void injectMembers(GlobalMessageView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private to GlobalMessageView.
   */
  public static void injectLinkLauncher(GlobalMessageView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }
}
