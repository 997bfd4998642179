/*
 * Fills the MarkupText field of an ExpandableItem for Dagger. injectMembers asks the provider for
 * a value on each call, while the static injectMarkupText assigns a value it is given. The
 * ExpandableItem constructor uses this path when a toolkit component is available.
 */
package com.tortarix.views;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableItem_MembersInjector implements MembersInjector<ExpandableItem> {
  private final Provider<MarkupText> markupTextProvider;

  public ExpandableItem_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<ExpandableItem> create(Provider<MarkupText> markupTextProvider) {
    return new ExpandableItem_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(ExpandableItem instance) {
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMarkupText(ExpandableItem instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
