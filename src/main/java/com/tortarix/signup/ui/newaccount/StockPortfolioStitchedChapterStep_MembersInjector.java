/*
 * Fills six fields of an already constructed StockPortfolioStitchedChapterStep through Dagger's
 * MembersInjector interface: a Laboratory, an OpsMetricsPublisher, a SignUpPortal, a
 * ProductMetricsPublisherFactory, a ToolbarHelper and an AccountRequestCreator. The constructor
 * and the static create store one provider per field. injectMembers asks each provider once, in
 * declaration order, and passes the result to a matching static inject method that assigns the
 * field directly. Construction of the step happens elsewhere; this class only sets fields.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.ui.signup.AccountRequestCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioStitchedChapterStep_MembersInjector implements MembersInjector<StockPortfolioStitchedChapterStep> {
  /**
   * One provider per injected field; providers are only read inside injectMembers, never in the
   * constructor or create.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<AccountRequestCreator> accountRequestCreatorProvider;

  public StockPortfolioStitchedChapterStep_MembersInjector(
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider) {
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.accountRequestCreatorProvider = accountRequestCreatorProvider;
  }

  public static MembersInjector<StockPortfolioStitchedChapterStep> create(
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider) {
    // Equivalent to the public constructor with the same argument order.
    return new StockPortfolioStitchedChapterStep_MembersInjector(laboratoryProvider, opsMetricsPublisherProvider, signUpPortalProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, accountRequestCreatorProvider);
  }

  @Override
  public void injectMembers(StockPortfolioStitchedChapterStep instance) {
    // The laboratory is injected first and the account request creator last; if a provider throws,
    // fields before it are already set and the later ones are not.
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectAccountRequestCreator(instance, accountRequestCreatorProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so that field must be visible within this
   * package in the step class; earlier values are overwritten.
   */
  public static void injectLaboratory(StockPortfolioStitchedChapterStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(StockPortfolioStitchedChapterStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSignUpPortal(StockPortfolioStitchedChapterStep instance,
      SignUpPortal signUpPortal) {
    // Overwrites the step's signUpPortal field with the given portal.
    instance.signUpPortal = signUpPortal;
  }

  public static void injectProductMetricsPublisherFactory(
      StockPortfolioStitchedChapterStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(StockPortfolioStitchedChapterStep instance,
      ToolbarHelper toolbarHelper) {
    // Overwrites the step's toolbarHelper field with the given helper.
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectAccountRequestCreator(StockPortfolioStitchedChapterStep instance,
      AccountRequestCreator accountRequestCreator) {
    // Written last by injectMembers, after the other five providers have all returned.
    instance.accountRequestCreator = accountRequestCreator;
  }
}
