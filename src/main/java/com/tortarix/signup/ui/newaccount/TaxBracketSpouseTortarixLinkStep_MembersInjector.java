/*
 * Sets seven fields on an existing TaxBracketSpouseTortarixLinkStep from providers: the same five
 * services as the account step's injector, plus a SlideTransitionHelper and the platform
 * InputMethodManager. injectMembers fetches each provider once per call and assigns the fields in
 * declaration order, ending with the input manager. The static per-field setters write directly
 * into the step, so every target field must stay reachable from this package. A field added to the
 * step needs a matching provider field, constructor parameter, create parameter and injectMembers
 * line here.
 */
package com.tortarix.signup.ui.newaccount;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketSpouseTortarixLinkStep_MembersInjector
    implements MembersInjector<TaxBracketSpouseTortarixLinkStep> {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Unlike the other injected services, the transition helper type comes from this package itself.
   */
  private final Provider<SlideTransitionHelper> slideTransitionHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * InputMethodManager is an Android system service. It is held as a provider like the others, so
   * it is only looked up when injectMembers runs.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  public TaxBracketSpouseTortarixLinkStep_MembersInjector(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SlideTransitionHelper> slideTransitionHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<InputMethodManager> inputManagerProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.slideTransitionHelperProvider = slideTransitionHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  /**
   * The parameter order matches the constructor one to one. Each provider has a different type
   * argument, so a mismatched order fails to compile rather than assigning a provider to the wrong
   * field.
   */
  public static MembersInjector<TaxBracketSpouseTortarixLinkStep> create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SlideTransitionHelper> slideTransitionHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<InputMethodManager> inputManagerProvider) {
    return new TaxBracketSpouseTortarixLinkStep_MembersInjector(networkErrorToasterProvider, opsMetricsPublisherProvider, slideTransitionHelperProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, themerProvider, inputManagerProvider);
  }

  /**
   * Each provider is asked once per call, so repeating the injection replaces all seven fields.
   * Nothing is null-checked. If any provider throws, the fields before it are already set and
   * those after it are left untouched.
   */
  @Override
  public void injectMembers(TaxBracketSpouseTortarixLinkStep instance) {
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSlideTransitionHelper(instance, slideTransitionHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
  }

  public static void injectNetworkErrorToaster(
      TaxBracketSpouseTortarixLinkStep instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(
      TaxBracketSpouseTortarixLinkStep instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Like every setter here, this is a plain assignment. injectMembers calls it third, and it can
   * also set the transition helper alone.
   */
  public static void injectSlideTransitionHelper(
      TaxBracketSpouseTortarixLinkStep instance,
      SlideTransitionHelper slideTransitionHelper) {
    instance.slideTransitionHelper = slideTransitionHelper;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketSpouseTortarixLinkStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(
      TaxBracketSpouseTortarixLinkStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TaxBracketSpouseTortarixLinkStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * This runs last in the injection order, so if an earlier provider throws, the input manager is
   * never set.
   */
  public static void injectInputManager(TaxBracketSpouseTortarixLinkStep instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }
}
