/*
 * Builds StaticDisclosureStep objects from three injected dependencies and a disclosure location
 * given per call. The dependencies are a toolbar helper, a themer and markup text. get pulls each
 * dependency from its provider and hands all four values to newInstance, the one place the step's
 * constructor is invoked.
 */
package com.tortarix.ui.disclosure;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class StaticDisclosureStep_Factory {
  /**
   * Providers are stored rather than values, so every step created later resolves its own
   * dependencies.
   */
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  public StaticDisclosureStep_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public StaticDisclosureStep get(DisclosureLocation disclosureLocation) {
    // Resolves the three providers in constructor order on every call, then appends the caller's
    // location.
    return newInstance(toolbarHelperProvider.get(), themerProvider.get(), markupTextProvider.get(), disclosureLocation);
  }

  public static StaticDisclosureStep_Factory create(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider) {
    return new StaticDisclosureStep_Factory(toolbarHelperProvider, themerProvider, markupTextProvider);
  }

  /**
   * Parameter order mirrors StaticDisclosureStep's constructor; a change to that constructor has
   * to be made here and in get as well.
   */
  public static StaticDisclosureStep newInstance(ToolbarHelper toolbarHelper, Themer themer,
      MarkupText markupText, DisclosureLocation disclosureLocation) {
    return new StaticDisclosureStep(toolbarHelper, themer, markupText, disclosureLocation);
  }
}
