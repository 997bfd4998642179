/*
 * Fills the two fields of an existing LoggedInAccountInvestTypeView from stored providers.
 * injectMembers calls each provider's get() once and passes the result to a static setter that
 * assigns the field directly. The field called animator receives the Blend value.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInAccountInvestTypeView_MembersInjector implements
    MembersInjector<LoggedInAccountInvestTypeView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedInAccountInvestTypeView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedInAccountInvestTypeView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedInAccountInvestTypeView_MembersInjector(animatorProvider, markupTextProvider);
  }

  /**
   * Runs on every call, so a second injection replaces both fields with new provider results; the
   * animator field is written before markupText.
   */
  @Override
  public void injectMembers(LoggedInAccountInvestTypeView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectAnimator(LoggedInAccountInvestTypeView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(LoggedInAccountInvestTypeView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
