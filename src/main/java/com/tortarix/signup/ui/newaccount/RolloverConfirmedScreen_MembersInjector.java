/*
 * Fills the toaster, userInfoManager and toolbarHelper fields of an existing
 * RolloverConfirmedScreen from three Dagger providers, in that order. create and the constructor
 * both only store the providers. injectMembers resolves each one per screen and passes it to a
 * static setter that assigns the field directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RolloverConfirmedScreen_MembersInjector implements MembersInjector<RolloverConfirmedScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RolloverConfirmedScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RolloverConfirmedScreen> create(Provider<Toaster> toasterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RolloverConfirmedScreen_MembersInjector(toasterProvider, userInfoManagerProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RolloverConfirmedScreen instance) {
    // Each provider is resolved at this point for this screen only. A failure in a later get
    // leaves the earlier fields set and the rest unchanged.
    injectToaster(instance, toasterProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * The static setters overwrite without checks and can be used one at a time, for example to set
   * only the UserInfoManager.
   */
  public static void injectToaster(RolloverConfirmedScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectUserInfoManager(RolloverConfirmedScreen instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  public static void injectToolbarHelper(RolloverConfirmedScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
