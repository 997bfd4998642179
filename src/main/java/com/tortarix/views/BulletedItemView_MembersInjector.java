/*
 * Fills BulletedItemView's markupText and themer fields for Dagger. create keeps both providers,
 * and injectMembers takes one value from each and assigns markupText first, then themer. Each
 * static inject method assigns a single given value without a provider.
 */
package com.tortarix.views;

import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of BulletedItemView.
 */
public final class BulletedItemView_MembersInjector implements MembersInjector<BulletedItemView> {
  private final Provider<MarkupText> markupTextProvider;
  private final Provider<Themer> themerProvider;

  public BulletedItemView_MembersInjector(Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider) {
    this.markupTextProvider = markupTextProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<BulletedItemView> create(Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider) {
    return new BulletedItemView_MembersInjector(markupTextProvider, themerProvider);
  }

  @Override
  public void injectMembers(BulletedItemView instance) {
    // Each call draws new values from the providers. Whether those values are shared depends on
    // the bindings behind the providers.
    injectMarkupText(instance, markupTextProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMarkupText(BulletedItemView instance, MarkupText markupText) {
    // Both fields are assigned directly from this class, so they must be visible within the
    // package and cannot be private.
    instance.markupText = markupText;
  }

  public static void injectThemer(BulletedItemView instance, Themer themer) {
    instance.themer = themer;
  }
}
