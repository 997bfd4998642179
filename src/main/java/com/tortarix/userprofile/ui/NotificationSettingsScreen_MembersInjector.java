/*
 * Fills six dependency fields of an existing NotificationSettingsScreen through Dagger's
 * MembersInjector contract. The constructor, or the equivalent static create, stores one Provider
 * per field. injectMembers then pulls a value from each provider and routes it through the static
 * inject method of the same name, which assigns the field directly. Because the inject methods are
 * static and take the value explicitly, callers holding ready-made objects can set single fields
 * without going through the providers.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.notification.NotificationHelper;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsScreen_MembersInjector implements MembersInjector<NotificationSettingsScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The parameters are all of different types, so passing providers in the wrong order fails to
   * compile rather than swapping fields silently.
   */
  public NotificationSettingsScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<NotificationSettingsScreen> create(
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Same as calling the constructor. The result is typed as the MembersInjector interface, so
    // callers see only injectMembers.
    return new NotificationSettingsScreen_MembersInjector(apiProvider, toasterProvider, networkErrorToasterProvider, notificationHelperProvider, permissionObtainerProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsScreen instance) {
    // The six get calls run in this fixed order, once per injection. A provider that throws leaves
    // the fields after it untouched while the earlier ones are already assigned.
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectPermissionObtainer(instance, permissionObtainerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectApi(NotificationSettingsScreen instance, DefaultApi api) {
    // The plain field write means the field must be non-private and in this package. Calling it
    // again replaces the earlier value, and null is accepted as is.
    instance.api = api;
  }

  public static void injectToaster(NotificationSettingsScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(NotificationSettingsScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    // It is set separately from the toaster field above, so the two can be given different
    // objects.
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectNotificationHelper(NotificationSettingsScreen instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectPermissionObtainer(NotificationSettingsScreen instance,
      PermissionObtainer permissionObtainer) {
    instance.permissionObtainer = permissionObtainer;
  }

  public static void injectToolbarHelper(NotificationSettingsScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
