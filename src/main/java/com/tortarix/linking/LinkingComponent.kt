/*
 * Dagger subcomponent that performs members injection into the linking feature's screens, views,
 * steps and journeys, with one inject overload per concrete type. After an object has been
 * constructed, passing it to the matching overload fills its @Inject-annotated fields and methods
 * from the graph. The component is obtained only through the nested Factory, which takes no
 * arguments. As a result, nothing is bound at creation time, and every dependency comes from the
 * parent component or from @Inject constructors.
 */
package com.tortarix.linking

import com.tortarix.linking.ui.external.ExternalAccountApyExplanationView
import com.tortarix.linking.ui.external.ExternalAccountJourney
import com.tortarix.linking.ui.external.ExternalAccountPositionsList
import com.tortarix.linking.ui.external.ExternalAccountStep
import com.tortarix.linking.ui.external.ExternalTortarixAccountScreen
import com.tortarix.linking.ui.external.ExternalTortarixAccountView
import com.tortarix.linking.ui.external.TransactionListSection
import com.tortarix.linking.ui.external.TransactionListSectionView
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebStep
import com.tortarix.linking.ui.fastlink.FastLinkDummyWebView
import com.tortarix.linking.ui.fastlink.FastLinkWebStep
import com.tortarix.linking.ui.fastlink.FastLinkWebView
import com.tortarix.linking.ui.link.BankAccountTypeSelectionStep
import com.tortarix.linking.ui.link.BankAccountTypeSelectionView
import com.tortarix.linking.ui.link.ExternalAccountEditJourney
import com.tortarix.linking.ui.link.ExternalAccountLinkEditStep
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen
import com.tortarix.linking.ui.link.ExternalAccountLinksView
import com.tortarix.linking.ui.link.MicroDepositLinkStep
import com.tortarix.linking.ui.link.MicroDepositLinkView
import com.tortarix.linking.ui.link.TrackAccountAuthMessageView
import com.tortarix.linking.ui.link.TrackAccountConfirmationScreen
import com.tortarix.linking.ui.link.TrackAccountConfirmationView
import com.tortarix.linking.ui.link.TrackAccountJourney
import com.tortarix.linking.ui.link.TrackAccountLoginStep
import com.tortarix.linking.ui.link.TrackAccountLoginView
import com.tortarix.linking.ui.link.TrackAccountMicroDepositRedirectStep
import com.tortarix.linking.ui.link.TrackAccountOAuthStep
import com.tortarix.linking.ui.link.TrackAccountOAuthTokenProcessStep
import com.tortarix.linking.ui.link.TrackAccountOAuthView
import com.tortarix.linking.ui.link.TrackAccountProgressScreen
import com.tortarix.linking.ui.link.TrackAccountScreen
import com.tortarix.linking.ui.link.TrackAccountSuccessScreen
import com.tortarix.linking.ui.link.TrackAccountTypeSelectionStep
import com.tortarix.linking.ui.link.TrackAccountView
import com.tortarix.linking.ui.manualentry.ManualDetailScreen
import com.tortarix.linking.ui.manualentry.ManualDetailView
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen
import com.tortarix.linking.ui.manualentry.ManualEntryDetailView
import com.tortarix.linking.ui.manualentry.ManualEntrySuccessScreen
import com.tortarix.linking.ui.property.mortgage.MortgageAddedScreen
import com.tortarix.linking.ui.property.mortgage.MortgageAddedView
import com.tortarix.linking.ui.property.mortgage.MortgageDetailScreen
import com.tortarix.linking.ui.property.mortgage.MortgageDetailView
import com.tortarix.linking.ui.property.mortgage.MortgageFormScreen
import com.tortarix.linking.ui.property.mortgage.MortgageFormView
import com.tortarix.linking.ui.property.mortgage.MortgageLinkRealEstateScreen
import com.tortarix.linking.ui.property.realestate.RealEstateAddedScreen
import com.tortarix.linking.ui.property.realestate.RealEstateAddedView
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupView
import com.tortarix.linking.ui.property.realestate.RealEstateAskAptScreen
import com.tortarix.linking.ui.property.realestate.RealEstateDetailScreen
import com.tortarix.linking.ui.property.realestate.RealEstateDetailView
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageScreen
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageView
import com.tortarix.linking.ui.property.realestate.RealEstateManualScreen
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewScreen
import com.tortarix.linking.ui.property.realestate.RealEstateStreetViewView
import com.tortarix.linking.ui.property.realestate.RealEstateSuccessScreen
import com.tortarix.linking.ui.property.realestate.RealEstateValueScreen
import com.tortarix.linking.ui.transactionlabeling.TransactionDetailsView
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingBottomSheetView
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingScreen
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingOnboardingView
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingScreen
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingSubtypeHolder
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingTransferComponentView
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingView
import dagger.Subcomponent

/**
 * No modules are listed, so this subcomponent contributes no bindings of its own; any dependency
 * that a target class requests must already be resolvable in the parent graph, or Dagger reports
 * an error when it generates the parent component.
 */
