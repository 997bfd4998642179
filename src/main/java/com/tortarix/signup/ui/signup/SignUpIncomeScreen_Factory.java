/*
 * Builds SignUpIncomeScreen objects by joining five injected dependencies with two values that
 * only the caller knows, the sign-up flow and the path goal intention. The constructor and create
 * only store one Provider per dependency and call none of them, so nothing is resolved until get
 * runs. Each get call asks every provider for a value and passes them, with the two caller
 * arguments, to newInstance, which calls the screen constructor.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.PathGoalIntention;
import com.tortarix.ui.path.PathRepository;

import javax.inject.Provider;

public final class SignUpIncomeScreen_Factory {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SignUpIncomeScreen_Factory(Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether two screens share a dependency object
   * depends on how that Provider was bound. The flow and intention are passed through unchecked,
   * null included.
   */
  public SignUpIncomeScreen get(SignUpFlow flow, PathGoalIntention pathGoalIntention) {
    return newInstance(networkErrorToasterProvider.get(), pathRepositoryProvider.get(), inputManagerProvider.get(), opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), flow, pathGoalIntention);
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static SignUpIncomeScreen_Factory create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SignUpIncomeScreen_Factory(networkErrorToasterProvider, pathRepositoryProvider, inputManagerProvider, opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Builds a screen from objects the caller already holds, skipping the providers. The argument
   * order here is the order the screen constructor receives.
   */
  public static SignUpIncomeScreen newInstance(NetworkErrorToaster networkErrorToaster,
      PathRepository pathRepository, InputMethodManager inputManager,
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper, SignUpFlow flow,
      PathGoalIntention pathGoalIntention) {
    return new SignUpIncomeScreen(networkErrorToaster, pathRepository, inputManager, opsMetricsPublisher, toolbarHelper, flow, pathGoalIntention);
  }
}
