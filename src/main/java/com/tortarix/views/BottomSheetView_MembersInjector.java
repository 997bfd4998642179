/*
 * Fills BottomSheetView's markupText field for Dagger. create wraps a MarkupText provider, and
 * injectMembers takes one value from it per call. injectMarkupText assigns a given value directly,
 * without a provider.
 */
package com.tortarix.views;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of BottomSheetView.
 */
public final class BottomSheetView_MembersInjector implements MembersInjector<BottomSheetView> {
  private final Provider<MarkupText> markupTextProvider;

  public BottomSheetView_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<BottomSheetView> create(Provider<MarkupText> markupTextProvider) {
    return new BottomSheetView_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(BottomSheetView instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMarkupText(BottomSheetView instance, MarkupText markupText) {
    // This class assigns the field directly, so markupText must be visible within the package and
    // cannot be private.
    instance.markupText = markupText;
  }
}
