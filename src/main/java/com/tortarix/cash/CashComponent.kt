/*
 * Declares a Dagger subcomponent whose only work is members injection: each inject method fills
 * the @Inject fields and methods of an object that was already constructed elsewhere. A parent
 * component builds it through the nested Factory, and the result can be kept in
 * CashComponentProvider for code that cannot reach the graph directly. It lists no modules, so
 * every dependency it supplies must come from the parent's graph or from classes with @Inject
 * constructors. Dagger generates the implementation at compile time.
 */
package com.tortarix.cash

import com.tortarix.cash.category.CategoryDeleteStep
import com.tortarix.cash.debit.DebitAccountSelectStep
import com.tortarix.cash.debit.DebitActivationJourney
import com.tortarix.cash.debit.DebitBlockerStep
import com.tortarix.cash.debit.DebitIdentityPhotoCaptureScreen
import com.tortarix.cash.debit.DebitIdentityVerificationMenuScreen
import com.tortarix.cash.debit.DebitIdentityVerificationMenuView
import com.tortarix.cash.debit.DebitPhotoConfirmationScreen
import com.tortarix.cash.debit.DebitPhotoConfirmationView
import com.tortarix.cash.debit.DebitPhotoInstructionsScreen
import com.tortarix.cash.debit.DebitPhotoInstructionsView
import com.tortarix.cash.debit.DebitReviewStep
import com.tortarix.cash.debit.DebitSuccessScreen
import com.tortarix.cash.debit.IdentityDocumentConfirmationView
import com.tortarix.cash.debit.IdentityVerificationFlow
import com.tortarix.cash.debit.WaveSuccessStep
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetView
import com.tortarix.cash.ui.cash.category.CategoryCreationStep
import com.tortarix.cash.ui.cash.category.CategoryCreationView
import com.tortarix.cash.ui.cash.category.CategoryDashboardStep
import com.tortarix.cash.ui.cash.category.CategoryDashboardView
import com.tortarix.cash.ui.cash.category.CategoryDetailStep
import com.tortarix.cash.ui.cash.category.CategoryDetailView
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStep
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailView
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep
import com.tortarix.cash.ui.cash.dashboard.CashBalanceDescriptionView
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSection
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderStep
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderView
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateSection
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateView
import com.tortarix.cash.ui.cash.interest.FullCashInterestsExplainStep
import com.tortarix.cash.ui.cash.manage.CashAccountManagementStep
import com.tortarix.cash.ui.cash.manage.CashAccountManagementView
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementSection
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementView
import com.tortarix.cash.ui.cash.manage.FindATMScreen
import com.tortarix.cash.ui.cash.manage.FindATMView
import com.tortarix.cash.ui.cash.manage.debitcard.ActivateVirtualDebitCardStep
import com.tortarix.cash.ui.cash.manage.debitcard.CashDebitCardOrderConfirmationView
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementSection
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementView
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundSection
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundView
import com.tortarix.cash.ui.category.CategoryManageStep
import com.tortarix.cash.ui.category.CategoryManageView
import dagger.Subcomponent

/**
 * With no scope annotation, this component cannot own scoped bindings. Scoped objects it injects
 * are those held by the parent, and unscoped ones are built fresh on every inject call.
 */
