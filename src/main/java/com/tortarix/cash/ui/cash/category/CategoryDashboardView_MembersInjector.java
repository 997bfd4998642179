/*
 * Supplies the animator field of an already constructed CategoryDashboardView from a Blend
 * provider. injectMembers reads the provider on each call and hands the value to injectAnimator,
 * which assigns the field directly.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDashboardView_MembersInjector implements MembersInjector<CategoryDashboardView> {
  private final Provider<Blend> animatorProvider;

  public CategoryDashboardView_MembersInjector(Provider<Blend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static void injectAnimator(CategoryDashboardView instance, Blend animator) {
    instance.animator = animator;
  }

  /**
   * A fresh provider value is taken on every call, replacing any animator already set.
   */
  @Override
  public void injectMembers(CategoryDashboardView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static MembersInjector<CategoryDashboardView> create(Provider<Blend> animatorProvider) {
    return new CategoryDashboardView_MembersInjector(animatorProvider);
  }
}
