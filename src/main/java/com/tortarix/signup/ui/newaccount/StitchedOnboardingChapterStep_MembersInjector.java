/*
 * Fills six fields of an already constructed StitchedOnboardingChapterStep through Dagger's
 * MembersInjector interface: an OpsMetricsPublisher, a SignUpPortal, a
 * ProductMetricsPublisherFactory, a ToolbarHelper, a SuspendApi and a UserInfoManager. The
 * constructor and the static create only store one provider per field. injectMembers then asks
 * each provider once and passes the result to a matching static inject method, which assigns the
 * field directly. Nothing here constructs the step itself.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.SignUpPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StitchedOnboardingChapterStep_MembersInjector implements MembersInjector<StitchedOnboardingChapterStep> {
  /**
   * One provider per injected field; none is read when the injector is built, only inside
   * injectMembers.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  public StitchedOnboardingChapterStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static MembersInjector<StitchedOnboardingChapterStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    // Same as the public constructor, with the providers in the same order.
    return new StitchedOnboardingChapterStep_MembersInjector(opsMetricsPublisherProvider, signUpPortalProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, suspendApiProvider, userInfoManagerProvider);
  }

  @Override
  public void injectMembers(StitchedOnboardingChapterStep instance) {
    // Fields are set in a fixed order, one provider call each; if a provider throws, the fields
    // set before it keep their new values and the later fields are left untouched.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
  }

  /**
   * Each static inject method writes exactly one field, so the step's fields must be visible
   * within this package; calling one alone sets that field without touching the others.
   */
  public static void injectOpsMetricsPublisher(StitchedOnboardingChapterStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSignUpPortal(StitchedOnboardingChapterStep instance,
      SignUpPortal signUpPortal) {
    // Replaces any SignUpPortal already held by the step.
    instance.signUpPortal = signUpPortal;
  }

  public static void injectProductMetricsPublisherFactory(StitchedOnboardingChapterStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(StitchedOnboardingChapterStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectSuspendApi(StitchedOnboardingChapterStep instance,
      SuspendApi suspendApi) {
    // Overwrites the step's suspendApi field with the given value.
    instance.suspendApi = suspendApi;
  }

  public static void injectUserInfoManager(StitchedOnboardingChapterStep instance,
      UserInfoManager userInfoManager) {
    // Last field written by injectMembers, so it is set only after the five earlier providers have
    // all returned.
    instance.userInfoManager = userInfoManager;
  }
}
