/*
 * Assigns seven collaborators into fields of an already created NewAccountWelcomeScreen: a
 * Toaster, ToolbarHelper, Themer, SuspendApi, SignUpPortal, OpsMetricsPublisher and Laboratory.
 * Dagger providers are held from construction. injectMembers resolves each one and hands it to a
 * matching static setter, so the screen must not use these fields before injection completes.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector rather than Factory because it configures an object it did not
 * create.
 */
public final class NewAccountWelcomeScreen_MembersInjector implements MembersInjector<NewAccountWelcomeScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores providers only. None is resolved until injectMembers runs, and the same injector can
   * fill any number of screens.
   */
  public NewAccountWelcomeScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<NewAccountWelcomeScreen> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new NewAccountWelcomeScreen_MembersInjector(toasterProvider, toolbarHelperProvider, themerProvider, suspendApiProvider, signUpPortalProvider, opsMetricsPublisherProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(NewAccountWelcomeScreen instance) {
    // Order follows field declaration, with toaster first and laboratory last. Each provider is
    // asked again for every screen injected. Two screens therefore get the same Themer or
    // SuspendApi only if that provider is bound to return one shared instance. An exception from a
    // later provider leaves the earlier fields already set.
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, without null checks, replacing whatever was
   * there. It can be called alone to set a single field.
   */
  public static void injectToaster(NewAccountWelcomeScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(NewAccountWelcomeScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(NewAccountWelcomeScreen instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectSuspendApi(NewAccountWelcomeScreen instance, SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectSignUpPortal(NewAccountWelcomeScreen instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }

  public static void injectOpsMetricsPublisher(NewAccountWelcomeScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(NewAccountWelcomeScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
