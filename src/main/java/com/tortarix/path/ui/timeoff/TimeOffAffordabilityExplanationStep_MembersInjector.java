/*
 * Supplies eleven dependencies to a TimeOffAffordabilityExplanationStep, among them a toaster,
 * metrics publisher, Laboratory, navigator, PathPortal, travel repository, money and markup text
 * helpers and an affordability event handler. The constructor or create sets one Provider per
 * dependency in a final field, once. injectMembers walks the providers in a fixed order, calling
 * get() on each and handing the result to a static injectX method that writes one field of the
 * step. The providers are never replaced, so one injector can fill many steps.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.PathPortal;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.timeoff.TravelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffAffordabilityExplanationStep_MembersInjector implements MembersInjector<TimeOffAffordabilityExplanationStep> {
  /**
   * Each field holds a Provider rather than a value, so a fresh lookup happens on every
   * injectMembers call; whether that returns a shared or a new object depends on the provider.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<PathPortal> pathPortalProvider;

  /**
   * Unlike its neighbours, this provider's name does not follow its type: it supplies a
   * TravelRepository that goes into the step's field named repository.
   */
  private final Provider<TravelRepository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider;

  /**
   * Arguments are kept exactly as passed, with no null checks, so a missing provider shows up
   * later as a NullPointerException inside injectMembers.
   */
  public TimeOffAffordabilityExplanationStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathPortal> pathPortalProvider,
      Provider<TravelRepository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.pathPortalProvider = pathPortalProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
    this.pathEventAffordabilityHandlerProvider = pathEventAffordabilityHandlerProvider;
  }

  /**
   * Does the same as calling the constructor; the eleven Provider types all differ, so the
   * compiler rejects a misordered argument list.
   */
  public static MembersInjector<TimeOffAffordabilityExplanationStep> create(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<PathPortal> pathPortalProvider,
      Provider<TravelRepository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider) {
    return new TimeOffAffordabilityExplanationStep_MembersInjector(
        toasterProvider,
        opsMetricsPublisherProvider,
        laboratoryProvider,
        networkErrorToasterProvider,
        navigatorWrapperProvider,
        pathPortalProvider,
        repositoryProvider,
        toolbarHelperProvider,
        moneyFormatterProvider,
        markupTextProvider,
        pathEventAffordabilityHandlerProvider);
  }

  /**
   * Sets the eleven fields in the order below; if a get() throws, every earlier field is already
   * assigned and every later one is left untouched, so the step ends up partly filled.
   */
  @Override
  public void injectMembers(TimeOffAffordabilityExplanationStep instance) {
    // The toaster goes first, so it is set even when a later provider fails.
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectPathPortal(instance, pathPortalProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectPathEventAffordabilityHandler(instance, pathEventAffordabilityHandlerProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so passing null stores null in that field,
   * and a null instance throws NullPointerException.
   */
  public static void injectToaster(
      TimeOffAffordabilityExplanationStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(
      TimeOffAffordabilityExplanationStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(
      TimeOffAffordabilityExplanationStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectNetworkErrorToaster(
      TimeOffAffordabilityExplanationStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectNavigatorWrapper(
      TimeOffAffordabilityExplanationStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectPathPortal(
      TimeOffAffordabilityExplanationStep instance, PathPortal pathPortal) {
    instance.pathPortal = pathPortal;
  }

  /**
   * Use this setter to replace the TravelRepository; its name follows the field, repository, not
   * the type.
   */
  public static void injectRepository(
      TimeOffAffordabilityExplanationStep instance, TravelRepository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(
      TimeOffAffordabilityExplanationStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectMoneyFormatter(
      TimeOffAffordabilityExplanationStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(
      TimeOffAffordabilityExplanationStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * This setter runs last in injectMembers, so the handler is set only when all ten earlier
   * providers have returned without throwing.
   */
  public static void injectPathEventAffordabilityHandler(
      TimeOffAffordabilityExplanationStep instance,
      PathEventAffordabilityHandler pathEventAffordabilityHandler) {
    instance.pathEventAffordabilityHandler = pathEventAffordabilityHandler;
  }
}
