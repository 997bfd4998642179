/*
 * Fills the animator and markupText fields of an existing LoggedInAccountRolloverSelectView from
 * two providers, with one get call each per injectMembers. It writes the fields directly, so they
 * must be visible within this package.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInAccountRolloverSelectView_MembersInjector implements MembersInjector<LoggedInAccountRolloverSelectView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public LoggedInAccountRolloverSelectView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<LoggedInAccountRolloverSelectView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new LoggedInAccountRolloverSelectView_MembersInjector(animatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(LoggedInAccountRolloverSelectView instance) {
    // Sets animator before markupText, so if the animator provider throws, markupText is left
    // untouched.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * The field is named animator but holds a Blend, and the setter stores the value without any
   * null check.
   */
  public static void injectAnimator(LoggedInAccountRolloverSelectView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(LoggedInAccountRolloverSelectView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
