/*
 * Builds TransferPortalImpl through Dagger's Factory interface, so get() takes no arguments and
 * every constructor input comes from one of four providers. One of these yields a
 * TransferFundsMenuScreenFactory, which TransferFundsMenuScreenFactory_Impl implements by
 * forwarding to TransferFundsMenuScreen_Factory. A portal can therefore request a menu screen
 * later by supplying only a TransferFundsContext. create wraps the four providers, get resolves
 * them, and newInstance calls the constructor.
 */
package com.tortarix.transfer;

import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextStepFactory;
import com.tortarix.transfer.moneytransfer.OneTransferEditJourneyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPortalImpl_Factory implements Factory<TransferPortalImpl> {
  private final Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider;

  /**
   * Holds a provider of the menu-screen factory, not of a screen. No TransferFundsContext is
   * needed until that factory's create is called.
   */
  private final Provider<TransferFundsMenuScreenFactory> transferFundsMenuScreenFactoryProvider;

  private final Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider;

  private final Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider;

  public TransferPortalImpl_Factory(
      Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider,
      Provider<TransferFundsMenuScreenFactory> transferFundsMenuScreenFactoryProvider,
      Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider,
      Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider) {
    this.betterTimingTransferContextStepFactoryProvider = betterTimingTransferContextStepFactoryProvider;
    this.transferFundsMenuScreenFactoryProvider = transferFundsMenuScreenFactoryProvider;
    this.accountTransferJourneyFactoryProvider = accountTransferJourneyFactoryProvider;
    this.oneTransferEditJourneyFactoryProvider = oneTransferEditJourneyFactoryProvider;
  }

  @Override
  public TransferPortalImpl get() {
    return newInstance(betterTimingTransferContextStepFactoryProvider.get(), transferFundsMenuScreenFactoryProvider.get(), accountTransferJourneyFactoryProvider.get(), oneTransferEditJourneyFactoryProvider.get());
  }

  public static TransferPortalImpl_Factory create(
      Provider<BetterTimingTransferContextStepFactory> betterTimingTransferContextStepFactoryProvider,
      Provider<TransferFundsMenuScreenFactory> transferFundsMenuScreenFactoryProvider,
      Provider<AccountTransferJourneyFactory> accountTransferJourneyFactoryProvider,
      Provider<OneTransferEditJourneyFactory> oneTransferEditJourneyFactoryProvider) {
    return new TransferPortalImpl_Factory(betterTimingTransferContextStepFactoryProvider, transferFundsMenuScreenFactoryProvider, accountTransferJourneyFactoryProvider, oneTransferEditJourneyFactoryProvider);
  }

  /**
   * Order must match TransferPortalImpl's constructor. The four parameter types differ, so a swap
   * fails to compile rather than miswiring the portal.
   */
  public static TransferPortalImpl newInstance(
      BetterTimingTransferContextStepFactory betterTimingTransferContextStepFactory,
      TransferFundsMenuScreenFactory transferFundsMenuScreenFactory,
      AccountTransferJourneyFactory accountTransferJourneyFactory,
      OneTransferEditJourneyFactory oneTransferEditJourneyFactory) {
    return new TransferPortalImpl(betterTimingTransferContextStepFactory, transferFundsMenuScreenFactory, accountTransferJourneyFactory, oneTransferEditJourneyFactory);
  }
}
