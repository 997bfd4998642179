/*
 * Dagger factory for MarkupText that passes it the MarkupTextBuilder provider itself rather than a
 * built builder.
 */
package com.tortarix.text;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkupText_Factory implements Factory<MarkupText> {
  private final Provider<MarkupTextBuilder> markupTextBuilderProvider;

  public MarkupText_Factory(Provider<MarkupTextBuilder> markupTextBuilderProvider) {
    this.markupTextBuilderProvider = markupTextBuilderProvider;
  }

  @Override
  public MarkupText get() {
    // No builder is requested here; the stored provider goes through unchanged, so any builder is
    // obtained later through that provider.
    return newInstance(markupTextBuilderProvider);
  }

  public static MarkupText_Factory create(
      Provider<MarkupTextBuilder> markupTextBuilderProvider) {
    return new MarkupText_Factory(markupTextBuilderProvider);
  }

  public static MarkupText newInstance(
      Provider<MarkupTextBuilder> markupTextBuilderProvider) {
    return new MarkupText(markupTextBuilderProvider);
  }
}
