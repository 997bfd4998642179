/*
 * Shows an intro screen for updating an asset allocation and reports the user's continue or exit
 * choice through onResult. Screen state lives in a flow that starts as loading. When the step is
 * shown, it publishes a page-view metric, binds the compose content to that flow, and launches a
 * coroutine in a lifecycle-bound scope. For bond portfolios the coroutine fetches interest rates
 * and picks the one matching the account's tax level; every other account type is marked loaded at
 * once with no yield. The fetch is launched again on each onShow.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.R
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Error
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Loadable.Loading
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.AutomatedInvesting
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.BondPortfolio
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType.NonTaxable
import com.tortarix.investment.ui.account.updatessa.composable.NewAssetAllocationUpdateIntro
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Mockable
class NewAssetAllocationUpdateIntroStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val api: SuspendApi,
  private val networkErrorToaster: NetworkErrorToaster,
  private val moneyFormatter: MoneyFormatter,
  @Assisted private val assetAllocationAccountType: UpdateAssetAllocationAccountType,
  @Assisted val onResult: (NewAssetAllocationUpdateIntroResult) -> Unit
) : ComposeStep() {
  /**
   * Starts as Loading so the screen shows a loading state until the coroutine in onShow replaces
   * it with Loaded or Error.
   */
  private val assetAllocationUpdateIntroUiState =
    MutableStateFlow<Loadable<AssetAllocationUpdateIntroUiState>>(Loadable.Loading())
  /**
   * Coroutine scope built from the app-scoped parentScope and attached to the step's lifecycle
   * through attachFieldToLifecycle; the work launched in onShow runs in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope = parentScope))
  /**
   * Created lazily on first use, which is the first onShow; the page category and page name tag
   * every event it publishes.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("new-asset-allocation-update"),
      pageName = PageName("new-asset-allocation-update-overview")
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()
    // The content lambda receives the current state; both buttons only emit a result to onResult,
    // so navigation is left to whoever supplied the callback.
    setLoadableContent(assetAllocationUpdateIntroUiState) {
      NewAssetAllocationUpdateIntro(
        assetAllocationUpdateIntroUiState = it,
        onContinueClicked = {
          onResult(NewAssetAllocationUpdateIntroResult.Continue)
        },
        onExitClicked = {
          onResult(NewAssetAllocationUpdateIntroResult.Exit)
        }
      )
    }
    shown.launch {
      when (assetAllocationAccountType) {
        is BondPortfolio -> {
          Loading(
            data = AssetAllocationUpdateIntroUiState(
              assetAllocationAccountType = assetAllocationAccountType,
              secYieldPercentage = null
            )
          )
          // The state is written once, with the outcome of getBondPortfolioInterestRate mapped to
          // Loaded or Error.
          assetAllocationUpdateIntroUiState.value =
            when (val bondPortfolioInterestRateResponse = api.getBondPortfolioInterestRate()) {
              is ApiResult.Success -> {
                // Takes the first entry whose taxBracketCategoryCode equals the account's
                // taxLevel; if none matches or its rate is null, secYieldPercentage stays null
                // instead of failing, otherwise the rate is formatted as a percent with two forced
                // decimals.
                val interestRate = bondPortfolioInterestRateResponse.data.interestRates.find {
                  it.taxBracketCategoryCode == assetAllocationAccountType.taxLevel
                }?.interestRate.let { rate: BigDecimal? ->
                  rate?.let { moneyFormatter.percentWithForcedTwoDecimal(rate) }
                }
                Loaded(
                  data = AssetAllocationUpdateIntroUiState(
                    assetAllocationAccountType = assetAllocationAccountType,
                    secYieldPercentage = interestRate
                  )
                )
              }

              is ApiResult.NetworkError -> {
                // The network and failure branches both show a toast with the same message and
                // also move the state to Error, so the screen leaves its loading state either way.
                networkErrorToaster.showErrorMessage(
                  bondPortfolioInterestRateResponse.networkErrorThrowable,
                  R.string.api_unable_to_dismiss_callout
                )
                Error(bondPortfolioInterestRateResponse.networkErrorThrowable)
              }

              is ApiResult.Failure -> {
                networkErrorToaster.showErrorMessage(
                  bondPortfolioInterestRateResponse.networkErrorThrowable,
                  R.string.api_unable_to_dismiss_callout
                )
                Error(bondPortfolioInterestRateResponse.networkErrorThrowable)
              }
            }
        }

        is AutomatedInvesting,
        is AutomatedInvestingCalifornia,
        is NonTaxable -> {
          // These account types need no remote data, so the state goes straight to Loaded with a
          // null yield.
          assetAllocationUpdateIntroUiState.value = Loaded(
            data = AssetAllocationUpdateIntroUiState(
              assetAllocationAccountType = assetAllocationAccountType,
              secYieldPercentage = null
            )
          )
        }
      }
    }
  }
}
