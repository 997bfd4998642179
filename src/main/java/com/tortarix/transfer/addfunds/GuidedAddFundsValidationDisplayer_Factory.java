/*
 * Builds GuidedAddFundsValidationDisplayer objects for Dagger through its Factory interface. The
 * four providers given to create or to the constructor are kept. Each get call pulls one value
 * from each of them and passes the values to newInstance, which calls the displayer's constructor
 * with context, link launcher, markup text and laboratory, in that order. newInstance can also be
 * called directly to build a displayer from values already in hand.
 */
package com.tortarix.transfer.addfunds;

import android.content.Context;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedAddFundsValidationDisplayer_Factory implements
        Factory<GuidedAddFundsValidationDisplayer> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public GuidedAddFundsValidationDisplayer_Factory(
      Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.contextProvider = contextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Returns a new displayer on every call, because newInstance always runs the constructor. Any
   * sharing of one displayer has to come from how this factory is bound.
   */
  @Override
  public GuidedAddFundsValidationDisplayer get() {
    return newInstance(contextProvider.get(), linkLauncherProvider.get(), markupTextProvider.get(), laboratoryProvider.get());
  }

  public static GuidedAddFundsValidationDisplayer_Factory create(
      Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new GuidedAddFundsValidationDisplayer_Factory(contextProvider, linkLauncherProvider, markupTextProvider, laboratoryProvider);
  }

  public static GuidedAddFundsValidationDisplayer newInstance(Context context,
      LinkLauncher linkLauncher, MarkupText markupText, Laboratory laboratory) {
    return new GuidedAddFundsValidationDisplayer(context, linkLauncher, markupText, laboratory);
  }
}
