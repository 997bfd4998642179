/*
 * Fills the glideWrapper and laboratory fields of an InvestmentPortfolioCardView. create keeps the
 * two providers, and injectMembers reads one value from each and passes it to the matching static
 * setter.
 */
package com.tortarix.ui.investment;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.picture.RequestBuilderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of InvestmentPortfolioCardView.
 */
public final class InvestmentPortfolioCardView_MembersInjector implements MembersInjector<InvestmentPortfolioCardView> {
  private final Provider<RequestBuilderWrapper> glideWrapperProvider;
  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Nothing is read from the providers here; that happens on each injectMembers call.
   */
  public InvestmentPortfolioCardView_MembersInjector(Provider<RequestBuilderWrapper> glideWrapperProvider, Provider<Laboratory> laboratoryProvider) {
    this.glideWrapperProvider = glideWrapperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<InvestmentPortfolioCardView> create(Provider<RequestBuilderWrapper> glideWrapperProvider, Provider<Laboratory> laboratoryProvider) {
    return new InvestmentPortfolioCardView_MembersInjector(glideWrapperProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(InvestmentPortfolioCardView instance) {
    // Each injectMembers call gets fresh values from both providers, so injecting the same view
    // again overwrites both fields.
    injectGlideWrapper(instance, glideWrapperProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectGlideWrapper(InvestmentPortfolioCardView instance, RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  /**
   * Writes the field directly, so a caller can set it without a provider.
   */
  public static void injectLaboratory(InvestmentPortfolioCardView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
