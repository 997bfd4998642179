/*
 * Sets the dependencies of a GuidedEditRecurringTransferScreen that has already been built, using
 * Dagger's MembersInjector contract. The constructor stores fifteen providers. Each injectMembers
 * call pulls one value from every provider and hands it to a static setter that writes the
 * matching field on the screen. The static setters are public, so other injectors or tests can set
 * a single field without building this object. Nothing here checks for null: whatever a provider
 * or caller supplies is written to the screen as is.
 */
package com.tortarix.transfer.editrecurring.editrecurring;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;
import com.tortarix.toaster.Toaster;
import com.tortarix.transfer.addfunds.AbstractNewAddFundsScreen_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer;
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class GuidedEditRecurringTransferScreen_MembersInjector implements MembersInjector<GuidedEditRecurringTransferScreen> {
  /**
   * Each provider is asked for a value on every injectMembers call, not once at construction. So
   * whether the screen gets a shared or a fresh object depends on how the provider's binding is
   * scoped.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<GuidedEditTransferHelper> addFundsHelperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers and calls none of them, so a provider may still be unready when this
   * runs. It must be usable by the time injectMembers is first called.
   */
  public GuidedEditRecurringTransferScreen_MembersInjector(
      Provider<InputMethodManager> inputManagerProvider, Provider<Toaster> toasterProvider,
      Provider<Clock> clockProvider, Provider<Repository> repositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<GuidedEditTransferHelper> addFundsHelperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<AuthPortal> authPortalProvider,
      Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.inputManagerProvider = inputManagerProvider;
    this.toasterProvider = toasterProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.addFundsHelperProvider = addFundsHelperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.apiProvider = apiProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.authPortalProvider = authPortalProvider;
    this.addFundsViewValidationUpdaterProvider = addFundsViewValidationUpdaterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static entry point that forwards the providers in the same order as the constructor. Swapping
   * two arguments of the same type, such as two providers that share a parameter type, would
   * compile and silently wire the wrong value.
   */
  public static MembersInjector<GuidedEditRecurringTransferScreen> create(
      Provider<InputMethodManager> inputManagerProvider, Provider<Toaster> toasterProvider,
      Provider<Clock> clockProvider, Provider<Repository> repositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<GuidedEditTransferHelper> addFundsHelperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<DefaultApi> apiProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<AuthPortal> authPortalProvider,
      Provider<GuidedAddFundsValidationDisplayer> addFundsViewValidationUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new GuidedEditRecurringTransferScreen_MembersInjector(inputManagerProvider, toasterProvider, clockProvider, repositoryProvider, linkLauncherProvider, laboratoryProvider, opsMetricsPublisherProvider, addFundsHelperProvider, errorReporterProvider, apiProvider, linkingPortalProvider, navigatorWrapperProvider, authPortalProvider, addFundsViewValidationUpdaterProvider, toolbarHelperProvider);
  }

  /**
   * Must run after the screen exists but before any code on it reads these fields. Until then they
   * hold their default null values.
   */
  @Override
  public void injectMembers(GuidedEditRecurringTransferScreen instance) {
    // The input manager field is set through AbstractNewAddFundsScreen_MembersInjector's static
    // helper, because this class has no injectInputManager of its own. A change to that helper's
    // field or signature therefore affects this screen too.
    AbstractNewAddFundsScreen_MembersInjector.injectInputManager(instance, inputManagerProvider.get());
    // The remaining setters run in declaration order, one provider get() each. A provider that
    // throws stops the sequence and leaves the later fields unset.
    injectToaster(instance, toasterProvider.get());
    injectClock(instance, clockProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectAddFundsHelper(instance, addFundsHelperProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectApi(instance, apiProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectAddFundsViewValidationUpdater(instance, addFundsViewValidationUpdaterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Plain field assignment with no validation, so the toaster field must be visible from this
   * package.
   */
  public static void injectToaster(GuidedEditRecurringTransferScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @EasternTime
  public static void injectClock(GuidedEditRecurringTransferScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectRepository(GuidedEditRecurringTransferScreen instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectLinkLauncher(GuidedEditRecurringTransferScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLaboratory(GuidedEditRecurringTransferScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(GuidedEditRecurringTransferScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * The field is named addFundsHelper but takes a GuidedEditTransferHelper, so the field name and
   * its type do not match.
   */
  public static void injectAddFundsHelper(GuidedEditRecurringTransferScreen instance,
      GuidedEditTransferHelper addFundsHelper) {
    instance.addFundsHelper = addFundsHelper;
  }

  public static void injectErrorReporter(GuidedEditRecurringTransferScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * Writes the DefaultApi client the screen will use. Calling this after injectMembers replaces
   * the injected instance, which is how a single dependency can be overridden.
   */
  public static void injectApi(GuidedEditRecurringTransferScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectLinkingPortal(GuidedEditRecurringTransferScreen instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectNavigatorWrapper(GuidedEditRecurringTransferScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectAuthPortal(GuidedEditRecurringTransferScreen instance,
      AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  /**
   * The parameter type is GuidedAddFundsValidationDisplayer even though the field is called
   * addFundsViewValidationUpdater.
   */
  public static void injectAddFundsViewValidationUpdater(
      GuidedEditRecurringTransferScreen instance,
      GuidedAddFundsValidationDisplayer addFundsViewValidationUpdater) {
    instance.addFundsViewValidationUpdater = addFundsViewValidationUpdater;
  }

  /**
   * Last setter in injectMembers, so the toolbar helper is the final field written on a full
   * injection.
   */
  public static void injectToolbarHelper(GuidedEditRecurringTransferScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
