package com.tortarix;
import com.tortarix.theme.Themer;
import com.tortarix.transfer.AccountMigrationHoldingsAssetRowView;
import com.tortarix.transfer.AccountMigrationHoldingsAssetRowView_MembersInjector;
import com.tortarix.transfer.AccountMigrationPositionDetailScreen;
import com.tortarix.transfer.AccountMigrationPositionDetailScreen_MembersInjector;
import com.tortarix.transfer.AccountTransferConversionPlanScreen;
import com.tortarix.transfer.AccountTransferConversionPlanScreen_MembersInjector;
import com.tortarix.transfer.AccountTransferConversionPlanView;
import com.tortarix.transfer.AccountTransferConversionPlanView_MembersInjector;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpView;
import com.tortarix.transfer.accounttransfer.AccountInfoHelpView_MembersInjector;
import com.tortarix.transfer.accounttransfer.AccountTransferStepRowView;
import com.tortarix.transfer.accounttransfer.AccountTransferStepRowView_MembersInjector;
import com.tortarix.transfer.accounttransfer.BreakdownDetailsListItemView;
import com.tortarix.transfer.accounttransfer.BreakdownDetailsListItemView_MembersInjector;
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsView;
import com.tortarix.transfer.accounttransfer.LeaveBehindDetailsView_MembersInjector;
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerView;
import com.tortarix.transfer.accounttransfer.NonTransferrableAssetsBlockerView_MembersInjector;
import com.tortarix.transfer.accounttransfer.SellDetailsView;
import com.tortarix.transfer.accounttransfer.SellDetailsView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryView;
import com.tortarix.transfer.accounttransfer.TransferBreakdownSummaryView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferPartialEditView;
import com.tortarix.transfer.accounttransfer.TransferPartialEditView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferPartialLeaveRowView;
import com.tortarix.transfer.accounttransfer.TransferPartialLeaveRowView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferPartialRowView;
import com.tortarix.transfer.accounttransfer.TransferPartialRowView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferPlanView;
import com.tortarix.transfer.accounttransfer.TransferPlanView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferReviewView;
import com.tortarix.transfer.accounttransfer.TransferReviewView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeView;
import com.tortarix.transfer.accounttransfer.TransferSourceTypeView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerView;
import com.tortarix.transfer.accounttransfer.TransferStrategyBlockerView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferWarningItemView;
import com.tortarix.transfer.accounttransfer.TransferWarningItemView_MembersInjector;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextView;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsInstitutionAddressScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsInstitutionAddressScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsProcessedSuccessScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionView;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewView;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectExternalAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectExternalAccountScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTortarixAccountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTortarixAccountScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsUnsupportedScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsUnsupportedScreen_MembersInjector;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.views.LoadingLayout_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Implementation of TransferComponent that holds no bindings of its own. Every dependency below
   * is read from the parent AppComponentImpl, so anything a transfer view or screen needs must
   * first be bound on the parent. Each inject method fills the fields of an instance that already
   * exists and returns that same instance. The instance must not be null, because every helper
   * call writes into it.
   */
  private static final class TransferComponentImpl implements TransferComponent {
    /**
     * This is never reassigned. Every inject method reaches the app-wide providers through it, and
     * none keeps a provider of its own.
     */
    private final AppComponentImpl appComponentImpl;

    private WithdrawFundsQuestionView injectWithdrawFundsQuestionView(
        WithdrawFundsQuestionView instance) {
      // The input manager comes from a method call on the parent rather than from a provider
      // field, so the parent is asked again on every injection.
      WithdrawFundsQuestionView_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    private WithdrawFundsReviewView injectWithdrawFundsReviewView(
        WithdrawFundsReviewView instance) {
      // The formatter, metrics publisher and laboratory are each fetched with get() at the moment
      // this review view is injected.
      WithdrawFundsReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      WithdrawFundsReviewView_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WithdrawFundsReviewView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private WithdrawFundsSelectExternalAccountScreen injectWithdrawFundsSelectExternalAccountScreen(
        WithdrawFundsSelectExternalAccountScreen instance) {
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      // defaultApi() is called on the parent for each screen injected, not read through a provider
      // field.
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private WithdrawFundsProcessedSuccessScreen injectWithdrawFundsProcessedSuccessScreen(
        WithdrawFundsProcessedSuccessScreen instance) {
      // This screen receives only members declared on SuccessScreen. If SuccessScreen gains
      // another injected field, a matching call must be added here, or the field stays unset for
      // this screen.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private WithdrawFundsInstitutionAddressScreen injectWithdrawFundsInstitutionAddressScreen(
        WithdrawFundsInstitutionAddressScreen instance) {
      WithdrawFundsInstitutionAddressScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private WithdrawFundsUnsupportedScreen injectWithdrawFundsUnsupportedScreen(
        WithdrawFundsUnsupportedScreen instance) {
      WithdrawFundsUnsupportedScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      WithdrawFundsUnsupportedScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The error reporter is also obtained by a direct call to the parent on each injection.
      WithdrawFundsUnsupportedScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      WithdrawFundsUnsupportedScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      WithdrawFundsUnsupportedScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private WithdrawFundsSelectTortarixAccountScreen injectWithdrawFundsSelectTortarixAccountScreen(
        WithdrawFundsSelectTortarixAccountScreen instance) {
      WithdrawFundsSelectTortarixAccountScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WithdrawFundsSelectTortarixAccountScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private WithdrawFundsSelectSourceAccountScreen injectWithdrawFundsSelectSourceAccountScreen(
        WithdrawFundsSelectSourceAccountScreen instance) {
      // This screen takes the widest set of app-level services in this class. Every one of them
      // must be bound on the parent before this method can run.
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectRepositoryManager(instance, appComponentImpl.repositoryManagerImplProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectInvestmentPortal(instance, appComponentImpl.investmentPortalImplProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLoanPortal(instance, appComponentImpl.loanPortalImplProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectSharedPreferences(instance, appComponentImpl.providePrefsProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The product metrics factory is injected, not a publisher. The screen receives something
      // that makes publishers rather than a single shared one.
      WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private AccountMigrationHoldingsAssetRowView injectAccountMigrationHoldingsAssetRowView(
        AccountMigrationHoldingsAssetRowView instance) {
      AccountMigrationHoldingsAssetRowView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // A fresh Themer is constructed on every injection rather than fetched from a provider, so
      // no two rows share one. Any state a view keeps in it stays with that view.
      AccountMigrationHoldingsAssetRowView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private AccountMigrationPositionDetailScreen injectAccountMigrationPositionDetailScreen(
        AccountMigrationPositionDetailScreen instance) {
      AccountMigrationPositionDetailScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      AccountMigrationPositionDetailScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AccountMigrationPositionDetailScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      AccountMigrationPositionDetailScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AccountMigrationPositionDetailScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AccountMigrationPositionDetailScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private AccountTransferConversionPlanView injectAccountTransferConversionPlanView(
        AccountTransferConversionPlanView instance) {
      AccountTransferConversionPlanView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private AccountTransferConversionPlanScreen injectAccountTransferConversionPlanScreen(
        AccountTransferConversionPlanScreen instance) {
      AccountTransferConversionPlanScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      AccountTransferConversionPlanScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      AccountTransferConversionPlanScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      AccountTransferConversionPlanScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      AccountTransferConversionPlanScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private NonTransferrableAssetsBlockerView injectNonTransferrableAssetsBlockerView(
        NonTransferrableAssetsBlockerView instance) {
      NonTransferrableAssetsBlockerView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      NonTransferrableAssetsBlockerView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      NonTransferrableAssetsBlockerView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private BetterTimingTransferContextView injectBetterTimingTransferContextView(
        BetterTimingTransferContextView instance) {
      // A new Themer is created per view, unlike the markup, link and metrics dependencies, which
      // all come from parent providers.
      BetterTimingTransferContextView_MembersInjector.injectThemer(instance, new Themer());
      BetterTimingTransferContextView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      BetterTimingTransferContextView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      BetterTimingTransferContextView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      BetterTimingTransferContextView_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      // Both metrics paths are supplied here: an ops publisher directly and a factory for product
      // publishers.
      BetterTimingTransferContextView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private LeaveBehindDetailsView injectLeaveBehindDetailsView(
        LeaveBehindDetailsView instance) {
      LeaveBehindDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      LeaveBehindDetailsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      LeaveBehindDetailsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private TransferReviewView injectTransferReviewView(TransferReviewView instance) {
      // LoadingLayout's members are injected first because TransferReviewView is handed to
      // LoadingLayout's helpers, so it is itself a LoadingLayout. Keep inherited fields ahead of
      // the view's own fields when adding more. The application environment comes from a static
      // factory method rather than from appComponentImpl, so this call needs no parent state.
      LoadingLayout_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      LoadingLayout_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // As elsewhere in this class, the Themer is built here on each injection and not taken from
      // the parent. Each view owns its own Themer.
      LoadingLayout_MembersInjector.injectThemer(instance, new Themer());
      LoadingLayout_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      LoadingLayout_MembersInjector.injectErrorFormatter(instance, appComponentImpl.errorFormatterProvider.get());
      // These two fields belong to TransferReviewView itself. They are set only after every
      // inherited LoadingLayout field is in place.
      TransferReviewView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TransferReviewView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private TransferSourceTypeView injectTransferSourceTypeView(
        TransferSourceTypeView instance) {
      TransferSourceTypeView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private AccountTransferStepRowView injectAccountTransferStepRowView(
        AccountTransferStepRowView instance) {
      // This row's only dependency is a Themer of its own, constructed here.
      AccountTransferStepRowView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TransferPartialRowView injectTransferPartialRowView(TransferPartialRowView instance) {
      TransferPartialRowView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TransferPartialRowView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // Only the Themer is created locally; the formatter, animator and metrics factory all come
      // from parent providers.
      TransferPartialRowView_MembersInjector.injectThemer(instance, new Themer());
      // As in the other views that take it, the product metrics dependency is the factory, not a
      // publisher instance.
      TransferPartialRowView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private TransferPartialEditView injectTransferPartialEditView(
        TransferPartialEditView instance) {
      TransferPartialEditView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private AccountInfoHelpView injectAccountInfoHelpView(AccountInfoHelpView instance) {
      AccountInfoHelpView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private TransferWarningItemView injectTransferWarningItemView(
        TransferWarningItemView instance) {
      TransferWarningItemView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TransferWarningItemView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      TransferWarningItemView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private BreakdownDetailsListItemView injectBreakdownDetailsListItemView(
        BreakdownDetailsListItemView instance) {
      BreakdownDetailsListItemView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The row gets its own Themer, built on each injection.
      BreakdownDetailsListItemView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private SellDetailsView injectSellDetailsView(SellDetailsView instance) {
      SellDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      SellDetailsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private TransferPartialLeaveRowView injectTransferPartialLeaveRowView(
        TransferPartialLeaveRowView instance) {
      TransferPartialLeaveRowView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // Of the views in this class, only this one receives a crash reporter, drawn from the
      // parent's sentryCrashReporterProvider.
      TransferPartialLeaveRowView_MembersInjector.injectCrashReporter(instance, appComponentImpl.sentryCrashReporterProvider.get());
      return instance;
    }

    private TransferStrategyBlockerView injectTransferStrategyBlockerView(
        TransferStrategyBlockerView instance) {
      TransferStrategyBlockerView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TransferStrategyBlockerView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private TransferPlanView injectTransferPlanView(TransferPlanView instance) {
      TransferPlanView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TransferPlanView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TransferPlanView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      TransferPlanView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private TransferBreakdownSummaryView injectTransferBreakdownSummaryView(
        TransferBreakdownSummaryView instance) {
      // The laboratory and the formatter are set independently. Neither call reads a field the
      // other writes.
      TransferBreakdownSummaryView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      TransferBreakdownSummaryView_MembersInjector.injectMoneyformatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }
  }
}
