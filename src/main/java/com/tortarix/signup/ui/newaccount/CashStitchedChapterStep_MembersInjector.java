/*
 * Fills the five injectable fields of an existing CashStitchedChapterStep after it is constructed.
 * injectMembers calls each stored provider and passes the result to a static inject method that
 * assigns one field. Those static methods can also be used on their own to set a single field.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.SignUpPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashStitchedChapterStep_MembersInjector implements MembersInjector<CashStitchedChapterStep> {
  /**
   * Providers are kept unresolved until injectMembers runs, so each injection fetches new values
   * from them.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public CashStitchedChapterStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SuspendApi> suspendApiProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.suspendApiProvider = suspendApiProvider;
  }

  public static MembersInjector<CashStitchedChapterStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SuspendApi> suspendApiProvider) {
    return new CashStitchedChapterStep_MembersInjector(opsMetricsPublisherProvider, signUpPortalProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, suspendApiProvider);
  }

  /**
   * Sets opsMetricsPublisher first and suspendApi last, calling each provider right before its
   * field is written. If a provider throws, the fields before it are already set and the later
   * ones are left unchanged.
   */
  @Override
  public void injectMembers(CashStitchedChapterStep instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the field must be visible from this package.
   */
  public static void injectOpsMetricsPublisher(CashStitchedChapterStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSignUpPortal(CashStitchedChapterStep instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectProductMetricsPublisherFactory(CashStitchedChapterStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(CashStitchedChapterStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Last field that injectMembers sets; like the others it overwrites any value the instance
   * already held.
   */
  public static void injectSuspendApi(CashStitchedChapterStep instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }
}
