/*
 * Builds GreenDotDisclosureSection objects from an injected markup text helper and the global
 * config, plus a subtext line limit and a responsiveness flag supplied per call. get resolves both
 * providers and delegates to newInstance, which is where the constructor is invoked.
 */
package com.tortarix.ui.disclosure;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.text.MarkupText;

import javax.inject.Provider;

public final class GreenDotDisclosureSection_Factory {
  /**
   * Kept as providers so each section built later gets values resolved at its own creation time.
   */
  private final Provider<MarkupText> markupTextProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  public GreenDotDisclosureSection_Factory(Provider<MarkupText> markupTextProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider) {
    this.markupTextProvider = markupTextProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
  }

  public GreenDotDisclosureSection get(int subtextMaxLines, boolean maximumTextResponsiveness) {
    // Provider results come first, then the caller's two arguments, matching the constructor's
    // parameter order.
    return newInstance(markupTextProvider.get(), appGlobalConfigProvider.get(), subtextMaxLines, maximumTextResponsiveness);
  }

  public static GreenDotDisclosureSection_Factory create(Provider<MarkupText> markupTextProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider) {
    return new GreenDotDisclosureSection_Factory(markupTextProvider, appGlobalConfigProvider);
  }

  /**
   * Static route for callers that already hold the dependencies, bypassing the providers entirely.
   */
  public static GreenDotDisclosureSection newInstance(MarkupText markupText,
      AppGlobalConfig appGlobalConfig, int subtextMaxLines, boolean maximumTextResponsiveness) {
    return new GreenDotDisclosureSection(markupText, appGlobalConfig, subtextMaxLines, maximumTextResponsiveness);
  }
}
