/*
 * Sets the two Dagger-supplied fields of a LoggedOutAccountIraTypeSelectView. On every
 * injectMembers call it asks each stored provider for a value and writes that value straight into
 * the view. The field named animator holds a Blend.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountIraTypeSelectView_MembersInjector implements MembersInjector<LoggedOutAccountIraTypeSelectView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedOutAccountIraTypeSelectView_MembersInjector(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedOutAccountIraTypeSelectView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedOutAccountIraTypeSelectView_MembersInjector(
        animatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LoggedOutAccountIraTypeSelectView instance) {
    // Writes animator first and then markupText. If the first get throws, markupText is left as it
    // was.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Assigns directly, so the view's animator field must not be private.
   */
  public static void injectAnimator(LoggedOutAccountIraTypeSelectView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(
      LoggedOutAccountIraTypeSelectView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
