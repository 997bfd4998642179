/*
 * Builds KeepDetailsScreen objects from a toolbar helper, taken from a provider, and a context
 * given with each request.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class KeepDetailsScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public KeepDetailsScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Pulls a toolbar helper on every call rather than keeping one, then delegates to newInstance
   * with the helper first and the context second.
   */
  public KeepDetailsScreen get(AccountTransferContext context) {
    return newInstance(toolbarHelperProvider.get(), context);
  }

  public static KeepDetailsScreen_Factory create(Provider<ToolbarHelper> toolbarHelperProvider) {
    return new KeepDetailsScreen_Factory(toolbarHelperProvider);
  }

  public static KeepDetailsScreen newInstance(ToolbarHelper toolbarHelper,
      AccountTransferContext context) {
    return new KeepDetailsScreen(toolbarHelper, context);
  }
}
