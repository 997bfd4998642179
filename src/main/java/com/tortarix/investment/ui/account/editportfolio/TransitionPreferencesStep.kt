/*
 * Shows the step of the edit-portfolio journey where the user picks how the portfolio moves to the
 * new allocation. onShow fetches the transition types offered for this account and allocation
 * update. When the type cannot be changed it forwards straight to review; otherwise it renders an
 * optional DI warning and a radio list, and navigates from the primary button.
 * selectedPortfolioTransition is the shared state: seeded from the response, replaced by radio
 * taps, and read by list rendering, the button, navigation and the tax bottom sheet. The helpers
 * below use view!! and viewBinding!!, so they only work while the step's view exists.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentTertiaryContentCtaBinding
import com.tortarix.investment.databinding.InvestmentTransitionPreferencesBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransition
import com.tortarix.model.PortfolioTransitionTaxCalculations
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.views.BottomSheet
import com.tortarix.views.setBottomMargin
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class TransitionPreferencesStep
@AssistedInject
constructor(
    @Assisted private val journey: EditManagedPortfolioJourney,
    @Assisted private val editPortfolioContext: EditPortfolioContext,
    @Assisted private val allocations: AbstractAllocationUpdate,
    @Assisted private val submissionUtil: InvestmentAllocationSubmissionUtil,
    private val api: SuspendApi,
    private val themer: Themer,
    private val toolbarHelper: ToolbarHelper,
    private val transitionPreferencesAnalytics: TransitionPreferencesAnalytics
) : Step<InvestmentTransitionPreferencesBinding>(
    InvestmentTransitionPreferencesBinding::inflate
) {
    // Holds the tax-calculations bottom sheet so the sheet's own close callback can reach and
    // dismiss the dialog it was shown in.
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
    // Null until the fetch succeeds. Afterwards it holds the response's flagged option or the last
    // radio tap; list items compare against it by transitionType only.
    var selectedPortfolioTransition: PortfolioTransition? = null

    // Reads view!!, so it must run after the view is attached; onShow calls it first.
    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(
                attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                target = view!!
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))
    }

    override fun onShow(context: Context, binding: InvestmentTransitionPreferencesBinding) {
        initToolbar()
        // Touches stay blocked while the request runs; only the success path with changeable types
        // re-enables them.
        binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
        shownScope.launch {
            when (
                val getTransitionsForAccount = api.getPortfolioTransitionTypesForAccount(
                    editPortfolioContext.id,
                    allocations
                )
            ) {
                is ApiResult.Success -> {
                    val portfolioTransitions = getTransitionsForAccount.data
                    // If no option is flagged this stays null; if several are flagged, the first
                    // one in list order wins.
                    selectedPortfolioTransition = portfolioTransitions.selections.firstOrNull { it.isSelected }
                    // When the type cannot be changed, this step is skipped and the review step
                    // opens directly. selectedPortfolioTransition is force-unwrapped, so the
                    // response must carry a flagged selection here. A missing diRpRemoval goes on
                    // as NEITHER, as the warning section below shows it.
                    if (!portfolioTransitions.canChangeTransitionType) {
                        journey.goToTransitionReviewStep(
                            selectedTransitionType = selectedPortfolioTransition!!,
                            diRpRemoval = portfolioTransitions.diRpRemoval ?: DiRpRemoval.NEITHER,
                            util = submissionUtil,
                            canChangeTransitionType = false
                        )
                    } else {
                        // Analytics receives the raw diRpRemoval, which may be null, while
                        // navigation below defaults it to NEITHER.
                        transitionPreferencesAnalytics.sendPageView(portfolioTransitions.diRpRemoval)
                        maybePopulateDiWarningSection(portfolioTransitions.diRpRemoval)
                        populatePortfolioTransitionSection(portfolioTransitions.selections)
                        binding.bottomButtons.setPrimaryOnClickListener {
                            // Until an option has been flagged or tapped, the primary button does
                            // nothing.
                            if (selectedPortfolioTransition == null) return@setPrimaryOnClickListener
                            transitionPreferencesAnalytics.trackProceedWithTransitionPreference(
                                transitionType = selectedPortfolioTransition!!.transitionType,
                                dirpRemoval = portfolioTransitions.diRpRemoval
                            )
                            // Uses the same NEITHER default as the skip path, and the option
                            // chosen at the moment of the tap.
                            journey.goToTransitionReviewStep(
                                selectedTransitionType = selectedPortfolioTransition!!,
                                diRpRemoval = portfolioTransitions.diRpRemoval ?: DiRpRemoval.NEITHER,
                                util = submissionUtil,
                                canChangeTransitionType = true
                            )
                        }
                        binding.bottomButtons.setSecondaryOnClickListener { journey.goBack() }
                        // Touches come back only after the warning, list and both listeners are
                        // set, so an early tap cannot reach unbound buttons.
                        binding.loadingLayout.enableTouchEventsAndHideLoading()
                    }
                }

                else -> {
                    // Every non-Success result ends here; the loading layout switches to its error
                    // state and no list is built.
                    binding.loadingLayout.showNetworkErrorState(getTransitionsForAccount.networkErrorThrowable!!)
                }
            }
        }
    }

    // Only DI_ONLY fills and shows the warning. RP_ONLY, DI_AND_RP, NEITHER, ENUM_DEFAULT_VALUE
    // and null all hide the container, so DI_AND_RP shows nothing here.
    fun maybePopulateDiWarningSection(diRpRemoval: DiRpRemoval?) {
        when (diRpRemoval) {
            DiRpRemoval.DI_ONLY -> {
                viewBinding!!.diWarningTitle.text = view!!.context.getString(
                    R.string.investment_transition_preference_di_warning_title_remove_di
                )
                viewBinding!!.diWarningSubtitle.text = view!!.context.getString(
                    R.string.investment_transition_preference_di_warning_subtitle_remove_di
                )
                viewBinding!!.diWarningContainer.visibility = View.VISIBLE
                viewBinding!!.diWarningNotice.setTextAndAction(
                    view!!.context.getString(
                        R.string.investment_transition_preference_di_warning_notice
                    )
                )
            }
            DiRpRemoval.RP_ONLY,
            DiRpRemoval.DI_AND_RP,
            DiRpRemoval.NEITHER,
            DiRpRemoval.ENUM_DEFAULT_VALUE,
            null -> {
                viewBinding!!.diWarningContainer.visibility = View.GONE
            }
        }
    }

    // Each item's refresh callback rebuilds from the same original list, and replaceAll swaps the
    // adapter's whole contents. For example, with three options, tapping the second one sets it as
    // selected; the rebuild then marks only the second radio as checked.
    fun populatePortfolioTransitionSection(transitionMethods: List<PortfolioTransition>) {
        // Selecting an item re-renders the whole list so the radio states stay in sync
        val transitionMethodListItems = transitionMethods.map {
            it.toListItem { populatePortfolioTransitionSection(transitionMethods) }
        }
        viewBinding!!.portfolioTransitionMethods.adapter.replaceAll(transitionMethodListItems)
    }

    // Builds one radio row. A third content row exists only for the DEFAULT type or when ctaText
    // is present; for any other option it is null.
    private fun PortfolioTransition.toListItem(refreshTransitionOptions: () -> Unit): ToolkitListItemViewModel = run {
        val isDefaultTransitionType = this.transitionType == PortfolioTransitionType.DEFAULT
        val hasCtaText = ctaText != null
        val tertiaryContent = if (isDefaultTransitionType || hasCtaText) {
            ListItemTertiaryContent.CustomTertiaryContent(
                layoutRes = R.layout.investment_tertiary_content_cta,
                binding = ListItemTertiaryContent.CustomTertiaryContent.Binding(
                    createViewBindingFromView = InvestmentTertiaryContentCtaBinding::bind,
                    bind = { viewBinding ->
                        if (hasCtaText) {
                            // The CTA gets bold subtext in the interactive colour. A click
                            // listener is attached only when taxCalculations is non-null;
                            // otherwise this code gives the text no action.
                            viewBinding.callToAction.apply {
                                visibility = View.VISIBLE
                                textStyle = TextStyle.SUBTEXT_BOLD
                                textColor = (
                                    themer.getColor(
                                        attrRes = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                                        target = viewBinding.root
                                    )
                                )
                                text = ctaText
                                if (taxCalculations != null) {
                                    setOnClickListener {
                                        transitionPreferencesAnalytics.trackSeeTaxCalculationsClick()
                                        showTaxCalculationsBottomSheet(taxCalculations!!)
                                    }
                                }
                            }
                        }
                        if (isDefaultTransitionType) {
                            // The DEFAULT option gets a badge. When a CTA is also shown, a bottom
                            // margin on the badge separates the two.
                            viewBinding.badge.apply {
                                visibility = View.VISIBLE
                                if (hasCtaText) {
                                    setBottomMargin(com.tortarix.core.R.dimen.smallPadding)
                                }
                            }
                        }
                    }
                )
            )
        } else {
            null
        }

        // Once a selection exists, the server flags are ignored and matching is by type. For
        // example, after tapping the DEFAULT option, only the row whose type is DEFAULT shows as
        // checked.
        val isPortfolioTransitionSelected = if (selectedPortfolioTransition == null) {
            isSelected
        } else {
            transitionType == selectedPortfolioTransition?.transitionType
        }

        ToolkitListItemViewModel.ListItem(
            primaryContent = header,
            secondaryContent = subheader,
            actionAccessory = ToolkitListItemView.ActionAccessory.Radio(
                isSelected = isPortfolioTransitionSelected,
                onSelected = {
                    selectedPortfolioTransition = this
                    transitionPreferencesAnalytics.trackTransitionMethodChangedClick(
                        transitionType = transitionType,
                        clickText = header
                    )
                    refreshTransitionOptions()
                }
            ),
            tertiaryContent = tertiaryContent
        )
    }

    // Requires editPortfolioContext to be a FundedAccount; for any other context the cast throws
    // before anything is shown.
    fun showTaxCalculationsBottomSheet(taxCalculations: PortfolioTransitionTaxCalculations) {
        val accountType = (editPortfolioContext as EditPortfolioContext.FundedAccount)
            .fundedAccountOverview
            .accountType
            .name
        // Reports the type of the currently selected option. This can differ from the row whose
        // CTA was tapped, because tapping the CTA does not change the selection.
        val startTransitionType = selectedPortfolioTransition?.transitionType?.name ?: ""
        transitionPreferencesAnalytics.trackTaxCalculationsModalImpression(
            accountType = accountType,
            transitionType = startTransitionType,
            taxCalculations = taxCalculations
        )
        val bottomSheet = BottomSheet.with()
            .title(taxCalculations.header)
            .customViewBelowDescription {
                // The custom view's close action dismisses whatever dialog dialogComponent holds,
                // which is the sheet shown below.
                val bottomSheetView = TaxCalculationsBottomSheetView(it).apply {
                    setUpView(taxCalculations) {
                        dialogComponent.dialog?.dismiss()
                    }
                }
                bottomSheetView
            }
            .build()

        // Showing the sheet through dialogComponent ties it to the step's lifecycle and makes it
        // reachable from the close callback above.
        dialogComponent.showDialog(bottomSheet)
    }
}
