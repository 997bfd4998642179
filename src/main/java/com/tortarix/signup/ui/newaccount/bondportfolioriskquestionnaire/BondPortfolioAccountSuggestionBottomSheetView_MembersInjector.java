/*
 * Fills a bottom sheet view's link launcher after the view has been built, by asking a Provider
 * for a value and writing it into the view's field. The constructor and create only keep the
 * Provider, so nothing is fetched until injectMembers runs.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire;

import com.tortarix.links.LinkLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondPortfolioAccountSuggestionBottomSheetView_MembersInjector implements MembersInjector<BondPortfolioAccountSuggestionBottomSheetView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  public BondPortfolioAccountSuggestionBottomSheetView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
  }

  public static MembersInjector<BondPortfolioAccountSuggestionBottomSheetView> create(Provider<LinkLauncher> linkLauncherProvider) {
    return new BondPortfolioAccountSuggestionBottomSheetView_MembersInjector(linkLauncherProvider);
  }

  @Override
  public void injectMembers(BondPortfolioAccountSuggestionBottomSheetView instance) {
    // get() runs again on every call, so injecting the same view twice stores whatever the
    // Provider returns the second time.
    injectLinkLauncher(instance, linkLauncherProvider.get());
  }

  public static void injectLinkLauncher(BondPortfolioAccountSuggestionBottomSheetView instance,
      LinkLauncher linkLauncher) {
    // Plain field write: a null instance throws NullPointerException, and a null linkLauncher is
    // stored unchecked.
    instance.linkLauncher = linkLauncher;
  }
}
