/*
 * Builds SignUpMaritalStatusScreen objects from five injected dependencies plus a SignUpFlow that
 * the caller supplies for each screen. The constructor or create stores the providers. get
 * resolves the providers one by one in declaration order, and newInstance passes the resolved
 * values with the flow to the screen's constructor.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.ui.path.ClientProfileRepository;

import javax.inject.Provider;

/**
 * This class is not a javax.inject.Provider itself, since building a screen needs the caller's
 * SignUpFlow and Provider.get takes no argument.
 */
public final class SignUpMaritalStatusScreen_Factory {
  /**
   * Providers are stored rather than their values, so dependencies are resolved again on every
   * get; whether that yields new or shared objects depends on how each provider is bound.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ClientProfileRepository> clientProfileRepositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SignUpMaritalStatusScreen_Factory(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ClientProfileRepository> clientProfileRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.clientProfileRepositoryProvider = clientProfileRepositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Each call builds a distinct screen; the flow is passed through unchanged and comes last, after
   * the five provider values.
   */
  public SignUpMaritalStatusScreen get(SignUpFlow flow) {
    return newInstance(inputMethodManagerProvider.get(), clientProfileRepositoryProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), flow);
  }

  public static SignUpMaritalStatusScreen_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ClientProfileRepository> clientProfileRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SignUpMaritalStatusScreen_Factory(inputMethodManagerProvider, clientProfileRepositoryProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Argument order must match the SignUpMaritalStatusScreen constructor; this path needs no
   * providers, so a caller already holding every object can build a screen directly.
   */
  public static SignUpMaritalStatusScreen newInstance(InputMethodManager inputMethodManager,
      ClientProfileRepository clientProfileRepository, NetworkErrorToaster networkErrorToaster,
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper, SignUpFlow flow) {
    return new SignUpMaritalStatusScreen(inputMethodManager, clientProfileRepository, networkErrorToaster, opsMetricsPublisher, toolbarHelper, flow);
  }
}
