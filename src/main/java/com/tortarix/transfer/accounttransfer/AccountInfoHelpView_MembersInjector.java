/*
 * Injects a LinkLauncher into the linkLauncher field of an AccountInfoHelpView created elsewhere,
 * reading the provider once per view.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.links.LinkLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoHelpView_MembersInjector implements MembersInjector<AccountInfoHelpView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  public AccountInfoHelpView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<AccountInfoHelpView> create(
      Provider<LinkLauncher> linkLauncherProvider) {
    return new AccountInfoHelpView_MembersInjector(linkLauncherProvider);
  }

  @Override
  public void injectMembers(AccountInfoHelpView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  public static void injectLinkLauncher(AccountInfoHelpView instance, LinkLauncher linkLauncher) {
    // This is a direct field write, so linkLauncher cannot be private, and the view has no
    // launcher from this class until injectMembers or this method runs on it.
    instance.linkLauncher = linkLauncher;
  }
}
