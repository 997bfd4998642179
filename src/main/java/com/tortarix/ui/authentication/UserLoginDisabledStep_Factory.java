/*
 * Builds UserLoginDisabledStep objects from six injected services, read from Providers, plus three
 * values the caller passes with each request. The providers are stored at construction. get reads
 * each one again on every call and hands everything to newInstance, the only place here that calls
 * the step's constructor. The static create is the entry point used when wiring the graph, and
 * newInstance can be called directly with ready-made services.
 */
package com.tortarix.ui.authentication;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.RobotDetector;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.DisabledUserDetails;
import com.tortarix.model.UserLoginState;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserLoginDisabledStep_Factory {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<RobotDetector> robotDetectorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public UserLoginDisabledStep_Factory(Provider<DefaultApi> apiProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.robotDetectorProvider = robotDetectorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Each call asks every provider again, so whether steps share a service instance depends on how
   * that provider is scoped; nothing here caches a result.
   */
  public UserLoginDisabledStep get(UserLoginState loginState, DisabledUserDetails disabledUserDetails,
      Function0<Unit> fetchUserInfo) {
    // Argument order must match the UserLoginDisabledStep constructor: the services come first,
    // then loginState, disabledUserDetails and fetchUserInfo.
    return newInstance(apiProvider.get(), userInfoManagerProvider.get(), toasterProvider.get(), networkErrorToasterProvider.get(), robotDetectorProvider.get(), toolbarHelperProvider.get(), loginState, disabledUserDetails, fetchUserInfo);
  }

  public static UserLoginDisabledStep_Factory create(Provider<DefaultApi> apiProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<RobotDetector> robotDetectorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new UserLoginDisabledStep_Factory(apiProvider, userInfoManagerProvider, toasterProvider, networkErrorToasterProvider, robotDetectorProvider, toolbarHelperProvider);
  }

  /**
   * Passes its arguments through unchanged and checks none of them, so a null reaches the
   * constructor as given.
   */
  public static UserLoginDisabledStep newInstance(DefaultApi api, UserInfoManager userInfoManager,
      Toaster toaster, NetworkErrorToaster networkErrorToaster,
      RobotDetector robotDetector, ToolbarHelper toolbarHelper, UserLoginState loginState,
      DisabledUserDetails disabledUserDetails, Function0<Unit> fetchUserInfo) {
    return new UserLoginDisabledStep(api, userInfoManager, toaster, networkErrorToaster, robotDetector, toolbarHelper, loginState, disabledUserDetails, fetchUserInfo);
  }
}
