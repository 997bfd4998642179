/*
 * Injects a Blend into the animator field and a MarkupText into the markupText field of a
 * LoggedOutAccountRolloverSelectView. Both values are fetched from the stored providers on every
 * injectMembers call and written directly into the view.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountRolloverSelectView_MembersInjector implements MembersInjector<LoggedOutAccountRolloverSelectView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedOutAccountRolloverSelectView_MembersInjector(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedOutAccountRolloverSelectView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedOutAccountRolloverSelectView_MembersInjector(
        animatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LoggedOutAccountRolloverSelectView instance) {
    // Fetches and writes animator before markupText. A failure in the first get leaves markupText
    // untouched.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Writes straight into the field, which therefore cannot be private in the view.
   */
  public static void injectAnimator(LoggedOutAccountRolloverSelectView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(
      LoggedOutAccountRolloverSelectView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
