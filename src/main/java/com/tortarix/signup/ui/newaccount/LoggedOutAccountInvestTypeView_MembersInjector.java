/*
 * Fills the animator and markupText fields of an existing LoggedOutAccountInvestTypeView from two
 * providers. It reads each provider once per injectMembers and writes through static setters
 * directly into the view, so the fields must be visible within this package.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountInvestTypeView_MembersInjector implements MembersInjector<LoggedOutAccountInvestTypeView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedOutAccountInvestTypeView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedOutAccountInvestTypeView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedOutAccountInvestTypeView_MembersInjector(animatorProvider, markupTextProvider);
  }

  /**
   * animator is set first, so if its provider throws, markupText keeps its old value.
   */
  @Override
  public void injectMembers(LoggedOutAccountInvestTypeView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectAnimator(LoggedOutAccountInvestTypeView instance, Blend animator) {
    instance.animator = animator;
  }

  /**
   * Can be called alone to set only markupText, which is stored as given.
   */
  public static void injectMarkupText(LoggedOutAccountInvestTypeView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
