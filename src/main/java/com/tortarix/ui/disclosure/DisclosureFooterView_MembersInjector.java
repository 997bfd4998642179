/*
 * Injects a LinkLauncher into an already constructed DisclosureFooterView by writing its
 * linkLauncher field directly, so that field must be reachable from this package.
 */
package com.tortarix.ui.disclosure;

import com.tortarix.links.LinkLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisclosureFooterView_MembersInjector implements MembersInjector<DisclosureFooterView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  public DisclosureFooterView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<DisclosureFooterView> create(
      Provider<LinkLauncher> linkLauncherProvider) {
    return new DisclosureFooterView_MembersInjector(linkLauncherProvider);
  }

  @Override
  public void injectMembers(DisclosureFooterView instance) {
    // Takes a value from the provider on each injection.
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  /**
   * Static setter usable without a provider; it assigns directly with no check, so a null argument
   * leaves the field null.
   */
  public static void injectLinkLauncher(DisclosureFooterView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }
}
