/*
 * Turns eight providers into the eight @Inject fields of a RetirementSpendingStep. The
 * constructor, or create, stores the providers once. Each injectMembers call then asks every
 * provider for a value and hands it to the matching static setter, which writes the step's field
 * directly. The static setters can also be called on their own to set one field without building
 * an injector.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.RetirementRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RetirementSpendingStep.
 */
public final class RetirementSpendingStep_MembersInjector implements MembersInjector<RetirementSpendingStep> {
  /**
   * The providers are kept rather than their values, so each injectMembers call fetches again from
   * them; whether two steps share one object is decided by the provider, not here.
   */
  private final Provider<LinkingPortal> linkingPortalProvider;
  private final Provider<MarkupText> markupTextProvider;
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<RetirementRepository> retirementRepositoryProvider;
  private final Provider<Themer> themerProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public RetirementSpendingStep_MembersInjector(Provider<LinkingPortal> linkingPortalProvider, Provider<MarkupText> markupTextProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<RetirementRepository> retirementRepositoryProvider, Provider<Themer> themerProvider, Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.linkingPortalProvider = linkingPortalProvider;
    this.markupTextProvider = markupTextProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.retirementRepositoryProvider = retirementRepositoryProvider;
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Does the same as the constructor, but the return type is the MembersInjector interface, so
   * callers need not name this class.
   */
  public static MembersInjector<RetirementSpendingStep> create(Provider<LinkingPortal> linkingPortalProvider, Provider<MarkupText> markupTextProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<RetirementRepository> retirementRepositoryProvider, Provider<Themer> themerProvider, Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RetirementSpendingStep_MembersInjector(linkingPortalProvider, markupTextProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, retirementRepositoryProvider, themerProvider, toasterProvider, toolbarHelperProvider);
  }

  /**
   * Fields are set in a fixed order, linkingPortal first and toolbarHelper last. If a provider's
   * get() throws, the fields before it are already written and the ones after it are left
   * untouched.
   */
  @Override
  public void injectMembers(RetirementSpendingStep instance) {
    // Each get() happens here, once per field per call, so injecting the same step twice replaces
    // all eight fields with whatever the providers return the second time.
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectRetirementRepository(instance, retirementRepositoryProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * These setters write the field with no null check, so a null from a provider is stored as is
   * and shows up only when the step uses the field.
   */
  public static void injectLinkingPortal(RetirementSpendingStep instance, LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectMarkupText(RetirementSpendingStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectNetworkErrorToaster(RetirementSpendingStep instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(RetirementSpendingStep instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectRetirementRepository(RetirementSpendingStep instance, RetirementRepository retirementRepository) {
    instance.retirementRepository = retirementRepository;
  }

  public static void injectThemer(RetirementSpendingStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(RetirementSpendingStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RetirementSpendingStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
