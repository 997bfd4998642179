/*
 * Builds OneTransferSuccessStep objects by pairing ten injected services, each read from a
 * provider, with three values known only when the step is made: the submit-transfer response, the
 * setup parameters and a done callback that takes the journey's next step. The constructor only
 * stores the providers. They are read inside get, so each get call fetches its services at that
 * moment rather than once up front. get funnels into the static newInstance, which can also be
 * called directly with ready objects. create is a static alias for the constructor.
 */
package com.tortarix.transfer.moneytransfer;

import android.content.SharedPreferences;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractSubmitTransferIntentResponse;
import com.tortarix.navigation.IdentityVerificationPortal;
import com.tortarix.navigation.PushNotificationsUpsellPortal;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every field is a provider and there is no per-step state, so one factory can produce any number
 * of steps, each with its own response, parameters and callback.
 */
public final class OneTransferSuccessStep_Factory {
  /**
   * Each provider field maps to one constructor argument of OneTransferSuccessStep, and the fields
   * appear in the order that get passes their values on.
   */
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<IdentityVerificationPortal> identityVerificationPortalProvider;

  private final Provider<PushNotificationsUpsellPortal> pushNotificationsUpsellPortalProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so no service is resolved until get runs.
   */
  public OneTransferSuccessStep_Factory(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<IdentityVerificationPortal> identityVerificationPortalProvider,
      Provider<PushNotificationsUpsellPortal> pushNotificationsUpsellPortalProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.identityVerificationPortalProvider = identityVerificationPortalProvider;
    this.pushNotificationsUpsellPortalProvider = pushNotificationsUpsellPortalProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Calls each provider's get once, in field order, then passes the ten results and the three
   * caller values to newInstance. For example, two calls with two different responses give two
   * separate steps. Whether those steps share a Themer or another service depends on how each
   * provider hands out instances. The done callback is passed through untouched.
   */
  public OneTransferSuccessStep get(
      AbstractSubmitTransferIntentResponse submitTransferIntentResponse,
      OneTransferSetupStepParameters parameters,
      Function1<? super OneTransferJourney.NextStep, Unit> done) {
    return newInstance(toolbarHelperProvider.get(), themerProvider.get(), navigatorWrapperProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), identityVerificationPortalProvider.get(), pushNotificationsUpsellPortalProvider.get(), laboratoryProvider.get(), notificationHelperProvider.get(), sharedPreferencesProvider.get(), submitTransferIntentResponse, parameters, done);
  }

  /**
   * Static counterpart to the constructor. It takes the same ten providers in the same order and
   * returns a new factory on each call.
   */
  public static OneTransferSuccessStep_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<IdentityVerificationPortal> identityVerificationPortalProvider,
      Provider<PushNotificationsUpsellPortal> pushNotificationsUpsellPortalProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OneTransferSuccessStep_Factory(toolbarHelperProvider, themerProvider, navigatorWrapperProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, identityVerificationPortalProvider, pushNotificationsUpsellPortalProvider, laboratoryProvider, notificationHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers and forwards its thirteen arguments, in order, to the
   * OneTransferSuccessStep constructor, so a caller holding ready objects can build a step without
   * a factory instance.
   */
  public static OneTransferSuccessStep newInstance(ToolbarHelper toolbarHelper, Themer themer,
      NavigatorWrapper navigatorWrapper, OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      IdentityVerificationPortal identityVerificationPortal,
      PushNotificationsUpsellPortal pushNotificationsUpsellPortal, Laboratory laboratory,
      NotificationHelper notificationHelper, SharedPreferences sharedPreferences,
      AbstractSubmitTransferIntentResponse submitTransferIntentResponse,
      OneTransferSetupStepParameters parameters,
      Function1<? super OneTransferJourney.NextStep, Unit> done) {
    return new OneTransferSuccessStep(toolbarHelper, themer, navigatorWrapper, opsMetricsPublisher, productMetricsPublisherFactory, identityVerificationPortal, pushNotificationsUpsellPortal, laboratory, notificationHelper, sharedPreferences, submitTransferIntentResponse, parameters, done);
  }
}
