/*
 * Sets the single MarkupText field of a RealEstateAddedView. The provider's get() is called once
 * per injectMembers call, and the static setter assigns the field directly and can be used alone.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateAddedView_MembersInjector
    implements MembersInjector<RealEstateAddedView> {
  private final Provider<MarkupText> markupTextProvider;

  public RealEstateAddedView_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<RealEstateAddedView> create(
      Provider<MarkupText> markupTextProvider) {
    return new RealEstateAddedView_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(RealEstateAddedView instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must be visible within this package.
   */
  public static void injectMarkupText(RealEstateAddedView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
