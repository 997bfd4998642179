/*
 * Constructs SignUpBirthdateScreen objects from five provider-supplied services plus a SignUpFlow
 * given by the caller. The constructor and the static create only store the providers. get reads
 * each one, left to right, on every call and forwards the values with the flow to newInstance,
 * which invokes the screen's constructor in the same order.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.ui.path.PathRepository;

import javax.inject.Provider;

public final class SignUpBirthdateScreen_Factory {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  /**
   * Supplies the Android InputMethodManager handed to the screen; which instance it is depends
   * entirely on this provider.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SignUpBirthdateScreen_Factory(Provider<NetworkErrorToaster> networkErrorToasterProvider,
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

  public SignUpBirthdateScreen get(SignUpFlow signUpFlow) {
    // A provider that throws stops the call before any screen exists, after the providers to its
    // left were already read; e.g. if pathRepositoryProvider throws, only
    // networkErrorToasterProvider has been called.
    return newInstance(networkErrorToasterProvider.get(), pathRepositoryProvider.get(), inputManagerProvider.get(), opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), signUpFlow);
  }

  public static SignUpBirthdateScreen_Factory create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SignUpBirthdateScreen_Factory(networkErrorToasterProvider, pathRepositoryProvider, inputManagerProvider, opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Needs no providers, so a screen can be built from values already in hand; the flow goes last,
   * matching the order get uses.
   */
  public static SignUpBirthdateScreen newInstance(NetworkErrorToaster networkErrorToaster,
      PathRepository pathRepository, InputMethodManager inputManager,
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      SignUpFlow signUpFlow) {
    return new SignUpBirthdateScreen(networkErrorToaster, pathRepository, inputManager, opsMetricsPublisher, toolbarHelper, signUpFlow);
  }
}
