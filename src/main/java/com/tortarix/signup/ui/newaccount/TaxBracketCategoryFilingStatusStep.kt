/*
 * Runs one signup step where the user picks one of four tax filing statuses and sends each outcome
 * to its owner through the onResult callback. onCreate injects the dependencies and builds the
 * page metrics publisher. onShow sends a reset result, styles the toolbar, fills the list and
 * picks the subtitle. Tapping a row sends a save result with the chosen status and that publisher,
 * so onCreate must run before any row can be tapped.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.colorsystem.R as colorsystem_R
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.FilingStatus
import com.tortarix.models.R as models_R
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountTaxFilingStatusBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isBondLadderRequest
import javax.inject.Inject

/**
 * Holds no choice of its own; every result goes straight to onResult, and newAccountContext is
 * read only to pick the subtitle.
 */
@Mockable
class TaxBracketCategoryFilingStatusStep(
  private val onResult: (TaxBracketFilingStatusResult) -> Unit,
  private val newAccountContext: NewAccountContext
) : Step<SignupNewAccountTaxFilingStatusBinding>(SignupNewAccountTaxFilingStatusBinding::inflate) {

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Set in onCreate, not injected; reading it before onCreate has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var themer: Themer

  override fun onCreate(context: Context) {
    // If the injector is null, nothing is injected, and the lateinit fields stay unset until the
    // next line touches the factory and throws.
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-tax-filing-status"))
  }

  override fun onShow(context: Context, binding: SignupNewAccountTaxFilingStatusBinding) {
    // Each time the step is shown, a reset result goes out before the list is rebuilt and before
    // any new status can be sent.
    onResult(TaxBracketFilingStatusResult.ResetRequirement)
    initToolbar()
    binding.flowWatermark.hideWatermark()
    binding.taxFilingStatusListView.adapter.replaceAll(getAnswers())
    // Bond ladder requests get their own subtitle; every other request falls back to the default
    // string.
    binding.taxFilingStatusSubtitle.textRes = if (newAccountContext.isBondLadderRequest()) R.string.signup_tax_filing_subtitle_for_aia_abl
      else R.string.signup_tax_filing_subtitle_for_abp
  }

  /**
   * Builds nine entries, with dividers at both ends and between the four status rows: divider,
   * single, divider, married jointly, divider, married separately, divider, head of household,
   * divider. A label is null if the step has no view at that moment.
   */
  private fun getAnswers(): List<ToolkitListItemViewModel> {
    val items = mutableListOf<ToolkitListItemViewModel>()
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view?.context?.getString(
          models_R.string.models_new_account_tax_filing_status_flow_watermark_single,
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          submitFilingStatus(FilingStatus.SINGLE)
        },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view?.context?.getString(
          models_R.string.models_new_account_tax_filing_status_flow_watermark_married_jointly,
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          submitFilingStatus(FilingStatus.MARRIED_JOINT)
        },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view?.context?.getString(
          models_R.string.models_new_account_tax_filing_status_flow_watermark_married_separately,
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          submitFilingStatus(FilingStatus.MARRIED_SEPARATE)
        },
      ),
    )
    items.add(ToolkitListItemViewModel.Divider)

    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = view?.context?.getString(
          models_R.string.models_new_account_tax_filing_status_flow_watermark_head_of_household,
        ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          submitFilingStatus(FilingStatus.HEAD_HOUSEHOLD)
        },
      ),
    )

    items.add(ToolkitListItemViewModel.Divider)
    return items
  }

  /**
   * Passes the page metrics publisher along with the status, so the result carries this page's
   * metrics context.
   */
  private fun submitFilingStatus(filingStatus: FilingStatus) {
    onResult(TaxBracketFilingStatusResult.SaveFilingStatusRequirement(filingStatus, productMetricsPublisher))
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // Uses view!!, so this throws if the step has no view; onShow is its only caller.
    val surfaceColor = themer.getColorRes(colorsystem_R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(colorRes = surfaceColor, theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE),
    )
  }
}
