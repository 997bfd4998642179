/*
 * Shows four tax filing status choices and passes the chosen one to step.submitFilingStatus as a
 * fixed FilingStatus value. The init block inflates the layout, fills the list with setupAnswers
 * and hides the watermark. Each row's Next accessory calls one submit method, and each submit
 * method maps to exactly one enum constant. The owner can then call setupNavBar, showLoading,
 * hideLoading and hideSubtitle on the built view.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.FilingStatus
import com.tortarix.signup.R
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.models.R as ModelsR

@Mockable
class NewAccountTaxFilingStatusView(
  val step: NewAccountTaxFilingStatusStep,
  context: Context
) : FrameLayout(context) {

  /**
   * These delegated views look up ids that exist only in the layout inflated in init, so init
   * inflates before it touches any of them.
   */
  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)
  var taxFilingStatusListView by bindView<ToolkitListView>(R.id.taxFilingStatusListView)
  var taxFilingStatusSubtitle by bindView<ToolkitTextView>(R.id.taxFilingStatusSubtitle)

  init {
    // Inflation has to come first because the list adapter and the watermark below are read
    // through the bindView fields, which depend on this layout.
    inflate(context, R.layout.signup_new_account_tax_filing_status, this)
    // replaceAll swaps out the adapter's whole contents, so these rows are the list's only items.
    taxFilingStatusListView.adapter.replaceAll(setupAnswers())
    flowWatermark.hideWatermark()
  }

  /**
   * Wraps every option in dividers, one before, one between each pair and one after, so four
   * options give nine entries in the order single, married jointly, married separately, head of
   * household.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val taxFilingOptions = mutableListOf<ToolkitListItemViewModel>()

    taxFilingOptions.add(ToolkitListItemViewModel.Divider)
    taxFilingOptions.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(ModelsR.string.models_new_account_tax_filing_status_flow_watermark_single),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitSingleFilingStatus() }
      )
    )
    taxFilingOptions.add(ToolkitListItemViewModel.Divider)
    taxFilingOptions.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent =
          context.getString(
            ModelsR.string.models_new_account_tax_filing_status_flow_watermark_married_jointly
          ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitMarriedJointlyFilingStatus() }
      )
    )
    taxFilingOptions.add(ToolkitListItemViewModel.Divider)
    taxFilingOptions.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent =
          context.getString(
            ModelsR.string.models_new_account_tax_filing_status_flow_watermark_married_separately
          ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitMarriedSeparatelyFilingStatus() }
      )
    )
    taxFilingOptions.add(ToolkitListItemViewModel.Divider)
    taxFilingOptions.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent =
          context.getString(
            ModelsR.string.models_new_account_tax_filing_status_flow_watermark_head_of_household
          ),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitHeadOfHouseholdFilingStatus() }
      )
    )
    taxFilingOptions.add(ToolkitListItemViewModel.Divider)
    return taxFilingOptions
  }

  fun submitSingleFilingStatus() {
    step.submitFilingStatus(FilingStatus.SINGLE)
  }

  fun submitMarriedJointlyFilingStatus() {
    step.submitFilingStatus(FilingStatus.MARRIED_JOINT)
  }

  fun submitMarriedSeparatelyFilingStatus() {
    step.submitFilingStatus(FilingStatus.MARRIED_SEPARATE)
  }

  fun submitHeadOfHouseholdFilingStatus() {
    step.submitFilingStatus(FilingStatus.HEAD_HOUSEHOLD)
  }

  /**
   * The nav bar appears only when the owner calls this, because init hides the watermark.
   */
  fun setupNavBar(navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
  }

  /**
   * Touch events stay off while loading is shown, so the list cannot be tapped again until
   * hideLoading runs.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * GONE removes the subtitle from the layout entirely, so it takes no space, unlike INVISIBLE.
   */
  fun hideSubtitle() {
    taxFilingStatusSubtitle.setVisibility(GONE)
  }
}
