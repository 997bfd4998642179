package com.tortarix;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory;
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory;
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator;
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator_Factory;
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory;
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory_Factory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator_Factory;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.transfer.AccountMigrationHoldingsAssetRowView;
import com.tortarix.transfer.AccountMigrationHoldingsStep;
import com.tortarix.transfer.AccountMigrationHoldingsView;
import com.tortarix.transfer.AccountMigrationPositionDetailScreen;
import com.tortarix.transfer.AccountMigrationPositionDetailView;
import com.tortarix.transfer.AccountTransferConversionAssetRowView;
import com.tortarix.transfer.AccountTransferConversionGroupRowView;
import com.tortarix.transfer.AccountTransferConversionPlanScreen;
import com.tortarix.transfer.AccountTransferConversionPlanView;
import com.tortarix.transfer.AccountTransferScreen;
import com.tortarix.transfer.AccountTransferView;
import com.tortarix.transfer.CheckNotEligibleView;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpView;
import com.tortarix.transfer.accounttransfer.AccountTransferStepRowView;
import com.tortarix.transfer.accounttransfer.BreakdownDetailsListItemView;
import com.tortarix.transfer.accounttransfer.KeepDetailsView;
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsView;
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerView;
import com.tortarix.transfer.accounttransfer.SellDetailsView;
import com.tortarix.transfer.accounttransfer.StockPortfolioAcatsTransferStatusStep;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryView;
import com.tortarix.transfer.accounttransfer.TransferPartialEditView;
import com.tortarix.transfer.accounttransfer.TransferPartialLeaveRowView;
import com.tortarix.transfer.accounttransfer.TransferPartialRowView;
import com.tortarix.transfer.accounttransfer.TransferPlanView;
import com.tortarix.transfer.accounttransfer.TransferReviewView;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionView;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeView;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerView;
import com.tortarix.transfer.accounttransfer.TransferWarningItemView;
import com.tortarix.transfer.addfunds.AddFundSuccessScreen;
import com.tortarix.transfer.addfunds.AddFundsView;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositDisplayer;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositNormalizer;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositValidator;
import com.tortarix.transfer.addfunds.GuidedAddFundsHelper;
import com.tortarix.transfer.addfunds.GuidedAddFundsHelper_Factory;
import com.tortarix.transfer.addfunds.GuidedAddFundsReviewScreen;
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen;
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer;
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer_Factory;
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper;
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper_Factory;
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextView;
import com.tortarix.transfer.moneytransfer.OneTransferAccountPickerQuestion;
import com.tortarix.transfer.moneytransfer.OneTransferAccountSelector;
import com.tortarix.transfer.moneytransfer.OneTransferConsiderationSection;
import com.tortarix.transfer.moneytransfer.OneTransferInstructionsSelector;
import com.tortarix.transfer.moneytransfer.OneTransferJourney;
import com.tortarix.transfer.moneytransfer.OneTransferNumberValidatorFactory;
import com.tortarix.transfer.moneytransfer.OneTransferNumberValidatorFactory_Factory;
import com.tortarix.transfer.moneytransfer.OneTransferPreliminaryReviewStep;
import com.tortarix.transfer.moneytransfer.OneTransferQuestionView;
import com.tortarix.transfer.moneytransfer.OneTransferReviewStep;
import com.tortarix.transfer.moneytransfer.OneTransferSetupStep;
import com.tortarix.transfer.moneytransfer.OneTransferStockDepositSplitStep;
import com.tortarix.transfer.moneytransfer.SpinnerQuestionAnswerPickerBottomSheet;
import com.tortarix.transfer.moneytransfer.TaxConsequenceBottomSheetView;
import com.tortarix.transfer.moneytransfer.TransferActivityItem;
import com.tortarix.transfer.moneytransfer.WireBankDetailsStep;
import com.tortarix.transfer.moneytransfer.WireRecipientDetailsStep;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStepFactory;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStepFactory_Impl;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStep_Factory;
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney;
import com.tortarix.transfer.pendingtransfer.PendingTransferUiView;
import com.tortarix.transfer.pendingtransfer.PendingTransfersScreen;
import com.tortarix.transfer.pendingtransfer.PendingTransfersView;
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsStep;
import com.tortarix.transfer.withdrawal.TaxesWithheldBottomSheetView;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsInstitutionAddressScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsPlocView;
import com.tortarix.transfer.withdrawal.WithdrawFundsProcessedSuccessScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionView;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewView;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectExternalAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTargetAccountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTortarixAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSuccessScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsUnsupportedScreen;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations. TransferComponentImpl is nested here so it can read the
 * parent component's provider fields directly instead of through accessor methods.
 */
