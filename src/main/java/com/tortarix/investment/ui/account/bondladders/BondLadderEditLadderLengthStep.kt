/*
 * Loads the bond ladder length configurations for one account and lets the user pick a new ladder
 * length on a slider, comparing the current and selected average yields. The created lifecycle
 * scope starts loadData from onCreate, and loadData stores the configurations and the minimum
 * terminated date in fields. It then builds an analytics object once and hands it to
 * updateUiState, which turns the chosen length into a Loaded state that onShow renders. The
 * callbacks in each state call updateUiState again with a new length, or send Exit or Continue
 * through onResult. The yield tooltips open either Compose bottom sheets or view-based sheets held
 * by dialogComponent.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderEditLadderLength
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.composable.EditLadderLengthDecreaseYieldBottomSheet
import com.tortarix.investment.ui.account.bondladders.composable.EditLadderLengthIncreaseYieldBottomSheet
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractBondLadderLengthEditYield
import com.tortarix.model.BondLadderLengthConfiguration
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getQuantityText
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.bondladder.BondLadderLongestRungBottomSheet
import com.tortarix.ui.investment.bondladder.getCustomPropertiesForEditLadderLengthAnalytics
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * accountId and onResult are supplied per instance through the assisted factory, while the rest
 * comes from the graph; onResult is the only way this step hands control back to its caller.
 */
