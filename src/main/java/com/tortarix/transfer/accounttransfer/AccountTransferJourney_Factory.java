/*
 * Assembles an AccountTransferJourney from twenty screen and step factories, a Laboratory, and
 * three values the caller passes when the journey starts: a NavigableCompat, an onCancel callback
 * and the AccountTransferContext. The constructor and the static create only store the twenty-one
 * providers, and nothing is resolved until get reads every provider and forwards the results,
 * followed by the three call-time values, to newInstance. The injected items are themselves
 * factories, so the journey receives builders and can create each screen later with arguments
 * known only then, such as the external account and info type that
 * AccountInfoHelpScreenFactory.create takes.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreenFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only final providers and no per-journey state, so separate get calls share nothing but the
 * providers themselves.
 */
public final class AccountTransferJourney_Factory {
  /**
   * There is one provider field for each screen or step factory type the journey needs. Each field
   * holds a factory rather than a screen, so resolving it builds no screen.
   */
  private final Provider<KeepDetailsScreenFactory> keepDetailsScreenFactoryProvider;

  private final Provider<SellDetailsScreenFactory> sellDetailsScreenFactoryProvider;

  private final Provider<LeaveBehindDetailsScreenFactory> leaveBehindDetailsScreenFactoryProvider;

  private final Provider<TransferPartialEditScreenFactory> transferPartialEditScreenFactoryProvider;

  private final Provider<TransferBreakdownSummaryScreenFactory> transferBreakdownSummaryScreenFactoryProvider;

  /**
   * This can be satisfied by the provider that AccountInfoHelpScreenFactory_Impl.create returns,
   * which wraps an AccountInfoHelpScreen_Factory. The journey then builds help screens by passing
   * an ExternalAccount, an ExternalAccountTransferGuidance and an InfoType.
   */
  private final Provider<AccountInfoHelpScreenFactory> accountInfoHelpScreenFactoryProvider;

  /**
   * This can be backed by AccountTransferIntroStepFactory_Impl.create. The step it makes takes
   * EventCustomProperties and a listener that receives an AccountTransferIntroResult together with
   * a Navigable.
   */
  private final Provider<AccountTransferIntroStepFactory> accountTransferIntroStepFactoryProvider;

  private final Provider<TransferSourceSelectionScreenFactory> transferSourceSelectionScreenFactoryProvider;

  private final Provider<TransferPlanScreenFactory> transferPlanScreenFactoryProvider;

  private final Provider<ExternalAccountNumberConfirmationScreenFactory> externalAccountNumberConfirmationScreenFactoryProvider;

  private final Provider<TransferSuccessScreenFactory> transferSuccessScreenFactoryProvider;

  private final Provider<TransferStrategyBlockerScreenFactory> transferStrategyBlockerScreenFactoryProvider;

  private final Provider<TransferWarningsScreenFactory> transferWarningsScreenFactoryProvider;

  private final Provider<TransferSourceTypeScreenFactory> transferSourceTypeScreenFactoryProvider;

  private final Provider<TransferTargetSelectionScreenFactory> transferTargetSelectionScreenFactoryProvider;

  /**
   * The create method of this factory type, as implemented by
   * AccountTypeConversionConfirmationScreenFactory_Impl, takes an AccountTransferJourney alongside
   * the transfer context. The factory is therefore handed into the journey, and a journey must be
   * supplied back to it on each create call.
   */
  private final Provider<AccountTypeConversionConfirmationScreenFactory> accountTypeConversionConfirmationScreenFactoryProvider;

  private final Provider<NonTransferrableAssetsBlockerScreenFactory> nonTransferrableAssetsBlockerScreenFactoryProvider;

  /**
   * This is the only screen factory from another package (com.tortarix.ui.blocker). Every other
   * factory here resolves within this package.
   */
  private final Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider;

  private final Provider<TransferYouShouldKnowScreenFactory> transferYouShouldKnowScreenFactoryProvider;

  private final Provider<TransferReviewScreenFactory> transferReviewScreenFactoryProvider;

