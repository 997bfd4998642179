/*
 * Gives an existing UnlinkedAccountHolder its MoneyFormatter and its JavaBlend. Each comes from a
 * stored provider, and injectMembers calls one static setter per field.
 */
package com.tortarix.ui.accounts.holders;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlinkedAccountHolder_MembersInjector implements MembersInjector<UnlinkedAccountHolder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Supplies the JavaBlend that is written into the field named animator, so trace it by that
   * field name and not by its type.
   */
  private final Provider<JavaBlend> animatorProvider;

  public UnlinkedAccountHolder_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<UnlinkedAccountHolder> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider) {
    return new UnlinkedAccountHolder_MembersInjector(moneyFormatterProvider, animatorProvider);
  }

  @Override
  public void injectMembers(UnlinkedAccountHolder instance) {
    // The formatter is set first and the animator second. If the animator provider throws, the
    // formatter is already assigned.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectMoneyFormatter(UnlinkedAccountHolder instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(UnlinkedAccountHolder instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
