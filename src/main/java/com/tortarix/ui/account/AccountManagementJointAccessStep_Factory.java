/*
 * Constructs an AccountManagementJointAccessStep by merging three dependencies from providers with
 * three values chosen by the caller. The static create only stores the Toaster, Themer and
 * SuspendApi providers. get resolves each of them on every call and passes them to newInstance,
 * followed by the caller's publisher and two Kotlin callbacks.
 */
package com.tortarix.ui.account;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.AbstractJointAccessAccountOwner;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountManagementJointAccessStep_Factory {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<SuspendApi> apiProvider;

  public AccountManagementJointAccessStep_Factory(Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider, Provider<SuspendApi> apiProvider) {
    this.toasterProvider = toasterProvider;
    this.themerProvider = themerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * navigation takes no argument and returns Unit. showError may be any Function1 whose parameter
   * type is JointAccessPendingAccountOwner or a supertype of it, so a handler that takes a broader
   * owner type also fits.
   */
  public AccountManagementJointAccessStep get(ProductMetricsPublisher viewMetricsPublisher,
      Function0<Unit> navigation,
      Function1<? super AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner, Unit> showError) {
    return newInstance(toasterProvider.get(), themerProvider.get(), apiProvider.get(), viewMetricsPublisher, navigation, showError);
  }

  public static AccountManagementJointAccessStep_Factory create(
      Provider<Toaster> toasterProvider, Provider<Themer> themerProvider,
      Provider<SuspendApi> apiProvider) {
    return new AccountManagementJointAccessStep_Factory(toasterProvider, themerProvider, apiProvider);
  }

  /**
   * Takes resolved values instead of providers, with the three injected values first and the three
   * from the caller last, matching the step's constructor.
   */
  public static AccountManagementJointAccessStep newInstance(Toaster toaster, Themer themer,
      SuspendApi api, ProductMetricsPublisher viewMetricsPublisher, Function0<Unit> navigation,
      Function1<? super AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner, Unit> showError) {
    return new AccountManagementJointAccessStep(toaster, themer, api, viewMetricsPublisher, navigation, showError);
  }
}
