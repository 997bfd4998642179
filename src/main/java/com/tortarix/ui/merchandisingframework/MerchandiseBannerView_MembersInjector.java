/*
 * Dagger MembersInjector that sets five fields on a MerchandiseBannerView: an image request
 * wrapper, a Blend, a MerchandisingRepository, a MarkupText and a Laboratory. The constructor and
 * create() only store the providers, and nothing is fetched until injectMembers runs. That method
 * calls get() on each provider in this order and passes each result to the matching static inject
 * method. Each static method assigns one field directly, so it can also set a single dependency
 * without any provider.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.repository.MerchandisingRepository;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link MerchandiseBannerView}.
 *
 */
public final class MerchandiseBannerView_MembersInjector implements MembersInjector<MerchandiseBannerView> {
  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<Blend> blendProvider;

  private final Provider<MerchandisingRepository> merchandisingRepositoryProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The providers are kept rather than their values, so each injectMembers call receives whatever
   * the providers return at that moment.
   */
  public MerchandiseBannerView_MembersInjector(Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<Blend> blendProvider, Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<MarkupText> markupTextProvider, Provider<Laboratory> laboratoryProvider) {
    this.glideWrapperProvider = glideWrapperProvider;
    this.blendProvider = blendProvider;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MerchandiseBannerView> create(
      Provider<RequestBuilderWrapper> glideWrapperProvider, Provider<Blend> blendProvider,
      Provider<MerchandisingRepository> merchandisingRepositoryProvider,
      Provider<MarkupText> markupTextProvider, Provider<Laboratory> laboratoryProvider) {
    return new MerchandiseBannerView_MembersInjector(glideWrapperProvider, blendProvider, merchandisingRepositoryProvider, markupTextProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(MerchandiseBannerView instance) {
    // Fields are set one at a time; if a provider's get() throws, the fields after it stay unset.
    MerchandiseBannerView_MembersInjector.injectGlideWrapper(instance, glideWrapperProvider.get());
    MerchandiseBannerView_MembersInjector.injectBlend(instance, blendProvider.get());
    MerchandiseBannerView_MembersInjector.injectMerchandisingRepository(instance, merchandisingRepositoryProvider.get());
    MerchandiseBannerView_MembersInjector.injectMarkupText(instance, markupTextProvider.get());
    MerchandiseBannerView_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Plain assignment with no check, so the view holds exactly the wrapper passed in, null
   * included.
   */
  public static void injectGlideWrapper(MerchandiseBannerView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectBlend(MerchandiseBannerView instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMerchandisingRepository(MerchandiseBannerView instance,
      MerchandisingRepository merchandisingRepository) {
    instance.merchandisingRepository = merchandisingRepository;
  }

  public static void injectMarkupText(MerchandiseBannerView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLaboratory(MerchandiseBannerView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