@Subcomponent
interface LinkingComponent {
    /**
     * Dagger chooses the members injector by the static parameter type. Calling inject with a
     * reference typed as a supertype injects only that supertype's members, so callers must pass
     * the concrete type. A class with no overload here gets no injection from this component.
     */
    fun inject(subcomponent: ExternalAccountApyExplanationView)
    /**
     * Members injection is generated per declared class, so a screen and the view it creates each
     * need their own overload even when they belong to the same journey.
     */
    fun inject(subcomponent: ExternalAccountJourney)
    fun inject(subcomponent: ExternalAccountPositionsList)
    fun inject(subcomponent: ExternalAccountStep)
    fun inject(subcomponent: ExternalTortarixAccountScreen)
    fun inject(subcomponent: ExternalTortarixAccountView)
    fun inject(subcomponent: TransactionListSection)
    fun inject(subcomponent: TransactionListSectionView)
    /**
     * Each overload is independent, and their order in this interface has no effect on the
     * generated code, so new targets can be added anywhere in the list.
     */
    fun inject(subcomponent: FastLinkDummyWebStep)
    fun inject(subcomponent: FastLinkDummyWebView)
    fun inject(subcomponent: FastLinkWebStep)
    fun inject(subcomponent: FastLinkWebView)
    fun inject(subcomponent: BankAccountTypeSelectionStep)
    fun inject(subcomponent: BankAccountTypeSelectionView)
    fun inject(subcomponent: ExternalAccountEditJourney)
    fun inject(subcomponent: ExternalAccountLinkEditStep)
    fun inject(subcomponent: ExternalAccountLinksScreen)
    fun inject(subcomponent: ExternalAccountLinksView)
    /**
     * These overloads return Unit; Dagger also allows an inject method to return its argument for
     * chaining, but none here do.
     */
    fun inject(subcomponent: MicroDepositLinkStep)
    fun inject(subcomponent: MicroDepositLinkView)
    fun inject(subcomponent: TrackAccountAuthMessageView)
    fun inject(subcomponent: TrackAccountConfirmationScreen)
    fun inject(subcomponent: TrackAccountConfirmationView)
    fun inject(subcomponent: TrackAccountJourney)
    fun inject(subcomponent: TrackAccountLoginStep)
    fun inject(subcomponent: TrackAccountLoginView)
    fun inject(subcomponent: TrackAccountMicroDepositRedirectStep)
    fun inject(subcomponent: TrackAccountOAuthStep)
    fun inject(subcomponent: TrackAccountOAuthTokenProcessStep)
    fun inject(subcomponent: TrackAccountOAuthView)
    fun inject(subcomponent: TrackAccountProgressScreen)
    fun inject(subcomponent: TrackAccountScreen)
    fun inject(subcomponent: TrackAccountSuccessScreen)
    fun inject(subcomponent: TrackAccountTypeSelectionStep)
    fun inject(subcomponent: TrackAccountView)
    fun inject(subcomponent: ManualDetailScreen)
    fun inject(subcomponent: ManualDetailView)
    fun inject(subcomponent: ManualEntryDetailScreen)
    fun inject(subcomponent: ManualEntryDetailView)
    fun inject(subcomponent: ManualEntrySuccessScreen)
    fun inject(subcomponent: MortgageAddedScreen)
    fun inject(subcomponent: MortgageAddedView)
    fun inject(subcomponent: MortgageDetailScreen)
    fun inject(subcomponent: MortgageDetailView)
    fun inject(subcomponent: MortgageFormScreen)
    fun inject(subcomponent: MortgageFormView)
    fun inject(subcomponent: MortgageLinkRealEstateScreen)
    /**
     * Calling inject twice on the same object reassigns every injected member with values resolved
     * again from the graph, which for unscoped bindings means new instances replace the earlier
     * ones.
     */
    fun inject(subcomponent: RealEstateAddedScreen)
    fun inject(subcomponent: RealEstateAddedView)
    fun inject(subcomponent: RealEstateAddressLookupScreen)
    fun inject(subcomponent: RealEstateAddressLookupView)
    fun inject(subcomponent: RealEstateAskAptScreen)
    fun inject(subcomponent: RealEstateDetailScreen)
    fun inject(subcomponent: RealEstateDetailView)
    fun inject(subcomponent: RealEstateLinkMortgageScreen)
    fun inject(subcomponent: RealEstateLinkMortgageView)
    fun inject(subcomponent: RealEstateManualScreen)
    fun inject(subcomponent: RealEstateStreetViewScreen)
    fun inject(subcomponent: RealEstateStreetViewView)
    fun inject(subcomponent: RealEstateSuccessScreen)
    fun inject(subcomponent: RealEstateValueScreen)
    fun inject(subcomponent: TransactionDetailsView)
    fun inject(subcomponent: TransactionLabelingBottomSheetView)
    fun inject(subcomponent: TransactionLabelingOnboardingScreen)
    fun inject(subcomponent: TransactionLabelingOnboardingView)
    fun inject(subcomponent: TransactionLabelingScreen)
    fun inject(subcomponent: TransactionLabelingSubtypeHolder)
    fun inject(subcomponent: TransactionLabelingTransferComponentView)
    fun inject(subcomponent: TransactionLabelingView)

    /**
     * Dagger generates the implementation of this factory. A parent component reaches it either by
     * declaring a method that returns Factory or by listing LinkingComponent in a module's
     * subcomponents attribute.
     */
    @Subcomponent.Factory
    interface Factory {
        // Each call builds a new LinkingComponent. The component has no scope annotation, so
        // unscoped dependencies are created per request, while bindings scoped in the parent
        // remain shared across every component this factory creates.
        fun create(): LinkingComponent
    }
}
