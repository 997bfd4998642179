/*
 * Builds SignUpPreferredAndLegalNameScreen objects from six injected dependencies plus a
 * SignUpFlow supplied by the caller. SignUpPreferredAndLegalNameScreenFactory_Impl.create forwards
 * to get, so a screen request runs Impl.create, then get, then newInstance. get resolves each
 * provider in field order, and newInstance calls the screen constructor.
 */
package com.tortarix.signup.ui.signup;

import android.content.SharedPreferences;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

/**
 * Because get takes a flow, this class cannot serve as a javax.inject.Provider; the _Impl wrapper
 * exposes it through the factory interface instead.
 */
public final class SignUpPreferredAndLegalNameScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * SharedPreferences and SuspendApi arrive through providers like the rest, so each screen
   * receives whatever instances those bindings hand out when get runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * Stores the six providers without resolving or checking them; a null provider only fails once
   * get calls it.
   */
  public SignUpPreferredAndLegalNameScreen_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  /**
   * Resolves the providers in a fixed order: ops metrics, product metrics factory, shared
   * preferences, API, toolbar, then user info. If one throws, no screen is built and the providers
   * after it are not touched.
   */
  public SignUpPreferredAndLegalNameScreen get(SignUpFlow flow) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), sharedPreferencesProvider.get(), suspendApiProvider.get(), toolbarHelperProvider.get(), userInfoManagerProvider.get(), flow);
  }

  public static SignUpPreferredAndLegalNameScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new SignUpPreferredAndLegalNameScreen_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, sharedPreferencesProvider, suspendApiProvider, toolbarHelperProvider, userInfoManagerProvider);
  }

  /**
   * Parameter order mirrors the screen constructor, with flow last; swapping two arguments of
   * different types fails to compile.
   */
  public static SignUpPreferredAndLegalNameScreen newInstance(
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SharedPreferences sharedPreferences, SuspendApi suspendApi, ToolbarHelper toolbarHelper,
      UserInfoManager userInfoManager, SignUpFlow flow) {
    return new SignUpPreferredAndLegalNameScreen(opsMetricsPublisher, productMetricsPublisherFactory, sharedPreferences, suspendApi, toolbarHelper, userInfoManager, flow);
  }
}
