/*
 * Sets the markupText field of a TrackAccountOAuthView. The injector holds one MarkupText
 * provider, and each injectMembers call fetches a value from it and assigns it through the static
 * setter, overwriting any earlier value.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountOAuthView_MembersInjector
    implements MembersInjector<TrackAccountOAuthView> {
  private final Provider<MarkupText> markupTextProvider;

  public TrackAccountOAuthView_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<TrackAccountOAuthView> create(
      Provider<MarkupText> markupTextProvider) {
    return new TrackAccountOAuthView_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(TrackAccountOAuthView instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectMarkupText(TrackAccountOAuthView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