public final class DaggerAppComponent {
  /**
   * Wires the transfer feature's validators, input stores and step factories, and forwards
   * each injection request to the matching inject method.
   */
  private static final class TransferComponentImpl implements TransferComponent {
    /**
     * These provider fields are assigned only in initialize and stay null until it has run, so no
     * inject method may run before initialization finishes. They are not final because they are
     * set after construction.
     */
    private Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider;

    private Provider<GuidedAddFundsValidationDisplayer> guidedAddFundsValidationDisplayerProvider;

    private Provider<GuidedEditTransferHelper> guidedEditTransferHelperProvider;

    private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

    private Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider;

    private Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider;

    private Provider<RoutingNumberValidator> routingNumberValidatorProvider;

    private Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider;

    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    private Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider;

    /**
     * This field stores the concrete factory rather than a SingleCheck wrapper. Each step
     * requested through it is built fresh, unlike the cached helpers and validators around it.
     */
    private WireRiskyRoutingNumberStep_Factory wireRiskyRoutingNumberStepProvider;

    /**
     * The parent component that owns the app-wide providers. initialize dereferences many of its
     * provider fields, so this reference must be set before initialize is called.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Builds every provider this subcomponent owns. The order is significant where one provider is
     * passed into another. For example, charLimitStringValidatorFactoryProvider must be assigned
     * before accountNumberValidatorFactoryProvider, and wireRiskyRoutingNumberStepProvider before
     * wireRiskyRoutingNumberStepFactoryProvider. Moving either consumer above its input would hand
     * a null provider to the factory.
     */
    private void initialize() {
      // SingleCheck caches the first instance it obtains and returns it on every later get(). It
      // takes no lock, so two threads racing on the first get() may each build an instance. Only
      // code that tolerates a duplicate instance should rely on this wrapper.
      this.guidedEditTransferHelperProvider = SingleCheck.provider(GuidedEditTransferHelper_Factory.create(appComponentImpl.addFundsRepositoryProvider, appComponentImpl.onErrorVerifierProvider));
      // The raw Provider casts drop generic checking on the parent's provider fields. The element
      // types therefore have to line up with what the factory expects, because the compiler no
      // longer compares them here.
      this.guidedAddFundsValidationDisplayerProvider = SingleCheck.provider(GuidedAddFundsValidationDisplayer_Factory.create((Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.linkLauncherImplProvider, appComponentImpl.markupTextProvider, appComponentImpl.provideLaboratoryProvider));
      this.guidedAddFundsHelperProvider = SingleCheck.provider(GuidedAddFundsHelper_Factory.create(appComponentImpl.provideSuspendApiProvider));
      // Themer_Factory.create() is passed in directly and is not wrapped in a cache here. Whatever
      // it yields is requested each time a step is built.
      this.wireRiskyRoutingNumberStepProvider = WireRiskyRoutingNumberStep_Factory.create((Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create());
      // The step factory wraps the uncached step provider above. Every step it creates therefore
      // gets its own instance with the current metrics publisher and toolbar helper. This
      // assignment depends on wireRiskyRoutingNumberStepProvider having been set on the previous
      // line.
      this.wireRiskyRoutingNumberStepFactoryProvider = WireRiskyRoutingNumberStepFactory_Impl.create(wireRiskyRoutingNumberStepProvider);
      this.toolkitRadioListCreatorProvider = SingleCheck.provider(ToolkitRadioListCreator_Factory.create());
      // The money and number input store factories take the same three inputs: the application,
      // the money formatter and the environment factory. If one changes its dependencies, the
      // other is worth checking.
      this.moneyInputStoreFactoryProvider = SingleCheck.provider(MoneyInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.moneyFormatterImplProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      this.oneTransferNumberValidatorFactoryProvider = SingleCheck.provider(OneTransferNumberValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.moneyFormatterImplProvider));
      this.numberInputStoreFactoryProvider = SingleCheck.provider(NumberInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider, (Provider) appComponentImpl.moneyFormatterImplProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // This factory and the radio list creator above take no dependencies. Each is still wrapped
      // in SingleCheck, so a single cached instance is shared across injections.
      this.sameStringContentValidatorFactoryProvider = SingleCheck.provider(SameStringContentValidatorFactory_Factory.create());
      this.routingNumberValidatorProvider = SingleCheck.provider(RoutingNumberValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // This provider mixes a provider from the parent component with the one created just above
      // in this subcomponent. It has to stay after charLimitStringValidatorFactoryProvider is
      // assigned. Otherwise the account number validator factory receives null for its
      // character-limit dependency.
      this.accountNumberValidatorFactoryProvider = SingleCheck.provider(AccountNumberValidatorFactory_Factory.create(appComponentImpl.minLengthStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider));
    }

    /**
     * Each inject overload forwards to the member-injection method for exactly that type. Java
     * chooses the overload from the argument's static type at compile time. An instance of a
     * subclass passed through a variable of the parent type therefore gets only the parent type's
     * members filled in.
     */
    @Override
    public void inject(PendingTransferJourney journey) {
      injectPendingTransferJourney(journey);
    }

    @Override
    public void inject(AccountTransferView view) {
      injectAccountTransferView(view);
    }

    @Override
    public void inject(AccountMigrationPositionDetailView view) {
      injectAccountMigrationPositionDetailView(view);
    }

    @Override
    public void inject(AccountMigrationHoldingsView view) {
      injectAccountMigrationHoldingsView(view);
    }

    @Override
    public void inject(AccountTransferConversionGroupRowView view) {
      injectAccountTransferConversionGroupRowView(view);
    }

    @Override
    public void inject(AccountTransferScreen screen) {
      injectAccountTransferScreen(screen);
    }

    @Override
    public void inject(AddFundSuccessScreen screen) {
      injectAddFundSuccessScreen(screen);
    }

    @Override
    public void inject(GuidedEditRecurringTransferScreen screen) {
      injectGuidedEditRecurringTransferScreen(screen);
    }

    /**
     * Non-view helpers such as the deposit validator, displayer and normalizer are injected
     * through the same entry point as screens and views. They receive their members only when a
     * caller passes them here; nothing in this class creates them.
     */
    @Override
    public void inject(GuidedAddFundsDepositValidator validator) {
      injectGuidedAddFundsDepositValidator(validator);
    }

    @Override
    public void inject(GuidedAddFundsDepositDisplayer displayer) {
      injectGuidedAddFundsDepositDisplayer(displayer);
    }

    @Override
    public void inject(GuidedAddFundsDepositNormalizer normalizer) {
      injectGuidedAddFundsDepositNormalizer(normalizer);
    }

    @Override
    public void inject(GuidedAddFundsScreen screen) {
      injectGuidedAddFundsScreen(screen);
    }

    @Override
    public void inject(AddFundsView view) {
      injectAddFundsView(view);
    }

    /**
     * Steps, journeys and selectors are injected after they exist rather than being built by a
     * provider. The caller must create the object first and call inject before using any injected
     * member.
     */
    @Override
    public void inject(AccountMigrationHoldingsStep step) {
      injectAccountMigrationHoldingsStep(step);
    }

    @Override
    public void inject(PendingTransfersScreen screen) {
      injectPendingTransfersScreen(screen);
    }

    @Override
    public void inject(PendingTransfersView view) {
      injectPendingTransfersView(view);
    }

    @Override
    public void inject(PendingTransferUiView view) {
      injectPendingTransferUiView(view);
    }

    @Override
    public void inject(WithdrawFundsInputAmountView view) {
      injectWithdrawFundsInputAmountView(view);
    }

    @Override
    public void inject(WithdrawFundsQuestionScreen screen) {
      injectWithdrawFundsQuestionScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsSelectSourceAccountView view) {
      injectWithdrawFundsSelectSourceAccountView(view);
    }

    @Override
    public void inject(WithdrawFundsReviewScreen screen) {
      injectWithdrawFundsReviewScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsInputAmountScreen screen) {
      injectWithdrawFundsInputAmountScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsQuestionView view) {
      injectWithdrawFundsQuestionView(view);
    }

    @Override
    public void inject(WithdrawFundsReviewView view) {
      injectWithdrawFundsReviewView(view);
    }

    @Override
    public void inject(WithdrawFundsSelectExternalAccountScreen screen) {
      injectWithdrawFundsSelectExternalAccountScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsProcessedSuccessScreen screen) {
      injectWithdrawFundsProcessedSuccessScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsInstitutionAddressScreen screen) {
      injectWithdrawFundsInstitutionAddressScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsUnsupportedScreen screen) {
      injectWithdrawFundsUnsupportedScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsSelectTortarixAccountScreen screen) {
      injectWithdrawFundsSelectTortarixAccountScreen(screen);
    }

    @Override
    public void inject(WithdrawFundsSelectSourceAccountScreen screen) {
      injectWithdrawFundsSelectSourceAccountScreen(screen);
    }

    @Override
    public void inject(AccountMigrationHoldingsAssetRowView view) {
      injectAccountMigrationHoldingsAssetRowView(view);
    }

    @Override
    public void inject(AccountMigrationPositionDetailScreen screen) {
      injectAccountMigrationPositionDetailScreen(screen);
    }

    @Override
    public void inject(AccountTransferConversionPlanView view) {
      injectAccountTransferConversionPlanView(view);
    }

    @Override
    public void inject(AccountTransferConversionPlanScreen screen) {
      injectAccountTransferConversionPlanScreen(screen);
    }

    @Override
    public void inject(NonTransferrableAssetsBlockerView view) {
      injectNonTransferrableAssetsBlockerView(view);
    }

    @Override
    public void inject(BetterTimingTransferContextView view) {
      injectBetterTimingTransferContextView(view);
    }

    @Override
    public void inject(LeaveBehindDetailsView view) {
      injectLeaveBehindDetailsView(view);
    }

    @Override
    public void inject(TransferReviewView view) {
      injectTransferReviewView(view);
    }

    @Override
    public void inject(TransferSourceTypeView view) {
      injectTransferSourceTypeView(view);
    }

    @Override
    public void inject(AccountTransferStepRowView view) {
      injectAccountTransferStepRowView(view);
    }

    @Override
    public void inject(TransferPartialRowView view) {
      injectTransferPartialRowView(view);
    }

    @Override
    public void inject(TransferPartialEditView view) {
      injectTransferPartialEditView(view);
    }

    @Override
    public void inject(AccountInfoHelpView view) {
      injectAccountInfoHelpView(view);
    }

    @Override
    public void inject(TransferWarningItemView view) {
      injectTransferWarningItemView(view);
    }

    @Override
    public void inject(BreakdownDetailsListItemView view) {
      injectBreakdownDetailsListItemView(view);
    }

    @Override
    public void inject(SellDetailsView view) {
      injectSellDetailsView(view);
    }

    @Override
    public void inject(TransferPartialLeaveRowView view) {
      injectTransferPartialLeaveRowView(view);
    }

    @Override
    public void inject(TransferStrategyBlockerView view) {
      injectTransferStrategyBlockerView(view);
    }

    @Override
    public void inject(TransferPlanView view) {
      injectTransferPlanView(view);
    }

    @Override
    public void inject(TransferBreakdownSummaryView view) {
      injectTransferBreakdownSummaryView(view);
    }

    @Override
    public void inject(TransferSourceSelectionView view) {
      injectTransferSourceSelectionView(view);
    }

    @Override
    public void inject(KeepDetailsView view) {
      injectKeepDetailsView(view);
    }

    @Override
    public void inject(AccountTransferConversionAssetRowView view) {
      injectAccountTransferConversionAssetRowView(view);
    }

    @Override
    public void inject(WithdrawFundsPlocView view) {
      injectWithdrawFundsPlocView(view);
    }

    @Override
    public void inject(WithdrawFundsSelectTargetAccountView view) {
      injectWithdrawFundsSelectTargetAccountView(view);
    }

    @Override
    public void inject(CheckNotEligibleView view) {
      injectCheckNotEligibleView(view);
    }

    @Override
    public void inject(GuidedAddFundsReviewScreen screen) {
      injectGuidedAddFundsReviewScreen(screen);
    }

    /**
     * GuidedAddFundsReviewScreen and WithdrawFundsSuccessScreen each have their own overload even
     * though they sit beside related screens. Adding a new screen type requires a matching inject
     * overload. Otherwise a call resolves to a wider overload or fails to compile.
     */
    @Override
    public void inject(WithdrawFundsSuccessScreen screen) {
      injectWithdrawFundsSuccessScreen(screen);
    }

    @Override
    public void inject(OneTransferAccountSelector selector) {
      injectOneTransferAccountSelector(selector);
    }

    @Override
    public void inject(OneTransferAccountPickerQuestion question) {
      injectOneTransferAccountPickerQuestion(question);
    }

    @Override
    public void inject(OneTransferJourney journey) {
      injectOneTransferJourney(journey);
    }

    @Override
    public void inject(OneTransferQuestionView view) {
      injectOneTransferQuestionView(view);
    }

    @Override
    public void inject(OneTransferSetupStep step) {
      injectOneTransferSetupStep(step);
    }

    @Override
    public void inject(OneTransferReviewStep step) {
      injectOneTransferReviewStep(step);
    }

    @Override
    public void inject(OneTransferInstructionsSelector selector) {
      injectOneTransferInstructionsSelector(selector);
    }

    @Override
    public void inject(TransferActivityItem item) {
      injectTransferActivityItem(item);
    }

    @Override
    public void inject(TaxesWithheldBottomSheetView view) {
      injectTaxesWithheldBottomSheetView(view);
    }

    @Override
    public void inject(OneTransferStockDepositSplitStep step) {
      injectOneTransferStockDepositSplitStep(step);
    }

    @Override
    public void inject(TaxConsequenceBottomSheetView view) {
      injectTaxConsequenceBottomSheetView(view);
    }

    @Override
    public void inject(SpinnerQuestionAnswerPickerBottomSheet sheet) {
      injectSpinnerQuestionAnswerPickerBottomSheet(sheet);
    }

    /**
     * The wire detail steps are injected here, while the risky routing number step is created
     * through wireRiskyRoutingNumberStepFactoryProvider. The two kinds of wire step get their
     * dependencies by different routes.
     */
    @Override
    public void inject(WireRecipientDetailsStep step) {
      injectWireRecipientDetailsStep(step);
    }

    @Override
    public void inject(WireBankDetailsStep step) {
      injectWireBankDetailsStep(step);
    }

    @Override
    public void inject(OneTransferConsiderationSection section) {
      injectOneTransferConsiderationSection(section);
    }

    @Override
    public void inject(OneTransferPreliminaryReviewStep step) {
      injectOneTransferPreliminaryReviewStep(step);
    }

    @Override
    public void inject(WireTransferInstructionsStep step) {
      injectWireTransferInstructionsStep(step);
    }

    /**
     * This is the last overload in the list. Each new target type added to TransferComponent needs
     * both an override here and a matching private inject method, or this class no longer
     * implements the interface.
     */
    @Override
    public void inject(StockPortfolioAcatsTransferStatusStep step) {
      injectStockPortfolioAcatsTransferStatusStep(step);
    }
  }
}
