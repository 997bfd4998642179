/*
 * Shows the user's recommended tax level next to their income, state of residence and filing
 * status, and reports each button tap back to the caller as a result. On show, the step publishes
 * a page view and binds the Compose screen to a loadable state holder. It then launches a
 * coroutine that fetches a recommended allocation plan, for either an existing account or a new
 * account request. The response and the person requirement are turned into display strings, and
 * the entry state picks which buttons and callbacks appear. A failure or network error puts the
 * screen into an error state instead.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Error
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Screen
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarState
import com.tortarix.di.AppScope
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryResult.Continue
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryResult.EditTaxLevel
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryResult.Exit
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryResult.UpdateTaxInfo
import com.tortarix.investment.ui.account.taxlevelsummary.composable.LessCommonTaxSituationsBottomSheet
import com.tortarix.investment.ui.account.taxlevelsummary.composable.TaxLevelSummary
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.FilingStatus
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.AssetAllocationUpdate
import com.tortarix.navigation.TaxLevelSummaryEntryState.EditPortfolioExisting
import com.tortarix.navigation.TaxLevelSummaryEntryState.EditPortfolioOnboarding
import com.tortarix.navigation.TaxLevelSummaryEntryState.ExistingAccountEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.NewAccountEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.Onboarding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.getDisplayText
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR
import com.tortarix.models.R as ModelsR

/**
 * The step never navigates on its own: every outcome (Exit, Continue, EditTaxLevel, UpdateTaxInfo)
 * goes to onResult, and tooltip taps go to onTaxLevelTooltipClicked with the recommended category
 * code.
 */
