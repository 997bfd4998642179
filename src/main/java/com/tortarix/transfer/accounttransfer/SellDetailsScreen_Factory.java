/*
 * Builds SellDetailsScreen objects from a toolbar helper, pulled from a provider, and a context
 * passed with each request.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class SellDetailsScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SellDetailsScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Queries the provider on every call, then builds through newInstance with the helper first and
   * the context second.
   */
  public SellDetailsScreen get(AccountTransferContext context) {
    return newInstance(toolbarHelperProvider.get(), context);
  }

  public static SellDetailsScreen_Factory create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SellDetailsScreen_Factory(toolbarHelperProvider);
  }

  public static SellDetailsScreen newInstance(ToolbarHelper toolbarHelper,
      AccountTransferContext context) {
    return new SellDetailsScreen(toolbarHelper, context);
  }
}
