/*
 * Builds TransferWarningsScreen objects from an injected ToolbarHelper plus the context and
 * journey given by the caller. get resolves the helper provider on each call and passes all three
 * values to newInstance, which calls the screen constructor.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class TransferWarningsScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public TransferWarningsScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Reached through TransferWarningsScreenFactory_Impl.create, which passes its arguments here
   * unchanged.
   */
  public TransferWarningsScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(toolbarHelperProvider.get(), context, journey);
  }

  public static TransferWarningsScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransferWarningsScreen_Factory(toolbarHelperProvider);
  }

  public static TransferWarningsScreen newInstance(ToolbarHelper toolbarHelper,
      AccountTransferContext context, AccountTransferJourney journey) {
    return new TransferWarningsScreen(toolbarHelper, context, journey);
  }
}
