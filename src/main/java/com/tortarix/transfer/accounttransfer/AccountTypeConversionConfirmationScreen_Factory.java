/*
 * Builds AccountTypeConversionConfirmationScreen objects from a ToolbarHelper provider plus a
 * transfer context and journey given per call.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

public final class AccountTypeConversionConfirmationScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AccountTypeConversionConfirmationScreen_Factory(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public AccountTypeConversionConfirmationScreen get(
      AccountTransferContext transferContext, AccountTransferJourney accountTransferJourney) {
    // The ToolbarHelper provider is read once per screen built, in get, and not when the factory
    // is constructed, so creating the factory resolves nothing.
    return newInstance(toolbarHelperProvider.get(), transferContext, accountTransferJourney);
  }

  public static AccountTypeConversionConfirmationScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AccountTypeConversionConfirmationScreen_Factory(toolbarHelperProvider);
  }

  /**
   * Static path for callers already holding a ToolbarHelper; the argument order follows the
   * screen's constructor: helper, context, journey.
   */
  public static AccountTypeConversionConfirmationScreen newInstance(ToolbarHelper toolbarHelper,
      AccountTransferContext transferContext, AccountTransferJourney accountTransferJourney) {
    return new AccountTypeConversionConfirmationScreen(toolbarHelper, transferContext, accountTransferJourney);
  }
}
