/*
 * Fills the two fields of an existing LoggedInAccountIraTypeSelectView from stored providers.
 * injectMembers calls get() on each provider once and passes the value to a static setter that
 * assigns the field directly, so the field named animator receives a Blend.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInAccountIraTypeSelectView_MembersInjector implements
    MembersInjector<LoggedInAccountIraTypeSelectView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedInAccountIraTypeSelectView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedInAccountIraTypeSelectView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedInAccountIraTypeSelectView_MembersInjector(animatorProvider, markupTextProvider);
  }

  /**
   * Every call replaces both fields with new provider results, animator first and then markupText,
   * and keeps nothing from an earlier injection.
   */
  @Override
  public void injectMembers(LoggedInAccountIraTypeSelectView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectAnimator(LoggedInAccountIraTypeSelectView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(LoggedInAccountIraTypeSelectView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