@Mockable
class BondLadderEditLadderLengthStep
@AssistedInject
constructor(
    @ForScope(AppScope::class) parentScope: CoroutineScope,
    private val api: SuspendApi,
    val moneyFormatter: MoneyFormatter,
    private val toaster: Toaster,
    private val bondLadderEditLadderLengthAnalyticsFactory: BondLadderEditLadderLengthAnalyticsFactory,
    @param:Assisted private val accountId: String,
    @param:Assisted val onResult: (BondLadderEditLadderLengthResult) -> Unit,
) : ComposeStep() {
    // Starts as Loading so the first onShow draws the loading content; every later state comes
    // from loadData (Error) or updateUiState (Loaded).
    private val uiState =
        mutableStateOf<Loadable<BondLadderEditLadderLengthUiState>>(Loadable.Loading())

    // Coroutine scope derived from the app-level parentScope and attached to this step's
    // lifecycle; loadData launches its request here.
    private val created by attachFieldToLifecycle(CreatedLifecycleChildScope(parentScope))

    // Shared by the two view-based sheet methods, which each dismiss whatever dialog it holds
    // before showing a new one, so at most one of those sheets is open.
    val dialogComponent by
        attachFieldToLifecycle(
            DialogComponent()
        )

    // Termination date of the current ladder from the last successful load; when null,
    // getTerminationDateWarning returns no warning.
    var selectedMinimumTerminatedDate: DateTime? = null

    // Empty until a load succeeds; updateUiState looks entries up with !!, so it must not run
    // before this list is filled.
    var lengthConfigurations: List<BondLadderLengthConfiguration> = ArrayList()

    // Data is fetched once per creation rather than on every show, so reopening the view keeps the
    // user's last slider state.
    override fun onCreate(context: Context) {
        loadData(context)
    }

    // setLoadableContent chooses what to draw from the Loadable, so only the Loaded case reaches
    // BondLadderEditLadderLength.
    override fun onShow(context: Context, binding: ComposeViewBinding) {
        setLoadableContent(loadable = uiState) { state ->
            BondLadderEditLadderLength(uiState = state)
        }
    }

    private fun loadData(context: Context) {
        uiState.value = Loadable.Loading()
        created.launch {
            val response = api.getBondLadderLengthConfigurations(accountId)
            when (response) {
                is ApiResult.Success -> {
                    // Both fields are stored before updateUiState runs, because it reads
                    // lengthConfigurations and getTerminationDateWarning reads the date.
                    lengthConfigurations = response.data.bondLadderLengthConfigurations
                    selectedMinimumTerminatedDate = response.data.selectedMinimumTerminatedDate

                    // The comparison with == true treats a null flag as not current, so only a
                    // configuration explicitly marked as the current one starts the screen.
                    lengthConfigurations
                        .firstOrNull { it.isCurrentSelection == true }
                        ?.let { configuration ->
                            val analytics = bondLadderEditLadderLengthAnalyticsFactory.create(
                                getCustomPropertiesForEditLadderLengthAnalytics(
                                    accountId = accountId,
                                    currentLadderLength = configuration.length,
                                    currentLadderYield = configuration
                                        .bondLadderLengthEditYield
                                        ?.averageYieldForCurrentSelectedLadder,
                                )
                            ).also { it.sendPageView() }
                            // The first state uses the current length, so the slider value and the
                            // selection start out equal.
                            updateUiState(context,
                                configuration.length,
                                analytics = analytics)
                        }
                        ?: run {
                            // With no current configuration there is no baseline to compare
                            // against, so the step shows an error toast and exits instead of
                            // rendering.
                            toaster.showShortErrorToast(R.string.investment_bond_ladder_edit_ladder_length_configuration_error)
                            onResult(BondLadderEditLadderLengthResult.Exit)
                        }
                }
                is ApiResult.Failure -> {
                    // An API failure and a network error both become the same Error state.
                    uiState.value = Loadable.Error(response.networkErrorThrowable)
                }
                is ApiResult.NetworkError -> {
                    uiState.value = Loadable.Error(response.networkErrorThrowable)
                }
            }
        }
    }

    // Rebuilds the whole screen state for one slider length and is called by the load, the slider
    // and reset. Example: lengths 12, 24 and 36 with 24 current; choosing 36 selects the 36
    // configuration and labels it estimated because 36 is not below 24. A length that matches no
    // configuration, or a list with no current entry, makes the !! lookups throw.
    fun updateUiState(
        context: Context,
        selectedLadderLength: Int,
        analytics: BondLadderEditLadderLengthAnalytics
    ) {
        val configuration = lengthConfigurations
            .firstOrNull { it.isCurrentSelection == true }!!
        val selectedConfiguration = lengthConfigurations.firstOrNull {
            selectedLadderLength == it.length
        }!!
        // The selected ladder reports ladderAverageYield while the current ladder reports
        // averageYieldForCurrentSelectedLadder; analytics and the tooltip read these two different
        // fields.
        val averageYieldForSelectedLadder =
            selectedConfiguration.bondLadderLengthEditYield?.ladderAverageYield
        val averageYieldForCurrentLadder =
            configuration.bondLadderLengthEditYield?.averageYieldForCurrentSelectedLadder

        val averageYieldLabelForSelectedLengthConfiguration =
            getAverageYieldLabelForSelectedLengthConfiguration(
                context,
                currentLadderLength = configuration.length,
                selectedLadderLength = selectedLadderLength
            )

        val averageYieldForCurrentConfiguration =
            getAverageYieldForCurrentConfiguration(context, configuration)

        val averageYieldForSelectedConfiguration =
            getAverageYieldForSelectedConfiguration(context, selectedConfiguration)

        val state = BondLadderEditLadderLengthUiState(
            currentAverageYield = averageYieldForCurrentConfiguration,
            updatedAverageYield = averageYieldForSelectedConfiguration,
            updatedAverageYieldLabel = averageYieldLabelForSelectedLengthConfiguration,
            ladderLength = selectedLadderLength,
            noticeDescription = getNoticeDescription(context, configuration, selectedConfiguration),
            terminationDateWarning = getTerminationDateWarning(
                context,
                selectedConfiguration
            ),
            sliderInitialPosition = configuration.length,
            configurationLengths = lengthConfigurations.map { it.length }
                .toPersistentList(),
            onLadderLengthSliderChanged = { ladderLength ->
                updateUiState(context, ladderLength, analytics)
            },
            onLadderLengthSliderScrollStopped = {
                analytics.trackChangeLadderLengthSelectionSlider(
                    selectedLadderLength = selectedLadderLength,
                    selectedLadderYield = averageYieldForSelectedLadder
                )
            },
            onCurrentAverageYieldTooltipClicked = {
                analytics.trackAverageYieldTooltipClick()
                analytics.trackViewCurrentAverageYieldModal()
                val averageYieldOutsideLadderOfCurrentConfiguration =
                    averageYieldForCurrentLadder?.let {
                        // A missing current yield falls back to the shared dash string instead of
                        // a percentage.
                        moneyFormatter.percentUpToTwoDecimals(it)
                    } ?: context.getString(
                        com.tortarix.common.R.string.common_dash_dash)

                showCurrentAverageYieldBottomSheet(averageYieldOutsideLadderOfCurrentConfiguration)
            },
            onNewAverageYieldTooltipClicked = {
                showUpdatedAverageYieldTooltip(context, selectedConfiguration, analytics)
            },
            onLadderLengthTooltipClicked = {
                showLadderLengthBottomSheet()
            },
            goBack = {
                onResult(BondLadderEditLadderLengthResult.Exit)
            },
            onResetClicked = {
                analytics.trackClickResetButton(
                    selectedLadderLength = selectedLadderLength,
                    selectedLadderYield = averageYieldForSelectedLadder
                )
                updateUiState(context, configuration.length, analytics)
            },
            onContinueClicked = {
                analytics.trackClickContinueButton(
                    selectedLadderLength = selectedLadderLength,
                    selectedLadderYield = averageYieldForSelectedLadder
                )
                onResult(
                    BondLadderEditLadderLengthResult.Continue(
                        currentLengthConfiguration = configuration,
                        newLengthConfiguration = selectedConfiguration
                    )
                )
            }
        )

        // Replacing the value in the Compose state is what triggers recomposition with the new
        // screen.
        uiState.value = Loadable.Loaded(state)
    }

    // No value is shown when the selected configuration is the current one
    private fun getAverageYieldForSelectedConfiguration(
        context: Context,
        selectedConfiguration: BondLadderLengthConfiguration?,
    ) = when {
        (selectedConfiguration != null && selectedConfiguration.isCurrentSelection == true) -> {
            null
        }
        else -> {
            // Any other selection shows its formatted ladderAverageYield, or a dash when the
            // configuration or its yield is missing.
            selectedConfiguration
                ?.bondLadderLengthEditYield
                ?.ladderAverageYield?.let {
                    moneyFormatter.percentUpToTwoDecimals(it.toDouble())
                } ?: run {
                    context.getString(com.tortarix.common.R.string.common_dash_dash)
                }
        }
    }

    // Shows the current ladder's yield as a percentage with up to two decimals, or a dash when the
    // configuration or the yield is null.
    private fun getAverageYieldForCurrentConfiguration(
        context: Context,
        currentConfiguration: BondLadderLengthConfiguration?,
    ) = currentConfiguration
        ?.bondLadderLengthEditYield
        ?.averageYieldForCurrentSelectedLadder
        ?.let { moneyFormatter.percentUpToTwoDecimals(it.toDouble()) }
        ?: context.getString(com.tortarix.common.R.string.common_dash_dash)

    private fun getAverageYieldLabelForSelectedLengthConfiguration(
        context: Context,
        currentLadderLength: Int,
        selectedLadderLength: Int
    ): String {
        // Shortening the ladder uses the new average yield label; an equal or longer length uses
        // the estimated label. Example: current 24, selected 12 gives the new label; selected 24
        // or 36 gives the estimated one.
        return if (selectedLadderLength < currentLadderLength) {
            context.getString(
                R.string.investment_bond_ladder_edit_ladder_length_bottom_sheet_new_average_yield
            )
        } else {
            context.getString(
                R.string.investment_bond_ladder_edit_ladder_length_est_average_yield
            )
        }
    }

    private fun getNoticeDescription(
        context: Context,
        currentConfiguration: BondLadderLengthConfiguration?,
        selectedConfiguration: BondLadderLengthConfiguration?,
    ): String? {
        // The check != false also rejects a null flag, so a notice appears only for a
        // configuration explicitly marked as not current, and only when a current configuration
        // exists.
        return if (selectedConfiguration == null || selectedConfiguration.isCurrentSelection != false || currentConfiguration == null) {
            null
        } else if (selectedConfiguration.length > currentConfiguration.length) {
            selectedConfiguration.numberOfNewRungs?.let { newRungs ->
                context.getString(
                    R.string.investment_bond_ladder_edit_ladder_length_what_happens_next_description_increase,
                    context.getQuantityText(
                        stringRes = R.plurals.investment_bond_ladder_edit_ladder_length_what_happens_next_description_increase_rungs,
                        quantity = newRungs,
                        newRungs
                    )
                )
            }
        } else {
            // Otherwise the notice names the new longest rung, formatted from the selected length
            // in months with "and" joining its parts.
            context.getString(
                R.string.investment_bond_ladder_edit_ladder_length_what_happens_next_description_decrease,
                selectedConfiguration.length.longestRungMonthsToFormattedString(
                    context = context,
                    delimiter = "and"
                )
            )
        }
    }

    private fun getTerminationDateWarning(
        context: Context,
        selectedConfiguration: BondLadderLengthConfiguration?,
    ): String? {
        // Uses the same rule as the notice: no warning unless the selected configuration is
        // explicitly not the current one.
        if (selectedConfiguration?.isCurrentSelection != false) return null

        // A missing date on either side means no warning rather than an error.
        val minimumTerminatedDate = selectedConfiguration?.minimumTerminatedDate ?: return null
        val currentMinimumTerminatedDate = selectedMinimumTerminatedDate ?: return null

        // Warns only when the selected ladder would end later than the current one; the message
        // shows the current date in short month, day and year format.
        return if (minimumTerminatedDate > currentMinimumTerminatedDate) {
            context.getString(
                R.string.investment_bond_ladder_edit_ladder_length_withdrawal_date_warning,
                currentMinimumTerminatedDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
        } else {
            null
        }
    }

    private fun showUpdatedAverageYieldTooltip(
        context: Context,
        selectedConfiguration: BondLadderLengthConfiguration,
        analytics: BondLadderEditLadderLengthAnalytics
    ) {
        // The type of the selected yield picks the sheet: an estimated yield opens the increase
        // sheet and a new yield opens the decrease sheet. The default empty type and null do
        // nothing and send no analytics.
        when (
            val averageYieldInformation = selectedConfiguration.bondLadderLengthEditYield
        ) {
            is AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield -> {
                // The additional deposit is formatted as money, not as a percentage, and falls
                // back to a dash when null.
                val newPurchaseAmount = averageYieldInformation.additionalDeposit
                analytics.trackEstimatedAverageYieldTooltipClick(
                    selectedConfiguration.length,
                    averageYieldInformation.ladderAverageYield
                )
                analytics.trackViewEstimatedAverageYieldTooltip(
                    selectedConfiguration.length,
                    averageYieldInformation.ladderAverageYield,
                    newPurchaseAmount
                )
                // These yield sheets go through the step's showBottomSheet, unlike the length and
                // current-yield sheets, which use dialogComponent.
                showBottomSheet(
                    ToolkitBottomSheetParams.BottomSheet{

                        EditLadderLengthIncreaseYieldBottomSheet(
                            additionalDeposit = newPurchaseAmount?.let {
                                moneyFormatter.money(it)
                            } ?: context.getString(
                                com.tortarix.common.R.string.common_dash_dash),
                            advisoryFee = selectedConfiguration.fee?.let {
                                moneyFormatter.percentUpToTwoDecimals(it)
                            } ?: context.getString(com.tortarix.common.R.string.common_dash_dash),
                        )
                    }
                )
            }
            is AbstractBondLadderLengthEditYield.NewBondLadderLengthEditYield -> {
                // Each of the three yields falls back to a dash on its own, so a partly filled
                // response still opens the sheet.
                val averageYieldWithinNewRungs = averageYieldInformation.ladderAverageYield
                val averageYieldOutsideLadder = averageYieldInformation.averageYieldOutsideLadder
                val totalAverageYield = averageYieldInformation.totalAverageYield
                analytics.trackNewAverageYieldTooltipClick(
                    selectedConfiguration.length,
                    averageYieldInformation.ladderAverageYield
                )
                analytics.trackViewNewAverageYieldTooltip(
                    selectedConfiguration.length,
                    averageYieldInformation.ladderAverageYield,
                    averageYieldOutsideLadder,
                    totalAverageYield
                )
                showBottomSheet(
                    ToolkitBottomSheetParams.BottomSheet {
                        // The new length is formatted here without the "and" delimiter that the
                        // notice text passes.
                        EditLadderLengthDecreaseYieldBottomSheet(
                            newLadderLength = selectedConfiguration.length.longestRungMonthsToFormattedString(
                                context = context
                            ),
                            newAverageYield = averageYieldWithinNewRungs?.let {
                                moneyFormatter.percentUpToTwoDecimals(it)
                            } ?: context.getString(
                                com.tortarix.common.R.string.common_dash_dash),
                            averageYieldOutsideLadder = averageYieldOutsideLadder?.let {
                                moneyFormatter.percentUpToTwoDecimals(it)
                            } ?: context.getString(
                                com.tortarix.common.R.string.common_dash_dash),
                            totalAverageYield = totalAverageYield?.let {
                                moneyFormatter.percentUpToTwoDecimals(it)
                            } ?: context.getString(
                                com.tortarix.common.R.string.common_dash_dash),
                        )
                    }
                )
            }
            is AbstractBondLadderLengthEditYield.DefaultEmptyAbstractBondLadderLengthEditYield, null -> {}
        }
    }

    fun showLadderLengthBottomSheet() {
        // Dismissing any open dialog first keeps repeated taps from stacking sheets.
        dialogComponent.dialog?.dismiss()
        dialogComponent.showDialog(
            BottomSheet.with()
                .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                .customViewBelowDescription {
                    BondLadderLongestRungBottomSheet(it)
                }
                .build()
        )
    }

    fun showCurrentAverageYieldBottomSheet(averageYield: String) {
        dialogComponent.dialog?.dismiss()
        // The sheet opens fully expanded and shows the yield string it was given, which may
        // already be the dash fallback.
        dialogComponent.showDialog(
            BottomSheet.with()
                .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                .customViewBelowDescription {
                    BondLadderAverageYieldBottomSheet(averageYield,
                        it).apply {
                        setupViewForEditLadderLength()
                    }
                }
                .build()
        )
    }
}
