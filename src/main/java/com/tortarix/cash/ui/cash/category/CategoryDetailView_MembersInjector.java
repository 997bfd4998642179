/*
 * Fills the four dependency fields of an already constructed CategoryDetailView: an animator, a
 * toaster, a laboratory and a money formatter. The constructor, or create, stores one provider per
 * field. injectMembers reads each provider in turn and passes the value to the matching static
 * setter, which assigns the view's field directly.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailView_MembersInjector implements MembersInjector<CategoryDetailView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CategoryDetailView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.animatorProvider = animatorProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Setters store the argument as given, null included. They can be called on their own to replace
   * one field without touching the others.
   */
  public static void injectAnimator(CategoryDetailView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectToaster(CategoryDetailView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(CategoryDetailView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMoneyFormatter(CategoryDetailView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * The order is animator, toaster, laboratory, then money formatter. A throwing provider leaves
   * the earlier fields set and the later ones unchanged, and each call re-reads all four
   * providers.
   */
  @Override
  public void injectMembers(CategoryDetailView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static MembersInjector<CategoryDetailView> create(Provider<Blend> animatorProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CategoryDetailView_MembersInjector(animatorProvider, toasterProvider, laboratoryProvider, moneyFormatterProvider);
  }
}
