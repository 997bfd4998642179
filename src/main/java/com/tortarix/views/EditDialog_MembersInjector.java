/*
 * Fills the MarkupText field of an EditDialog for Dagger. injectMembers asks the stored provider
 * for a value on every call. The static injectMarkupText writes a value it is given straight into
 * the field, so the field must be visible within this package.
 */
package com.tortarix.views;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDialog_MembersInjector implements MembersInjector<EditDialog> {
  private final Provider<MarkupText> markupTextProvider;

  public EditDialog_MembersInjector(Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<EditDialog> create(Provider<MarkupText> markupTextProvider) {
    return new EditDialog_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(EditDialog instance) {
    // Each call asks the provider again, so whether dialogs share one MarkupText depends on how
    // the provider is scoped.
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMarkupText(EditDialog instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
