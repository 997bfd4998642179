/*
 * Presents a signup step whose list offers a yes row and a no row, and reports the choice to its
 * owner through the onResult callback. onCreate injects the dependencies and builds the product
 * metrics publisher, so it must run before onShow or any click. onShow first reports a reset, then
 * styles the toolbar and fills the list. Each click then reports SatisfyRequirement with its
 * boolean and the publisher.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountSpouseTortarixLinkQuestionBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

@Mockable
open class TaxBracketSpouseTortarixAccountStep(
  private val onResult: (TaxBracketSpouseTortarixAccountResult) -> Unit
) : Step<SignupNewAccountSpouseTortarixLinkQuestionBinding>({ SignupNewAccountSpouseTortarixLinkQuestionBinding.inflate(it) }) {
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  // Not injected: assigned in onCreate from the factory, so reading it any earlier throws
  // UninitializedPropertyAccessException.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    val component = SignUpComponentProvider.injector()
    // When the injector is null, injection is skipped, and the next line then fails on the unset
    // factory.
    component?.inject(this)

    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-ls-tax-addtnl-partner-wf-account")
    )
  }

  override fun onShow(context: Context, binding: SignupNewAccountSpouseTortarixLinkQuestionBinding) {
    // Reported on every show, so an answer given earlier is withdrawn until the user taps a row
    // again.
    onResult(TaxBracketSpouseTortarixAccountResult.ResetRequirement)
    initToolbar()
    binding.flowWatermark.hideWatermark()
    binding.spouseTortarixLinkListView.adapter.replaceAll(setupAnswers(context))
  }

  // Builds five entries that alternate dividers and rows: divider, yes, divider, no, divider. Each
  // row's Next accessory calls the matching click method.
  fun setupAnswers(context: Context): List<ToolkitListItemViewModel> {
    return mutableListOf<ToolkitListItemViewModel>().apply {
      add(ToolkitListItemViewModel.Divider)
      add(ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_spouse_tortarix_link_question_yes),
          actionAccessory = ToolkitListItemView
              .ActionAccessory.Next(onClick = ::yesButtonClick)
      ))
      add(ToolkitListItemViewModel.Divider)
      add(ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_spouse_tortarix_link_question_no),
          actionAccessory = ToolkitListItemView
              .ActionAccessory.Next(onClick = ::noButtonClick)
      ))
      add(ToolkitListItemViewModel.Divider)
    }
  }

  fun noButtonClick() {
    onResult(TaxBracketSpouseTortarixAccountResult.SatisfyRequirement(false, productMetricsPublisher))
  }

  // Yes reports true and no reports false, each with the publisher created in onCreate.
  fun yesButtonClick() {
    onResult(TaxBracketSpouseTortarixAccountResult.SatisfyRequirement(true, productMetricsPublisher))
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The non-null assertion throws if the step has no view when the toolbar is set up.
    val colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = colorRes,
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }
}
