/*
 * Builds and drives the screen where a user picks the longest rung of a bond ladder and a
 * reinvestment option during signup. onShow fetches the supported ladders once through SuspendApi
 * and hands them to updateUiState. updateUiState turns the chosen ladder into a Loaded
 * BondLadderConfigurationUiState whose callbacks capture the same inputs, so slider moves,
 * reinvestment choices and failed Continue checks all rebuild the state by calling updateUiState
 * again. State shared across these rebuilds lives in two mutable fields: the last successfully
 * shown longest rung and the reinvestment preference returned by the settings flow. Tooltip
 * callbacks record analytics, dismiss any open dialog and then show a bottom sheet through the
 * injected showDialog callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.databinding.CommonBondLadderAutomaticReinvestingBottomSheetBinding
import com.tortarix.composeui.Loadable
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.BondLadderRungGroup
import com.tortarix.model.SupportedBondLadder
import com.tortarix.model.SupportedBondLadderTaxBracket
import com.tortarix.signup.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.bondladder.BondLadderLongestRungBottomSheet
import com.tortarix.ui.investment.bondladder.composable.BondLadderChartUiState
import com.tortarix.ui.investment.bondladder.composable.toBondLadderVisualizationRungGroups
import com.tortarix.views.BottomSheet
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import androidx.compose.ui.graphics.Color
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.bondladder.bondLadderRungColors
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange

@Reusable @Mockable
class BondLadderConfigurationViewModel @Inject internal constructor(
  private val suspendApi: SuspendApi,
  private val dispatcher: CoroutineDispatcher,
  private val moneyFormatter: MoneyFormatter,
  private val bondLadderConfigurationAnalytics: BondLadderConfigurationAnalytics,
  private val navigateBack: () -> Unit,
  private var showDialog: (DialogCreator) -> Unit,
  private var dismissDialog: () -> Unit,
  private val onSelectionConfirmed: (Int) -> Unit,
  private val onAverageYieldTooltipClicked: (SupportedBondLadder, BondLadderFeeWavierNotice?) -> Unit,
  private val launchReinvestmentSettingsFlow:
  (
    maturityMonthsForLongestRung: Int,
    minimumTerminatedDate: DateTime?,
    onContinueClicked: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit,
  ) -> Unit,
  private val clock: Clock,
) : LifecycleAwareComponent() {

  /**
   * Scope for the supported-ladder fetch started in onShow, bound to this component's lifecycle
   * through attachFieldToLifecycle.
   */
  val shownScope: CoroutineScope by attachFieldToLifecycle(ShownLifecycleScope())
  /**
   * Starts as Loading and is replaced wholesale by either Loadable.Error or Loadable.Loaded; no
   * step moves it back to Loading.
   */
  val uiState: MutableState<Loadable<BondLadderConfigurationUiState>> = mutableStateOf(Loadable.Loading())

  /**
   * Written only at the end of a successful updateUiState, so a later onShow restores the user's
   * last valid slider choice instead of the server default.
   */
  var currentlySelectedLongestRung: Int? = null

  override fun onShow(context: Context) {
    // The async is awaited immediately, so the request runs sequentially on the injected
    // dispatcher.
    shownScope.launch(dispatcher) {
      val deferredSupportedBondLadders = async { suspendApi.getSupportedBondLadders() }
      when (val apiResult = deferredSupportedBondLadders.await()) {
        is ApiResult.Success -> {
          val defaultMaturityMonthsForLongestRung = apiResult.data.defaultMaturityMonthsForLongestRung
          // minOf and maxOf need at least one supported ladder; an empty list throws
          // NoSuchElementException here instead of reaching the Error branches.
          val shortestMaturityMonths = apiResult.data.supportedBondLadders.minOf { it.maturityMonthsForLongestRung }
          val longestMaturityMonths = apiResult.data.supportedBondLadders.maxOf { it.maturityMonthsForLongestRung }
          // A remembered selection takes priority over defaultMaturityMonthsForLongestRung, which
          // is used only on the first successful load.
          updateUiState(
            context = context,
            supportedBondLadders = apiResult.data.supportedBondLadders,
            selectedLongestRung = currentlySelectedLongestRung ?: defaultMaturityMonthsForLongestRung,
            minSupportedLongestRung = shortestMaturityMonths,
            maxSupportedLongestRung = longestMaturityMonths,
            feeWaiverNotice = apiResult.data.feeWavierNotice,
            taxBracketInfo = apiResult.data.taxBracket,
          )
        }
        is ApiResult.Failure -> {
          // Failure and NetworkError both map to the same Loadable.Error built from
          // networkErrorThrowable.
          uiState.value = Loadable.Error(apiResult.networkErrorThrowable)
        }
        is ApiResult.NetworkError -> {
          uiState.value = Loadable.Error(apiResult.networkErrorThrowable)
        }
      }
    }
  }

  /**
   * Null until the reinvestment settings flow reports a choice; the callbacks below read this
   * property each time they run rather than a copy taken when the state was built.
   */
  var reinvestmentConfig: AbstractBondLadderReinvestmentPreferencesUpdate? = null

  /**
   * Each callback in the resulting state calls this method again with the same ladder list,
   * bounds, fee notice and tax bracket, changing only the selected rung or error label, so the
   * whole state is always rebuilt from scratch.
   */
  fun updateUiState(
    context: Context,
    supportedBondLadders: List<SupportedBondLadder>,
    selectedLongestRung: Int,
    minSupportedLongestRung: Int,
    maxSupportedLongestRung: Int,
    feeWaiverNotice: BondLadderFeeWavierNotice?,
    taxBracketInfo: SupportedBondLadderTaxBracket?,
    reinvestmentErrorLabel: String? = null,
  ) {
    // The selected rung must equal a supported maturityMonthsForLongestRung exactly; with ladders
    // at 12, 24 and 36 months, a value of 18 puts the screen into the Error state.
    val selectedBondLadder = supportedBondLadders.find { it.maturityMonthsForLongestRung == selectedLongestRung }
    if (selectedBondLadder == null) {
      uiState.value = Loadable.Error(IllegalStateException("Cannot find supported bond ladder with longest rung length of $selectedLongestRung"))
    } else {
      // Summed as a side effect of the mapping below; groups holding 3, 4 and 5 rungs give 12,
      // which feeds numRungs and the maturity explanation sheet.
      var totalRungs = 0

      val rungGroupListItems = selectedBondLadder.bondLadderRungGroups.mapIndexed { index, item ->
        totalRungs += item.bondLadderRungs.size
        item.toListItem(
          context = context,
          moneyFormatter = moneyFormatter,
          groupIndex = index,
          longestRungForLadderInMonths = selectedBondLadder.maturityMonthsForLongestRung,
          clock = clock,
          onClick = { rungGroup ->
            bondLadderConfigurationAnalytics.trackRungGroupDetailClicked(
              minMaturityMonths = rungGroup.minMaturityMonths,
              maxMaturityMonths = rungGroup.maxMaturityMonths,
              averageYield = rungGroup.averageYield,
            )
            showRungGroupBottomSheet(rungGroup, selectedBondLadder.maturityMonthsForLongestRung, selectedBondLadder.advisoryFee, feeWaiverNotice)
          },
        )
      }.toPersistentList()

      // Loaded is set before currentlySelectedLongestRung is updated, so the remembered rung
      // changes only when a matching ladder was found.
      uiState.value = Loadable.Loaded(
        BondLadderConfigurationUiState(
          minPossibleLadderMaturityMonths = minSupportedLongestRung,
          maxPossibleLadderMaturityMonths = maxSupportedLongestRung,
          averageYield = selectedBondLadder.averageYield,
          taxEquivalentYield = selectedBondLadder.taxEquivalentYield,
          longestRungMonths = selectedBondLadder.maturityMonthsForLongestRung,
          rungGroupListItems = rungGroupListItems,
          numRungs = totalRungs,
          navigateBack = { navigateBack() },
          onAverageYieldTooltipClicked = {
            bondLadderConfigurationAnalytics.trackAverageYieldTooltipClicked(
              averageYield = selectedBondLadder.averageYield,
              taxEquivalentYield = selectedBondLadder.taxEquivalentYield,
            )
            onAverageYieldTooltipClicked.invoke(selectedBondLadder, feeWaiverNotice)
          },
          onRungDetailsTooltipClicked = {
            val longestRungMonths = selectedBondLadder.maturityMonthsForLongestRung
            bondLadderConfigurationAnalytics.trackMaturityScheduleTooltipClicked(
              maxMaturityMonths = longestRungMonths,
            )
            showMaturityExplanationBottomSheet(totalRungs, longestRungMonths)
          },
          onLongestRungSliderChanged = {
            updateUiState(
              context = context,
              supportedBondLadders = supportedBondLadders,
              selectedLongestRung = it,
              minSupportedLongestRung = minSupportedLongestRung,
              maxSupportedLongestRung = maxSupportedLongestRung,
              feeWaiverNotice = feeWaiverNotice,
              taxBracketInfo = taxBracketInfo,
              reinvestmentErrorLabel = checkForLongestRungDateValidity(selectedLongestRung = it, reinvestmentConfig = reinvestmentConfig, context = context),
            )
          },
          onLongestRungSlideCompleted = { selectedMaturitySchedule ->
            bondLadderConfigurationAnalytics.trackMaxMaturitySelected(
              maxMaturityMonths = selectedMaturitySchedule,
            )
          },
          onLongestRungTooltipClicked = {
            bondLadderConfigurationAnalytics.trackLongestRungTooltipClicked(
              maxMaturityMonths = selectedBondLadder.maturityMonthsForLongestRung,
            )
            showLongestRungBottomSheet()
          },
          onTaxEquivalentYieldTooltipClicked = {
            bondLadderConfigurationAnalytics.trackTaxEquivalentYieldTooltipClicked(
              averageYield = selectedBondLadder.averageYield,
              taxEquivalentYield = selectedBondLadder.taxEquivalentYield,
            )
            showTaxEquivalentYieldBottomSheet(
              selectedBondLadder = selectedBondLadder,
              taxBracketInfo = taxBracketInfo,
              feeWaiverNotice = feeWaiverNotice,
            )
          },
          onAutomaticReinvestingTooltipClicked = {
            bondLadderConfigurationAnalytics.trackAutomaticReinvestingTooltipClicked(
              reinvestmentPreference = "on",
            )
            showAutomaticReinvestingBottomSheet()
          },
          onContinueClicked = {
            val reinvestmentSettingsError = checkReinvestmentSettingsValidity(
              selectedLongestRung = selectedLongestRung,
              reinvestmentConfig = reinvestmentConfig,
              context = context,
            )
            bondLadderConfigurationAnalytics.trackBondLadderContinueClicked(
              maxMaturityMonths = selectedBondLadder.maturityMonthsForLongestRung,
              averageYield = selectedBondLadder.averageYield,
              taxEquivalentYield = selectedBondLadder.taxEquivalentYield,
              reinvestmentPreference = reinvestmentConfig.toSelectedReinvestmentPreferenceEnum(),
              errorMessage = reinvestmentSettingsError,
            )
            if (reinvestmentSettingsError != null) {
              // Rebuilding with the validation message keeps the user on this screen and shows the
              // error next to the reinvestment field; the analytics event above has already
              // recorded the same message.
              updateUiState(
                context = context,
                supportedBondLadders = supportedBondLadders,
                selectedLongestRung = selectedLongestRung,
                minSupportedLongestRung = minSupportedLongestRung,
                maxSupportedLongestRung = maxSupportedLongestRung,
                feeWaiverNotice = feeWaiverNotice,
                taxBracketInfo = taxBracketInfo,
                reinvestmentErrorLabel = reinvestmentSettingsError,
              )
            } else {
              // Reached only when checkReinvestmentSettingsValidity returned null, meaning a
              // preference was chosen and any termination date is late enough.
              onSelectionConfirmed(selectedBondLadder.maturityMonthsForLongestRung)
            }
          },
          moneyFormatter = moneyFormatter,
          bondLadderChartState = BondLadderChartUiState(
            rungGroups = selectedBondLadder.bondLadderRungGroups.toBondLadderVisualizationRungGroups(),
            clock = clock,
          ),
          recommendedDepositAmount = moneyFormatter.moneyOrUnknown(value = selectedBondLadder.minimumDepositRecommendation),
          launchReinvestmentSettingsFlow = {
            bondLadderConfigurationAnalytics.trackChooseAReinvestmentOptionFieldClicked(
              selectedReinvestmentPreference = reinvestmentConfig.toSelectedReinvestmentPreferenceEnum(),
            )
            launchReinvestmentSettingsFlow(
              selectedBondLadder.maturityMonthsForLongestRung,
              selectedBondLadder.minimumTerminatedDateTime,
            ) { updatedReinvestmentPreference ->
              reinvestmentConfig = updatedReinvestmentPreference
              // No reinvestmentErrorLabel is passed, so a new choice clears any error shown
              // earlier; the selection label below is recomputed from the updated
              // reinvestmentConfig.
              updateUiState(
                context = context,
                supportedBondLadders = supportedBondLadders,
                selectedLongestRung = selectedLongestRung,
                minSupportedLongestRung = minSupportedLongestRung,
                maxSupportedLongestRung = maxSupportedLongestRung,
                feeWaiverNotice = feeWaiverNotice,
                taxBracketInfo = taxBracketInfo,
              )
            }
          },
          reinvestmentSelectionLabel = when (reinvestmentConfig) {
            is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate -> {
              // The label is computed when the state is built, which is why changing
              // reinvestmentConfig needs the rebuild done in the settings flow callback.
              context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_label_withdraw_interest_and_principal_monthly)
            }

            is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate -> {
              context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_label_reinvesting_on)
            }

            is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate -> {
              // reinvestmentConfig is a mutable property, so Kotlin cannot smart-cast it inside
              // the when branch, and the explicit cast is needed to reach terminatedDate.
              context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_label_termination_date)
                .format((reinvestmentConfig as AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate).terminatedDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
            }

            is AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate, null -> {
              // The default empty preference and a null preference show the same "no reinvestment
              // selected" label.
              context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_label_no_reinvestment_selected)
            }
          },
          reinvestmentError = reinvestmentErrorLabel,
        ),
      )
      // Recorded last so onShow can restore this rung on the next show.
      currentlySelectedLongestRung = selectedLongestRung
    }
  }

  /**
   * Used by Continue; unlike the slider path, it also reports a missing choice.
   */
  private fun checkReinvestmentSettingsValidity(selectedLongestRung: Int, reinvestmentConfig: AbstractBondLadderReinvestmentPreferencesUpdate?, context: Context): String? {
    // Only null counts as no selection here; any non-null preference goes on to the date check.
    if (reinvestmentConfig == null) {
      return context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_error_no_selection)
    }
    return checkForLongestRungDateValidity(selectedLongestRung, reinvestmentConfig, context)
  }

  /**
   * Returns an error message or null; shared by slider changes and Continue so a termination date
   * is revalidated whenever the longest rung moves.
   */
  private fun checkForLongestRungDateValidity(selectedLongestRung: Int, reinvestmentConfig: AbstractBondLadderReinvestmentPreferencesUpdate?, context: Context): String? {
    // Only the reinvest-until-termination-date preference carries a date to check; every other
    // preference, and null, passes.
    if (reinvestmentConfig is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate) {
      // The termination date must fall on or after now plus the longest rung; with a 24-month
      // rung, a date 18 months out fails and one 30 months out passes, and a date exactly 24
      // months out passes because isBefore is strict.
      if (reinvestmentConfig.terminatedDate.isBefore(clock.now().plusMonths(selectedLongestRung))) {
        return context.getString(R.string.signup_bond_ladder_configuration_reinvestment_selection_error_invalid_date)
      }
    }
    return null
  }

  /**
   * Opened from a rung group list item with that group's data plus the ladder-level longest rung,
   * advisory fee and fee waiver notice.
   */
  fun showRungGroupBottomSheet(
    rungGroup: BondLadderRungGroup,
    maturityMonthsForLongestRungInLadder: Int,
    advisoryFee: BigDecimal?,
    feeWaiverNotice: BondLadderFeeWavierNotice?,
  ) {
    bondLadderConfigurationAnalytics.trackRungGroupDetailModalImpression()
    // Dismissing before showing closes whatever dialog the dismissDialog callback tracks, so
    // opening a new sheet does not leave the previous one underneath.
    dismissDialog()
    showDialog(
      BottomSheet.with().customViewBelowDescription {
        // The view receives the context supplied by the bottom sheet builder and is filled in
        // before it is returned; this sheet keeps the builder's default start state instead of
        // STATE_EXPANDED.
        BondLadderRungGroupBottomSheet(moneyFormatter, it).also { view ->
          view.setUpView(rungGroup, maturityMonthsForLongestRungInLadder, advisoryFee, feeWaiverNotice, clock)
        }
      }.build(),
    )
  }

  /**
   * Shows a static explanation sheet opened fully expanded; it takes no ladder data.
   */
  fun showLongestRungBottomSheet() {
    bondLadderConfigurationAnalytics.trackLongestRungModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with().bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondLadderLongestRungBottomSheet(it)
        }
        .build(),
    )
  }

  /**
   * numRungs is the total summed across all rung groups in updateUiState, and maxMaturityMonths is
   * the selected ladder's longest rung.
   */
  fun showMaturityExplanationBottomSheet(numRungs: Int, maxMaturityMonths: Int) {
    bondLadderConfigurationAnalytics.trackMaturityScheduleModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with().bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondLadderMaturityBottomSheet(it).also { view ->
            view.setUpView(numRungs, maxMaturityMonths)
          }
        }
        .build(),
    )
  }

  fun showAutomaticReinvestingBottomSheet() {
    bondLadderConfigurationAnalytics.trackAutomaticReinvestingModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with().bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          // Inflates the shared layout with no data bound, so the sheet content does not depend on
          // the current reinvestment preference.
          CommonBondLadderAutomaticReinvestingBottomSheetBinding.inflate(LayoutInflater.from(it)).root
        }
        .build(),
    )
  }

  /**
   * A null tax bracket or fee notice is passed through unchanged to the sheet view.
   */
  fun showTaxEquivalentYieldBottomSheet(
    selectedBondLadder: SupportedBondLadder,
    taxBracketInfo: SupportedBondLadderTaxBracket?,
    feeWaiverNotice: BondLadderFeeWavierNotice?,
  ) {
    bondLadderConfigurationAnalytics.trackTaxEquivalentModalImpression()
    dismissDialog()
    showDialog(
      BottomSheet.with().bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondLadderTaxEquivalentYieldBottomSheet(it).also { view ->
            view.setUpView(selectedBondLadder, taxBracketInfo, feeWaiverNotice)
          }
        }
        .build(),
    )
  }
}

