/*
 * Builds AccountInfoHelpScreen objects by pairing a ToolbarHelper pulled from a provider with
 * three values the caller supplies at build time.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.AbstractAccountTransferGuidance;
import com.tortarix.model.ExternalAccount;

import javax.inject.Provider;

public final class AccountInfoHelpScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AccountInfoHelpScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public AccountInfoHelpScreen get(ExternalAccount externalAccount,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance,
      AccountInfoHelpScreen.InfoType infoType) {
    // The provider is read on each call rather than once in the constructor, so every screen gets
    // whatever ToolbarHelper the binding yields at that moment.
    return newInstance(toolbarHelperProvider.get(), externalAccount, guidance, infoType);
  }

  public static AccountInfoHelpScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AccountInfoHelpScreen_Factory(toolbarHelperProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a ToolbarHelper.
   */
  public static AccountInfoHelpScreen newInstance(ToolbarHelper toolbarHelper,
      ExternalAccount externalAccount,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance,
      AccountInfoHelpScreen.InfoType infoType) {
    return new AccountInfoHelpScreen(toolbarHelper, externalAccount, guidance, infoType);
  }
}
