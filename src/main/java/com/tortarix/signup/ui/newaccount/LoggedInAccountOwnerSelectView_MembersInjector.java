/*
 * Fills the two fields of an existing LoggedInAccountOwnerSelectView from stored providers.
 * injectMembers calls get() on each provider once and passes the value to a static setter that
 * writes the field directly. Here the Blend field is named blend, not animator.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInAccountOwnerSelectView_MembersInjector implements
    MembersInjector<LoggedInAccountOwnerSelectView> {
  private final Provider<Blend> blendProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedInAccountOwnerSelectView_MembersInjector(Provider<Blend> blendProvider,
      Provider<MarkupText> markupTextProvider) {
    this.blendProvider = blendProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedInAccountOwnerSelectView> create(
      Provider<Blend> blendProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedInAccountOwnerSelectView_MembersInjector(blendProvider, markupTextProvider);
  }

  /**
   * Sets blend before markupText; if the markupText provider throws, blend stays set and
   * markupText keeps its earlier value.
   */
  @Override
  public void injectMembers(LoggedInAccountOwnerSelectView instance) {
    injectBlend(instance, blendProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectBlend(LoggedInAccountOwnerSelectView instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMarkupText(LoggedInAccountOwnerSelectView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
