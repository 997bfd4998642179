/*
 * Builds ExternalAccountNumberConfirmationScreen objects by combining three services, pulled from
 * providers, with the context and journey the caller gives at each request. get reads each
 * provider once per call and passes everything to newInstance, which calls the constructor with a
 * fixed argument order.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class ExternalAccountNumberConfirmationScreen_Factory {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public ExternalAccountNumberConfirmationScreen_Factory(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Every call asks each provider again. Two screens share the same service objects only if those
   * bindings return shared instances.
   */
  public ExternalAccountNumberConfirmationScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(apiProvider.get(), toasterProvider.get(), toolbarHelperProvider.get(), context, journey);
  }

  public static ExternalAccountNumberConfirmationScreen_Factory create(
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ExternalAccountNumberConfirmationScreen_Factory(apiProvider, toasterProvider, toolbarHelperProvider);
  }

  /**
   * The argument order must match the screen constructor: api, toaster, toolbar helper, then
   * context and journey.
   */
  public static ExternalAccountNumberConfirmationScreen newInstance(DefaultApi api, Toaster toaster,
      ToolbarHelper toolbarHelper, AccountTransferContext context, AccountTransferJourney journey) {
    return new ExternalAccountNumberConfirmationScreen(api, toaster, toolbarHelper, context, journey);
  }
}