  /**
   * This is passed to the journey in the twenty-first position, after all twenty screen and step
   * factories and before the three call-time values.
   */
  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores each provider without calling get, so no dependency is resolved when this factory is
   * made.
   */
  public AccountTransferJourney_Factory(
      Provider<KeepDetailsScreenFactory> keepDetailsScreenFactoryProvider,
      Provider<SellDetailsScreenFactory> sellDetailsScreenFactoryProvider,
      Provider<LeaveBehindDetailsScreenFactory> leaveBehindDetailsScreenFactoryProvider,
      Provider<TransferPartialEditScreenFactory> transferPartialEditScreenFactoryProvider,
      Provider<TransferBreakdownSummaryScreenFactory> transferBreakdownSummaryScreenFactoryProvider,
      Provider<AccountInfoHelpScreenFactory> accountInfoHelpScreenFactoryProvider,
      Provider<AccountTransferIntroStepFactory> accountTransferIntroStepFactoryProvider,
      Provider<TransferSourceSelectionScreenFactory> transferSourceSelectionScreenFactoryProvider,
      Provider<TransferPlanScreenFactory> transferPlanScreenFactoryProvider,
      Provider<ExternalAccountNumberConfirmationScreenFactory> externalAccountNumberConfirmationScreenFactoryProvider,
      Provider<TransferSuccessScreenFactory> transferSuccessScreenFactoryProvider,
      Provider<TransferStrategyBlockerScreenFactory> transferStrategyBlockerScreenFactoryProvider,
      Provider<TransferWarningsScreenFactory> transferWarningsScreenFactoryProvider,
      Provider<TransferSourceTypeScreenFactory> transferSourceTypeScreenFactoryProvider,
      Provider<TransferTargetSelectionScreenFactory> transferTargetSelectionScreenFactoryProvider,
      Provider<AccountTypeConversionConfirmationScreenFactory> accountTypeConversionConfirmationScreenFactoryProvider,
      Provider<NonTransferrableAssetsBlockerScreenFactory> nonTransferrableAssetsBlockerScreenFactoryProvider,
      Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider,
      Provider<TransferYouShouldKnowScreenFactory> transferYouShouldKnowScreenFactoryProvider,
      Provider<TransferReviewScreenFactory> transferReviewScreenFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    // Each assignment copies its matching parameter. Adding or removing a dependency needs the
    // same change, at the same position, in the fields, this constructor, create and its
    // forwarding call, get, and newInstance with its constructor call.
    this.keepDetailsScreenFactoryProvider = keepDetailsScreenFactoryProvider;
    this.sellDetailsScreenFactoryProvider = sellDetailsScreenFactoryProvider;
    this.leaveBehindDetailsScreenFactoryProvider = leaveBehindDetailsScreenFactoryProvider;
    this.transferPartialEditScreenFactoryProvider = transferPartialEditScreenFactoryProvider;
    this.transferBreakdownSummaryScreenFactoryProvider = transferBreakdownSummaryScreenFactoryProvider;
    this.accountInfoHelpScreenFactoryProvider = accountInfoHelpScreenFactoryProvider;
    this.accountTransferIntroStepFactoryProvider = accountTransferIntroStepFactoryProvider;
    this.transferSourceSelectionScreenFactoryProvider = transferSourceSelectionScreenFactoryProvider;
    this.transferPlanScreenFactoryProvider = transferPlanScreenFactoryProvider;
    this.externalAccountNumberConfirmationScreenFactoryProvider = externalAccountNumberConfirmationScreenFactoryProvider;
    this.transferSuccessScreenFactoryProvider = transferSuccessScreenFactoryProvider;
    this.transferStrategyBlockerScreenFactoryProvider = transferStrategyBlockerScreenFactoryProvider;
    this.transferWarningsScreenFactoryProvider = transferWarningsScreenFactoryProvider;
    this.transferSourceTypeScreenFactoryProvider = transferSourceTypeScreenFactoryProvider;
    this.transferTargetSelectionScreenFactoryProvider = transferTargetSelectionScreenFactoryProvider;
    this.accountTypeConversionConfirmationScreenFactoryProvider = accountTypeConversionConfirmationScreenFactoryProvider;
    this.nonTransferrableAssetsBlockerScreenFactoryProvider = nonTransferrableAssetsBlockerScreenFactoryProvider;
    this.noTortarixAccountBlockerScreenFactoryProvider = noTortarixAccountBlockerScreenFactoryProvider;
    this.transferYouShouldKnowScreenFactoryProvider = transferYouShouldKnowScreenFactoryProvider;
    this.transferReviewScreenFactoryProvider = transferReviewScreenFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Only the three call-time values come from the caller. They are not stored in this factory but
   * passed straight to the journey, so one factory can build any number of journeys, each with its
   * own navigation handle, cancel callback and transfer context.
   */
  public AccountTransferJourney get(NavigableCompat navigableCompat, Function0<Unit> onCancel,
      AccountTransferContext transferContext) {
    // Reads all twenty-one providers on every call, left to right as Java evaluates arguments,
    // even for screens a given journey may never show. With the three call-time values added,
    // newInstance receives twenty-four arguments. If a provider throws, evaluation stops there:
    // providers to its right are never read and no journey is built.
    return newInstance(keepDetailsScreenFactoryProvider.get(), sellDetailsScreenFactoryProvider.get(), leaveBehindDetailsScreenFactoryProvider.get(), transferPartialEditScreenFactoryProvider.get(), transferBreakdownSummaryScreenFactoryProvider.get(), accountInfoHelpScreenFactoryProvider.get(), accountTransferIntroStepFactoryProvider.get(), transferSourceSelectionScreenFactoryProvider.get(), transferPlanScreenFactoryProvider.get(), externalAccountNumberConfirmationScreenFactoryProvider.get(), transferSuccessScreenFactoryProvider.get(), transferStrategyBlockerScreenFactoryProvider.get(), transferWarningsScreenFactoryProvider.get(), transferSourceTypeScreenFactoryProvider.get(), transferTargetSelectionScreenFactoryProvider.get(), accountTypeConversionConfirmationScreenFactoryProvider.get(), nonTransferrableAssetsBlockerScreenFactoryProvider.get(), noTortarixAccountBlockerScreenFactoryProvider.get(), transferYouShouldKnowScreenFactoryProvider.get(), transferReviewScreenFactoryProvider.get(), laboratoryProvider.get(), navigableCompat, onCancel, transferContext);
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one providers in the same order;
   * like the constructor, it resolves nothing.
   */
  public static AccountTransferJourney_Factory create(
      Provider<KeepDetailsScreenFactory> keepDetailsScreenFactoryProvider,
      Provider<SellDetailsScreenFactory> sellDetailsScreenFactoryProvider,
      Provider<LeaveBehindDetailsScreenFactory> leaveBehindDetailsScreenFactoryProvider,
      Provider<TransferPartialEditScreenFactory> transferPartialEditScreenFactoryProvider,
      Provider<TransferBreakdownSummaryScreenFactory> transferBreakdownSummaryScreenFactoryProvider,
      Provider<AccountInfoHelpScreenFactory> accountInfoHelpScreenFactoryProvider,
      Provider<AccountTransferIntroStepFactory> accountTransferIntroStepFactoryProvider,
      Provider<TransferSourceSelectionScreenFactory> transferSourceSelectionScreenFactoryProvider,
      Provider<TransferPlanScreenFactory> transferPlanScreenFactoryProvider,
      Provider<ExternalAccountNumberConfirmationScreenFactory> externalAccountNumberConfirmationScreenFactoryProvider,
      Provider<TransferSuccessScreenFactory> transferSuccessScreenFactoryProvider,
      Provider<TransferStrategyBlockerScreenFactory> transferStrategyBlockerScreenFactoryProvider,
      Provider<TransferWarningsScreenFactory> transferWarningsScreenFactoryProvider,
      Provider<TransferSourceTypeScreenFactory> transferSourceTypeScreenFactoryProvider,
      Provider<TransferTargetSelectionScreenFactory> transferTargetSelectionScreenFactoryProvider,
      Provider<AccountTypeConversionConfirmationScreenFactory> accountTypeConversionConfirmationScreenFactoryProvider,
      Provider<NonTransferrableAssetsBlockerScreenFactory> nonTransferrableAssetsBlockerScreenFactoryProvider,
      Provider<NoTortarixAccountBlockerScreenFactory> noTortarixAccountBlockerScreenFactoryProvider,
      Provider<TransferYouShouldKnowScreenFactory> transferYouShouldKnowScreenFactoryProvider,
      Provider<TransferReviewScreenFactory> transferReviewScreenFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new AccountTransferJourney_Factory(keepDetailsScreenFactoryProvider, sellDetailsScreenFactoryProvider, leaveBehindDetailsScreenFactoryProvider, transferPartialEditScreenFactoryProvider, transferBreakdownSummaryScreenFactoryProvider, accountInfoHelpScreenFactoryProvider, accountTransferIntroStepFactoryProvider, transferSourceSelectionScreenFactoryProvider, transferPlanScreenFactoryProvider, externalAccountNumberConfirmationScreenFactoryProvider, transferSuccessScreenFactoryProvider, transferStrategyBlockerScreenFactoryProvider, transferWarningsScreenFactoryProvider, transferSourceTypeScreenFactoryProvider, transferTargetSelectionScreenFactoryProvider, accountTypeConversionConfirmationScreenFactoryProvider, nonTransferrableAssetsBlockerScreenFactoryProvider, noTortarixAccountBlockerScreenFactoryProvider, transferYouShouldKnowScreenFactoryProvider, transferReviewScreenFactoryProvider, laboratoryProvider);
  }

  /**
   * Builds a journey directly from already-resolved dependencies without any providers, so a
   * caller can supply its own factory objects. Arguments are positional and follow the
   * AccountTransferJourney constructor: the twenty screen and step factories, then Laboratory,
   * then navigableCompat, onCancel and transferContext.
   */
  public static AccountTransferJourney newInstance(
      KeepDetailsScreenFactory keepDetailsScreenFactory,
      SellDetailsScreenFactory sellDetailsScreenFactory,
      LeaveBehindDetailsScreenFactory leaveBehindDetailsScreenFactory,
      TransferPartialEditScreenFactory transferPartialEditScreenFactory,
      TransferBreakdownSummaryScreenFactory transferBreakdownSummaryScreenFactory,
      AccountInfoHelpScreenFactory accountInfoHelpScreenFactory,
      AccountTransferIntroStepFactory accountTransferIntroStepFactory,
      TransferSourceSelectionScreenFactory transferSourceSelectionScreenFactory,
      TransferPlanScreenFactory transferPlanScreenFactory,
      ExternalAccountNumberConfirmationScreenFactory externalAccountNumberConfirmationScreenFactory,
      TransferSuccessScreenFactory transferSuccessScreenFactory,
      TransferStrategyBlockerScreenFactory transferStrategyBlockerScreenFactory,
      TransferWarningsScreenFactory transferWarningsScreenFactory,
      TransferSourceTypeScreenFactory transferSourceTypeScreenFactory,
      TransferTargetSelectionScreenFactory transferTargetSelectionScreenFactory,
      AccountTypeConversionConfirmationScreenFactory accountTypeConversionConfirmationScreenFactory,
      NonTransferrableAssetsBlockerScreenFactory nonTransferrableAssetsBlockerScreenFactory,
      NoTortarixAccountBlockerScreenFactory noTortarixAccountBlockerScreenFactory,
      TransferYouShouldKnowScreenFactory transferYouShouldKnowScreenFactory,
      TransferReviewScreenFactory transferReviewScreenFactory, Laboratory laboratory,
      NavigableCompat navigableCompat, Function0<Unit> onCancel,
      AccountTransferContext transferContext) {
    // No argument is checked here, so a null from any provider or caller reaches the
    // AccountTransferJourney constructor unchanged.
    return new AccountTransferJourney(keepDetailsScreenFactory, sellDetailsScreenFactory, leaveBehindDetailsScreenFactory, transferPartialEditScreenFactory, transferBreakdownSummaryScreenFactory, accountInfoHelpScreenFactory, accountTransferIntroStepFactory, transferSourceSelectionScreenFactory, transferPlanScreenFactory, externalAccountNumberConfirmationScreenFactory, transferSuccessScreenFactory, transferStrategyBlockerScreenFactory, transferWarningsScreenFactory, transferSourceTypeScreenFactory, transferTargetSelectionScreenFactory, accountTypeConversionConfirmationScreenFactory, nonTransferrableAssetsBlockerScreenFactory, noTortarixAccountBlockerScreenFactory, transferYouShouldKnowScreenFactory, transferReviewScreenFactory, laboratory, navigableCompat, onCancel, transferContext);
  }
}