/**
 * Builds one list row per rung group: a "maturing in" title from the group's maturity range, a
 * pluralized subtitle with the rung count and average yield, and a colored circle icon, with
 * clicks passing the group back to the caller. The rung count is passed twice to getQuantityText,
 * once to choose the plural form and once as a format argument. A null averageYield shows the
 * shared dash-dash string instead of a percentage. The tint cycles through bondLadderRungColors by
 * group index, so with four colors the group at index 5 takes the color at index 1.
 */
fun BondLadderRungGroup.toListItem(
  context: Context,
  moneyFormatter: MoneyFormatter,
  groupIndex: Int,
  longestRungForLadderInMonths: Int,
  clock: Clock,
  onClick: (BondLadderRungGroup) -> Unit
): ListContent = ListItemViewModel(
  primaryContent = Content.Text(
    formatBondLadderRungGroupMaturityRange(
      longestRungForLadderInMonths,
      clock,
      earliestMaturityMonth,
      latestMaturityMonth,
      context
    )
      .let { maturityRange ->
        context.getString(com.tortarix.common.R.string.common_bond_ladder_rung_group_maturing_in, maturityRange)
      }
  ),
  secondaryContent = Content.Text(
    context.getQuantityText(
      R.plurals.signup_bond_ladder_configuration_rung_details_list_item_subtitle,
      bondLadderRungs.size,
      bondLadderRungs.size,
      averageYield?.let { moneyFormatter.percentWithForcedTwoDecimal(it) }
        ?: context.getString(com.tortarix.common.R.string.common_dash_dash)
    ).toString()
  ),
  leftAccessory = VisualAccessory.Icon(
    iconRes = com.tortarix.common.R.drawable.common_bond_ladder_rung_group_circle_singlecolor,
    size = IconSize.Default,
    tint = Color(
      context.resources.getColor(
        bondLadderRungColors[groupIndex % bondLadderRungColors.size].toInt()
      )
    )
  ),
  onClick = { onClick(this) }
)

/**
 * Converts the nullable reinvestment preference into the analytics enum; the default empty
 * preference and null both give null, so events cannot tell these two apart.
 */
fun AbstractBondLadderReinvestmentPreferencesUpdate?.toSelectedReinvestmentPreferenceEnum(): EventCustomProperties.SelectedReinvestmentPreferenceEnum? =
  when (this) {
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.ON
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.OFF
    is AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate,
    null -> null
  }
