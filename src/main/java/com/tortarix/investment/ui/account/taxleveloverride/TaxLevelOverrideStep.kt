/*
 * Shows a screen for picking a tax level other than the recommended one, and reports the outcome
 * through onResult. The factory supplies the starting and recommended levels, which seed one
 * observable UI state. That state's callbacks drive the rest of the flow. Tapping a list item only
 * changes the highlighted choice. Choosing to override opens a confirmation bottom sheet, and only
 * its confirm button emits TaxLevelOverridden. Learn-more taps emit LearnMore at once, with no
 * confirmation.
 */
package com.tortarix.investment.ui.account.taxleveloverride

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.Screen
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.investment.ui.account.taxleveloverride.composable.ConfirmTaxOverrideDialog
import com.tortarix.investment.ui.account.taxleveloverride.composable.TaxLevelOverride
import com.tortarix.investment.ui.account.taxlevelsummary.composable.LessCommonTaxSituationsBottomSheet
import com.tortarix.links.LinkLauncher
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class TaxLevelOverrideStep @AssistedInject constructor(
  private val toolbarStateFactory: ToolbarStateFactory,
  internal val linkLauncher: LinkLauncher,
  @Assisted("initiallySelectedTaxLevel") private val initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  @Assisted("recommendedTaxLevel") private val recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  @Assisted internal val onResult: (TaxLevelOverrideResult) -> Unit,
) : ComposeStep() {

  /**
   * Compose state read inside setContent, so assigning a new value redraws the screen. The
   * callbacks from initialState write back here. That is allowed because they run only after this
   * property has been assigned.
   */
  internal val uiState: MutableState<TaxLevelOverrideUiState> = mutableStateOf(initialState())

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    val state = toolbarStateFactory.createToolbarStateWithBackNavigation()
    setContent {
      Screen(toolbarState = state) {
        TaxLevelOverride(uiState.value)
      }
    }
  }

  /**
   * initiallySelectedTaxLevel fills both of the first two parameters, so the highlighted radio
   * choice and the starting selection begin equal.
   */
  private fun initialState(): TaxLevelOverrideUiState = TaxLevelOverrideUiState(
    initiallySelectedTaxLevel,
    initiallySelectedTaxLevel,
    recommendedTaxLevel,
    onTaxLevelListItemSelected = { selectedRadioTaxLevel ->
      uiState.value = copy(currentSelectedRadioTaxLevel = selectedRadioTaxLevel)
    },
    onLessCommonTaxSituationsClicked = {
      showLessTaxSituationsBottomSheet()
    },
    onTaxLevelLearnMoreClicked = { learnMoreTaxLevel ->
      onResult(TaxLevelOverrideResult.LearnMore(learnMoreTaxLevel))
    },
    onTaxLevelOverrideSelected = {
      showConfirmTaxLevelOverrideBottomSheet(currentSelectedRadioTaxLevel)
    },
  )

  open fun showLessTaxSituationsBottomSheet() {
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet(
        content = {
          LessCommonTaxSituationsBottomSheet({
            linkLauncher.launchLink("https://research.example/whitepapers/investment-methodology/")
          })
        }
      )
    )
  }

  open fun showConfirmTaxLevelOverrideBottomSheet(
    selectedTaxLevelOverride: ManagedPortfolioTaxBracketCategoryCode
  ) {
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet(
        content = {
          ConfirmTaxOverrideDialog(
            onConfirmClicked = {
              onResult(TaxLevelOverrideResult.TaxLevelOverridden(selectedTaxLevelOverride))
              removeLastDialog()
            },
            onCancelClicked = {
              removeLastDialog()
            }
          )
        }
      )
    )
  }
}
