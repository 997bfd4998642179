/*
 * Fills six dependency fields of an existing OtherSecuritySettingsScreen, including the API
 * client, both toasters, the laboratory, the markup text helper and the toolbar helper. The
 * injector keeps one Provider per field, given at construction or through create. On each
 * injectMembers call, it takes one value from every provider and writes it via the static inject
 * method with the matching name. Those static methods can also be called directly to set one field
 * from a value the caller already has.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.text.MarkupText;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherSecuritySettingsScreen_MembersInjector implements MembersInjector<OtherSecuritySettingsScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The network error toaster comes before the plain toaster here, unlike the notification
   * settings injector. Since the types differ, a mixed-up order fails to compile.
   */
  public OtherSecuritySettingsScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<MarkupText> markupTextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<OtherSecuritySettingsScreen> create(
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new OtherSecuritySettingsScreen_MembersInjector(apiProvider, networkErrorToasterProvider, toasterProvider, laboratoryProvider, markupTextProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(OtherSecuritySettingsScreen instance) {
    // Values are fetched and written in this order, once per injection. A failure in a later get
    // leaves the earlier fields already set.
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectApi(OtherSecuritySettingsScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(OtherSecuritySettingsScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToaster(OtherSecuritySettingsScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(OtherSecuritySettingsScreen instance, Laboratory laboratory) {
    // The laboratory is written straight into the field without any checks, so null or a
    // previously set value is simply overwritten.
    instance.laboratory = laboratory;
  }

  public static void injectMarkupText(OtherSecuritySettingsScreen instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectToolbarHelper(OtherSecuritySettingsScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
