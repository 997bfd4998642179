/*
 * Assigns three fields of an existing CategoryManageView from stored providers: an animator of
 * type Blend, a MoneyFormatter and a Themer. injectMembers reads each provider once and passes the
 * result to a static setter that writes the field directly. Those fields must therefore be
 * non-final and visible to this package.
 */
package com.tortarix.cash.ui.category;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryManageView_MembersInjector implements MembersInjector<CategoryManageView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public CategoryManageView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<CategoryManageView> create(Provider<Blend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new CategoryManageView_MembersInjector(animatorProvider, moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(CategoryManageView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * The Blend value goes into the field named animator. Renaming either the field or this setter
   * means updating the other and the call in injectMembers.
   */
  public static void injectAnimator(CategoryManageView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMoneyFormatter(CategoryManageView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(CategoryManageView instance, Themer themer) {
    instance.themer = themer;
  }
}
