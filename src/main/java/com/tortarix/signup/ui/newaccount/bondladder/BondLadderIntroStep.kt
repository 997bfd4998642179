/*
 * Shows the bond ladder intro screen: when shown, it fetches the intro page info, turns it into a
 * UI state of formatted percentages and click handlers, and renders it through content that
 * follows a loading, error or loaded state. Taps either report a result to the caller through
 * onResult (exit, continue, average-yield details), open an external link, or show a bottom sheet
 * with the fully taxed interest breakdown. Analytics events go out for the page view and for the
 * tracked taps. The uiState field is the shared state: loadData writes it and setLoadableContent
 * reads it.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderIntro
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Built through BondLadderIntroStepFactory, which supplies only onResult; the API, formatter, link
 * launcher and analytics come from injection.
 */
@Mockable
class BondLadderIntroStep @AssistedInject constructor(
  @Assisted private val onResult: (BondLadderIntroResult) -> Unit,
  private val suspendApi: SuspendApi,
  private val moneyFormatter: MoneyFormatter,
  private val linkLauncher: LinkLauncher,
  private val analytics: BondLadderIntroAnalytics,
) : ComposeStep() {

  /**
   * Dialog holder tied to the step through attachFieldToLifecycle; the fully taxed interest
   * handler dismisses any current dialog before showing a new sheet, so repeated taps leave a
   * single sheet.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Starts as Loading so a loading state shows until loadData replaces it with Error or Loaded;
   * being Compose state, each assignment redraws the content.
   */
  private val uiState = mutableStateOf<Loadable<BondLadderIntroUiState>>(Loadable.Loading())

  /**
   * Binds the content to uiState, so the screen follows whatever loadData later stores there.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    loadData()
    setLoadableContent(uiState) { BondLadderIntro(it) }
  }

  private fun loadData() {
    // The request runs in shownScope, and its outcome only changes uiState; onResult is called
    // from the click handlers, never from here.
    shownScope.launch {
      suspendApi.getBondLadderIntroPageInfo().let {
        when (it) {
          is ApiResult.Failure -> {
            // A failure reply and a network error both become the same Error state, carrying the
            // throwable from networkErrorThrowable.
            uiState.value = Loadable.Error(it.networkErrorThrowable)
          }
          is ApiResult.NetworkError -> {
            uiState.value = Loadable.Error(it.networkErrorThrowable)
          }
          is ApiResult.Success -> {
            val supportedBondLadderTaxBracket =
              it.data.fullyTaxedInterestForLadder?.supportedBondLadderTaxBracket
            // Picks the page-view variant: LOGGED_IN when the state tax rate is not equal to zero,
            // otherwise LOGGED_IN_NO_STATE_TAX.
            val pageViewToSend =
              if (supportedBondLadderTaxBracket?.stateTaxRate.isNotEqualToIgnoringScale(
                  BigDecimal.ZERO,
                )
              ) {
                EventCustomProperties.IntroStateEnum.LOGGED_IN
              } else {
                EventCustomProperties.IntroStateEnum.LOGGED_IN_NO_STATE_TAX
              }
            // Sent once per successful load, before the content switches to Loaded.
            analytics.sendPageView(pageViewToSend)
            // Percentages are formatted with two forced decimals; ladderLength, yieldForLadder and
            // advisoryFee must be present, since the non-null assertions throw if any is missing.
            // fullyTaxedInterest stays null when the response has none, and every click lambda
            // captures this response, so handlers act on the data of this load.
            uiState.value = Loadable.Loaded(
              BondLadderIntroUiState(
                bondLadderLengthForDisplayedYields = it.data.ladderLength!!,
                bondLadderAverageYield = moneyFormatter.percentWithForcedTwoDecimal(
                  it.data.yieldForLadder!!,
                ),
                advisoryFee = moneyFormatter.percentWithForcedTwoDecimal(
                  it.data.advisoryFee!!,
                ),
                fullyTaxedInterest = it.data.fullyTaxedInterestForLadder?.let { item ->
                  BondLadderIntroFullyTaxedInterestUiState(
                    taxEquivalentYield = moneyFormatter.percentWithForcedTwoDecimal(
                      item.taxEquivalentYield,
                    ),
                    filingStatus = item.supportedBondLadderTaxBracket.filingStatus.toString(),
                    pretaxAnnualIncome = item.supportedBondLadderTaxBracket.pretaxAnnualIncome.toString(),
                    stateOfResidence = item.supportedBondLadderTaxBracket.stateAbbreviation.toString(),
                    stateTaxRate = item.supportedBondLadderTaxBracket.stateTaxRate.toString(),
                  )
                },
                goBack = { onResult(BondLadderIntroResult.Exit) },
                onAverageYieldLinkClicked = {
                  analytics.averageYieldLinkClick(it.data.yieldForLadder)
                  onResult(
                    BondLadderIntroResult.ClickAverageYield(
                      grossAverageYield = moneyFormatter.percentWithForcedTwoDecimal(it.data.grossYieldForLadder!!),
                      averageYield = moneyFormatter.percentWithForcedTwoDecimal(
                        it.data.yieldForLadder!!,
                      ),
                      advisoryFee = moneyFormatter.percentWithForcedTwoDecimal(
                        it.data.advisoryFee!!,
                      ),
                      analytics = analytics,
                    ),
                  )
                },
                onFullyTaxedInterestLinkClicked = {
                  val taxBracket = it.data.fullyTaxedInterestForLadder?.supportedBondLadderTaxBracket
                  dialogComponent.dialog?.dismiss()
                  dialogComponent.showDialog(
                    BottomSheet.with()
                      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                      .customViewBelowDescription { activity ->
                        analytics.fullyTaxedInterestLinkClick(
                          it.data.fullyTaxedInterestForLadder?.taxEquivalentYield,
                        )
                        // The sheet view is built from the activity inside this builder, so the
                        // fully taxed interest event is sent when the sheet builds its view.
                        val bondLadderFullyTaxedInterestBottomSheet =
                          BondLadderFullyTaxedInterestBottomSheet(activity)
                        // Percentages use the sheet's own formatter; taxEquivalentYield must be
                        // non-null here, while taxBracket is passed as it is and may be null.
                        bondLadderFullyTaxedInterestBottomSheet.setUpView(
                          bondLadderFullyTaxedInterestBottomSheet.moneyFormatter.percentWithForcedTwoDecimal(
                            it.data.fullyTaxedInterestForLadder?.taxEquivalentYield!!,
                          ),
                          bondLadderFullyTaxedInterestBottomSheet.moneyFormatter.percentWithForcedTwoDecimal(
                            it.data.advisoryFee!!,
                          ),
                          taxBracket,
                          analytics,
                        )
                        // The builder's last expression is the view placed below the sheet
                        // description.
                        bondLadderFullyTaxedInterestBottomSheet
                      }
                      .build(),
                  )
                },
                onTermsApplyLinkClicked = {
                  linkLauncher.launchLink(
                    "https://support.company.example/hc/en-us/articles/23265024478484-Automated-Bond-Ladders",
                  )
                },
                onFederalReserveRemarksLinkClicked = {
                  linkLauncher.launchLink("https://www.federalreserve.gov/newsevents/speech/powell20240403a.htm")
                },
                onContinue = {
                  analytics.continueClicked()
                  onResult(BondLadderIntroResult.Continue)
                },
              ),
            )
          }
        }
      }
    }
  }
}