@Mockable
class TaxLevelSummaryStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val api: SuspendApi,
  internal val linkLauncher: LinkLauncher,
  private val moneyFormatter: MoneyFormatter,
  @Assisted private val accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
  @Assisted private val entryState: TaxLevelSummaryEntryState,
  @Assisted private val requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
  @Assisted private val onResult: (TaxLevelSummaryResult) -> Unit,
  @Assisted private val onTaxLevelTooltipClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit
) : ComposeStep() {
  /**
   * Starts as Loading, so the screen shows a loading state until the fetch in onShow writes Loaded
   * or Error; the Compose content reads this state, so each write recomposes the screen.
   */
  private val uiState = mutableStateOf<Loadable<UiState>>(Loadable.Loading())
  /**
   * A child scope built from the app-scoped parent and attached to this step's lifecycle; the
   * fetch runs here rather than directly in parentScope.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Built lazily on the first page view, so the factory is called at most once per step instance.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("portfolio-allocation"),
      PageName("tax-level-summary"),
    )
  }

  /**
   * The content is set before the fetch is launched, so the loading state renders at once; each
   * call republishes the page view and fetches again.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()
    setLoadableContent(uiState) {
      Screen(
        toolbarState = ToolbarState(navBarOnClick = { onResult(Exit) }),
        content = {
          TaxLevelSummary(uiState = it)
        },
      )
    }
    shown.launch {
      when (val result = getRecommendedAllocationPlan()) {
        is ApiResult.Success -> {
          // A successful response must carry a recommended category; its code feeds the tax level
          // text, the EditTaxLevel result and the tooltip callback.
          val recommendedTaxBracketCategory = result.data.recommendedTaxBracketCategory!!
          val taxBracketCategoryCode = recommendedTaxBracketCategory.taxBracketCategoryCode
          // pretaxAnnualIncome, homeAddress, its stateAbbreviation and filingStatus must all be
          // non-null here; the state is shown as the enum constant's name, and income goes through
          // moneyFormatter.
          val taxSummaryListValues = TaxSummaryListValues(
            taxLevelText = taxBracketCategoryCode.getDisplayText(context),
            annualIncomeText = moneyFormatter.money(requirement.pretaxAnnualIncome!!),
            stateOfResidenceText = requirement.homeAddress!!.stateAbbreviation!!.name,
            taxFilingStatusText = when (requirement.filingStatus!!) {
              FilingStatus.SINGLE -> context.getString(ModelsR.string.models_new_account_tax_filing_status_flow_watermark_single)
              FilingStatus.HEAD_HOUSEHOLD -> context.getString(ModelsR.string.models_new_account_tax_filing_status_flow_watermark_head_of_household)
              FilingStatus.MARRIED_SEPARATE -> context.getString(ModelsR.string.models_new_account_tax_filing_status_flow_watermark_married_separately)
              FilingStatus.MARRIED_JOINT -> context.getString(ModelsR.string.models_new_account_tax_filing_status_flow_watermark_married_jointly)
              // The enum's default value maps to a generic unknown-filing label instead of one of
              // the four filing status labels.
              FilingStatus.ENUM_DEFAULT_VALUE -> context.getString(ModelsR.string.models_filing_unknown)
            },
          )
          // Onboarding and AssetAllocationUpdate get Continue as the primary button and an edit
          // button only for automated investing. Both EditPortfolio states always get the update
          // and edit buttons.
          uiState.value = Loaded(
            when (entryState) {
              is Onboarding, is AssetAllocationUpdate -> UiState(
                accountTypeVariant = accountTypeVariant,
                taxSummaryListValues = taxSummaryListValues,
                primaryButtonText = context.getString(CommonR.string.common_continue),
                secondaryButtonText = when (accountTypeVariant) {
                  // Bond portfolios get null text here and a null callback below, so the two
                  // secondary fields stay null or non-null together.
                  TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO -> null
                  TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING -> context.getString(R.string.investment_tax_level_summary_edit_tax_info_button)
                },
                onPrimaryButtonClicked = { onResult(Continue) },
                // Only automated investing accounts can edit the tax level from here
                onSecondaryButtonClicked = if (accountTypeVariant == TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING) {
                  { onResult(EditTaxLevel(taxBracketCategoryCode)) }
                } else {
                  null
                },
                onTaxSituationDiffersClicked = ::showTaxSituationsBottomSheet,
                onTaxLevelTooltipClicked = { onTaxLevelTooltipClicked(taxBracketCategoryCode) },
              )
              is EditPortfolioExisting, is EditPortfolioOnboarding -> UiState(
                accountTypeVariant = accountTypeVariant,
                taxSummaryListValues = taxSummaryListValues,
                primaryButtonText = context.getString(R.string.investment_tax_level_summary_update_tax_info_button),
                secondaryButtonText = context.getString(R.string.investment_tax_level_summary_edit_tax_info_button),
                onPrimaryButtonClicked = { onResult(UpdateTaxInfo) },
                onSecondaryButtonClicked = { onResult(EditTaxLevel(taxBracketCategoryCode)) },
                onTaxSituationDiffersClicked = ::showTaxSituationsBottomSheet,
                onTaxLevelTooltipClicked = { onTaxLevelTooltipClicked(taxBracketCategoryCode) },
              )
            },
          )
        }
        is ApiResult.Failure,
        is ApiResult.NetworkError,
        -> uiState.value = Error(throwable = result.networkErrorThrowable)
      }
    }
  }

  /**
   * Rebinding entryState to a local val lets the branches smart-cast it. Existing accounts are
   * looked up by account id and new ones by account request id, each with its managed portfolio
   * flavor, and the last argument is always null. Any other entry state throws
   * IllegalArgumentException inside the launched coroutine rather than producing an ApiResult.
   */
  private suspend fun getRecommendedAllocationPlan() = when (val entryState = entryState) {
    is ExistingAccountEntryState -> api.getRecommendedAssetAllocationPlanForAccount(
      entryState.accountId,
      entryState.managedPortfolioFlavor,
      null,
    )
    is NewAccountEntryState -> api.getRecommendedAssetAllocationPlanForAccountRequest(
      entryState.newAccountContext.accountRequestId!!,
      entryState.newAccountContext.managedPortfolioFlavor,
      null,
    )
    else -> throw IllegalArgumentException("Unexpected entry state for tax level summary journey")
  }

  /**
   * Both UiState variants pass this function as onTaxSituationDiffersClicked; the sheet's one
   * action opens a fixed whitepaper link through linkLauncher.
   */
  internal fun showTaxSituationsBottomSheet() {
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet {
        LessCommonTaxSituationsBottomSheet(
          onViewWhitepaperClicked = {
            linkLauncher.launchLink(
              "https://research.example/whitepapers/investment-methodology/",
            )
          },
        )
      },
    )
  }

  /**
   * Holds ready-to-render text plus click handlers built in onShow. Because it holds lambdas
   * created anew on each load, two instances built by separate loads compare unequal even with the
   * same text.
   */
  data class UiState(
    val accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    val taxSummaryListValues: TaxSummaryListValues,
    val primaryButtonText: String,
    val secondaryButtonText: String?,
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: (() -> Unit)?,
    val onTaxSituationDiffersClicked: () -> Unit,
    val onTaxLevelTooltipClicked: () -> Unit,
  )

  /**
   * Every field is already a formatted, context-localized string, so the composable does no
   * formatting of its own.
   */
  data class TaxSummaryListValues(
    val taxLevelText: String,
    val annualIncomeText: String,
    val stateOfResidenceText: String,
    val taxFilingStatusText: String,
  )
}