@Subcomponent
interface CashComponent {
    /**
     * Dagger requires this factory to be reachable from the parent before create can be called,
     * either through a parent method that returns it or through a module's subcomponents
     * attribute.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes no arguments, so nothing is bound per creation, and each call returns a new
         * component over the same parent bindings.
         */
        fun create(): CashComponent
    }

    /**
     * Dagger picks the overload by the argument's compile-time type, so a subclass passed in
     * receives only the members declared on that type and its supertypes, not its own.
     */
    fun inject(cashCategoryCalloutView: CashCategoryCalloutView)
    fun inject(debitAccountSelectStep: DebitAccountSelectStep)
    fun inject(waveSuccessStep: WaveSuccessStep)
    fun inject(debitBlockerScreen: DebitBlockerStep)
    fun inject(debitReviewStep: DebitReviewStep)
    fun inject(debitActivationJourney: DebitActivationJourney)
    /**
     * Nothing is injected automatically: each object must call its own overload, and any lateinit
     * field it reads before that call throws UninitializedPropertyAccessException.
     */
    fun inject(debitIdentityPhotoCaptureScreen: DebitIdentityPhotoCaptureScreen)
    fun inject(verificationMenuView: DebitIdentityVerificationMenuView)
    fun inject(verificationMenuScreen: DebitIdentityVerificationMenuScreen)
    fun inject(idvFlow: IdentityVerificationFlow)
    fun inject(identityDocumentConfirmationView: IdentityDocumentConfirmationView)
    fun inject(debitPhotoInstructionsView: DebitPhotoInstructionsView)
    fun inject(debitPhotoInstructionsScreen: DebitPhotoInstructionsScreen)
    fun inject(debitPhotoConfirmationView: DebitPhotoConfirmationView)
    fun inject(debitSuccessScreen: DebitSuccessScreen)
    fun inject(debitPhotoConfirmationScreen: DebitPhotoConfirmationScreen)
    /**
     * A View and its Section or Step counterpart each have a separate overload, so injecting one
     * leaves the other's fields untouched.
     */
    fun inject(moneyMarketFundView: MoneyMarketFundView)
    fun inject(moneyMarketFundSection: MoneyMarketFundSection)
    fun inject(activateVirtualDebitCardStep: ActivateVirtualDebitCardStep)
    fun inject(cashDebitCardOrderConfirmationView: CashDebitCardOrderConfirmationView)
    fun inject(debitCardManagementView: DebitCardManagementView)
    fun inject(debitCardManagementSection: DebitCardManagementSection)
    fun inject(cashAccountTransactionsStep: CashAccountTransactionsStep)
    fun inject(debitAccountStateView: DebitAccountStateView)
    fun inject(debitAccountStateSection: DebitAccountStateSection)
    fun inject(cashAccountDetailView: CashAccountDetailView)
    fun inject(cashAccountDetailStep: CashAccountDetailStep)
    /**
     * Calling inject a second time on the same object assigns its fields again, so unscoped
     * dependencies are replaced by new instances.
     */
    fun inject(cashDashboardListSection: CashDashboardListSection)
    fun inject(cashDashboardSimpleHeaderView: CashDashboardSimpleHeaderView)
    fun inject(cashDashboardSimpleHeaderStep: CashDashboardSimpleHeaderStep)
    fun inject(findATMView: FindATMView)
    fun inject(debitAccountManagementView: DebitAccountManagementView)
    fun inject(debitAccountManagementSection: DebitAccountManagementSection)
    fun inject(findATMScreen: FindATMScreen)
    fun inject(cashAccountManagementView: CashAccountManagementView)
    fun inject(cashAccountManagementStep: CashAccountManagementStep)
    fun inject(categoryDashboardView: CategoryDashboardView)
    fun inject(categoryDashboardStep: CategoryDashboardStep)
    fun inject(categoryDetailStep: CategoryDetailStep)
    fun inject(categoryDetailView: CategoryDetailView)
    fun inject(categoryDeleteStep: CategoryDeleteStep)
    fun inject(categoryCreationStep: CategoryCreationStep)
    fun inject(categoryCreationView: CategoryCreationView)
    fun inject(categoryCreationSheetView: CategoryCreationSheetView)
    fun inject(categoryCreationSheetStep: CategoryCreationSheetStep)
    fun inject(categoryManageStep: CategoryManageStep)
    fun inject(categoryManageView: CategoryManageView)
    fun inject(cashBalanceDescriptionView: CashBalanceDescriptionView)
    /**
     * Every binding that an injected class requests must resolve here or in the parent; otherwise
     * the build fails at Dagger's compile-time graph check rather than at run time.
     */
    fun inject(fullCashInterestsExplainStep: FullCashInterestsExplainStep)
}
