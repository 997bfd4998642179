package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets blend and markupText on the view by direct assignment, blend first. Both providers are
 * asked again on every injectMembers call.
 */
public final class LoggedOutAccountOwnerSelectView_MembersInjector implements MembersInjector<LoggedOutAccountOwnerSelectView> {
  private final Provider<Blend> blendProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedOutAccountOwnerSelectView_MembersInjector(
      Provider<Blend> blendProvider, Provider<MarkupText> markupTextProvider) {
    this.blendProvider = blendProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedOutAccountOwnerSelectView> create(
      Provider<Blend> blendProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedOutAccountOwnerSelectView_MembersInjector(
        blendProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LoggedOutAccountOwnerSelectView instance) {
    injectBlend(instance, blendProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * A null instance throws NullPointerException; a null blend is stored unchanged.
   */
  public static void injectBlend(LoggedOutAccountOwnerSelectView instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMarkupText(
      LoggedOutAccountOwnerSelectView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
