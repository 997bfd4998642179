/*
 * Builds LeaveBehindDetailsScreen objects from a toolbar helper, pulled from a provider, and the
 * context given to each get call.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class LeaveBehindDetailsScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public LeaveBehindDetailsScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public LeaveBehindDetailsScreen get(AccountTransferContext context) {
    return newInstance(toolbarHelperProvider.get(), context);
  }

  public static LeaveBehindDetailsScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LeaveBehindDetailsScreen_Factory(toolbarHelperProvider);
  }

  /**
   * Because it is static, it builds the screen from a toolbar helper passed in directly, without
   * going through any provider.
   */
  public static LeaveBehindDetailsScreen newInstance(ToolbarHelper toolbarHelper,
      AccountTransferContext context) {
    return new LeaveBehindDetailsScreen(toolbarHelper, context);
  }
}
