/*
 * Sets linkLauncher and markupText on an existing TransferStrategyBlockerView. Each value is taken
 * from its own Provider when injectMembers runs and written by a static helper that does one field
 * assignment.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferStrategyBlockerView_MembersInjector implements MembersInjector<TransferStrategyBlockerView> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * Holds both providers without resolving them.
   */
  public TransferStrategyBlockerView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<TransferStrategyBlockerView> create(
      Provider<LinkLauncher> linkLauncherProvider, Provider<MarkupText> markupTextProvider) {
    return new TransferStrategyBlockerView_MembersInjector(linkLauncherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(TransferStrategyBlockerView instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct assignment with no null check. The field must be accessible from this package.
   */
  public static void injectLinkLauncher(TransferStrategyBlockerView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Same pattern as injectLinkLauncher, for the markupText field.
   */
  public static void injectMarkupText(TransferStrategyBlockerView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
