/*
 * Dagger MembersInjector for MerchandiseTakeoverView that sets three fields, markupText,
 * laboratory and glideWrapper, and calls no other injector. injectMembers pulls one value from
 * each stored provider per call and writes it with the matching static method, in the order the
 * constructor receives the providers.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MerchandiseTakeoverView_MembersInjector} for {@link MerchandiseTakeoverView}.
 *
 */
public final class MerchandiseTakeoverView_MembersInjector implements MembersInjector<MerchandiseTakeoverView> {
  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  /**
   * The provider order here (MarkupText, Laboratory, image wrapper) differs from
   * MerchandiseBannerView_MembersInjector's, so callers of create() must follow this signature and
   * not the banner's.
   */
  public MerchandiseTakeoverView_MembersInjector(Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.glideWrapperProvider = glideWrapperProvider;
  }

  public static MembersInjector<MerchandiseTakeoverView> create(
      Provider<MarkupText> markupTextProvider, Provider<Laboratory> laboratoryProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    return new MerchandiseTakeoverView_MembersInjector(markupTextProvider, laboratoryProvider, glideWrapperProvider);
  }

  @Override
  public void injectMembers(MerchandiseTakeoverView instance) {
    // Unlike the poster and sticker injectors, this one calls no ToolkitCardView or
    // ToolkitTextView injector, so only these three fields are filled.
    MerchandiseTakeoverView_MembersInjector.injectMarkupText(instance, markupTextProvider.get());
    MerchandiseTakeoverView_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
    MerchandiseTakeoverView_MembersInjector.injectGlideWrapper(instance, glideWrapperProvider.get());
  }

  public static void injectMarkupText(MerchandiseTakeoverView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLaboratory(MerchandiseTakeoverView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectGlideWrapper(MerchandiseTakeoverView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }
}
