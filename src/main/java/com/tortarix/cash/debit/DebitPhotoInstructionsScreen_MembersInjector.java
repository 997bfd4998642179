/*
 * Fills the dependency fields of a DebitPhotoInstructionsScreen after it has been created, instead
 * of through its constructor. The constructor keeps four providers. Each injectMembers call asks
 * every provider for a value and writes it straight into the matching field through a static
 * setter. Those setters are public, so other code can set a single field without building a whole
 * injector.
 */
package com.tortarix.cash.debit;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.permissions.PermissionObtainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works on an instance made elsewhere. The target fields must be reachable from this package,
 * because they are assigned directly rather than through methods on the screen.
 */
public final class DebitPhotoInstructionsScreen_MembersInjector implements MembersInjector<DebitPhotoInstructionsScreen> {
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public DebitPhotoInstructionsScreen_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Only references are stored here. No provider is called until injectMembers, so building the
    // injector creates no dependency.
    this.laboratoryProvider = laboratoryProvider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<DebitPhotoInstructionsScreen> create(
      Provider<Laboratory> laboratoryProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new DebitPhotoInstructionsScreen_MembersInjector(laboratoryProvider, permissionObtainerProvider, userInfoManagerProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(DebitPhotoInstructionsScreen instance) {
    // Fields are filled in this order. If a provider's get() throws, the fields above it stay set
    // and the ones below keep their previous values. No value is checked, so a null from a
    // provider lands in the field as is.
    injectLaboratory(instance, laboratoryProvider.get());
    injectPermissionObtainer(instance, permissionObtainerProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectLaboratory(DebitPhotoInstructionsScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectPermissionObtainer(DebitPhotoInstructionsScreen instance,
      PermissionObtainer permissionObtainer) {
    instance.permissionObtainer = permissionObtainer;
  }

  public static void injectUserInfoManager(DebitPhotoInstructionsScreen instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  public static void injectToolbarHelper(DebitPhotoInstructionsScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
