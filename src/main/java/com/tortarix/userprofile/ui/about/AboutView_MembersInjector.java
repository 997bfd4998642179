/*
 * Injects a Themer and a LinkLauncher into an existing AboutView by direct field assignment.
 * injectMembers reads both stored providers, the themer first and then the link launcher. Each
 * static inject method sets one field from a given value.
 */
package com.tortarix.userprofile.ui.about;

import com.tortarix.links.LinkLauncher;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutView_MembersInjector implements MembersInjector<AboutView> {
  private final Provider<Themer> themerProvider;
  /**
   * Spelled linklauncher to match the AboutView field it writes; renaming one requires renaming
   * the other.
   */
  private final Provider<LinkLauncher> linklauncherProvider;

  public AboutView_MembersInjector(Provider<Themer> themerProvider,
      Provider<LinkLauncher> linklauncherProvider) {
    this.themerProvider = themerProvider;
    this.linklauncherProvider = linklauncherProvider;
  }

  public static MembersInjector<AboutView> create(Provider<Themer> themerProvider,
      Provider<LinkLauncher> linklauncherProvider) {
    return new AboutView_MembersInjector(themerProvider, linklauncherProvider);
  }

  @Override
  public void injectMembers(AboutView instance) {
    injectThemer(instance, themerProvider.get());
    injectLinklauncher(instance, linklauncherProvider.get());
  }

  public static void injectThemer(AboutView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectLinklauncher(AboutView instance, LinkLauncher linklauncher) {
    instance.linklauncher = linklauncher;
  }
}
