/*
 * Shows a static disclosure screen whose text depends on the DisclosureLocation given to each
 * instance through StaticDisclosureStepFactory. onShow first sets the toolbar title and colors,
 * then builds the text for that location and writes it into the binding. The dashboard, stock
 * account and cash account texts are parsed as markup, and their tagged span opens an
 * informational bottom sheet through the shared dialogComponent. The investment and bond ladder
 * texts are plain string resources.
 */
package com.tortarix.ui.disclosure

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStaticDisclosureBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.disclosure.DisclosureLocation.BOND_LADDER_ACCOUNT
import com.tortarix.ui.disclosure.DisclosureLocation.CASH_ACCOUNT
import com.tortarix.ui.disclosure.DisclosureLocation.DASHBOARD
import com.tortarix.ui.disclosure.DisclosureLocation.INVESTMENT_ACCOUNT
import com.tortarix.ui.disclosure.DisclosureLocation.STOCK_ACCOUNT
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.tortarix.colorsystem.R as ColorSystemR

/**
 * The three services are injected, and only disclosureLocation is supplied per instance, by the
 * assisted factory.
 */
@Mockable
open class StaticDisclosureStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val markupText: MarkupText,
  @Assisted private val disclosureLocation: DisclosureLocation
) : Step<CommonStaticDisclosureBinding>(CommonStaticDisclosureBinding::inflate) {
  /**
   * One dialog component, held through attachFieldToLifecycle, serves every click handler built in
   * setUpDisclosure.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context, binding: CommonStaticDisclosureBinding) {
    initToolbar()
    setUpDisclosure(binding, context)
  }

  private fun initToolbar() {
    toolbarHelper.setTitle(R.string.common_static_disclosure_title)
    // The surface color is resolved from a theme attribute against view!!, so the step's view must
    // exist here or a NullPointerException is thrown.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(ColorSystemR.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  private fun setUpDisclosure(binding: CommonStaticDisclosureBinding, context: Context) {
    // This when is used as an expression with no else branch, so the compiler requires a branch
    // for every DisclosureLocation value, and a new location will not compile until it is handled
    // here.
    val disclosureText: CharSequence = when (disclosureLocation) {
      // onClick attaches the handler to the span tagged in the parsed resource, and
      // toSpannableString turns the result into clickable text.
      DASHBOARD ->
        markupText
          .parse(R.string.common_disclosure_text_dashboard)
          .onClick("greenDotBank") {
            // A new bottom sheet is built on every tap.
            dialogComponent.showDialog(
              BottomSheet.with()
                .title(R.string.common_green_dot_id_title)
                .description(R.string.common_green_dot_id_description)
                .build()
            )
          }
          .toSpannableString()
      // getText keeps any styling defined in the resource but adds no click handling.
      INVESTMENT_ACCOUNT ->
        context.getText(R.string.common_disclosure_text_investment_account)
      BOND_LADDER_ACCOUNT ->
        context.getText(R.string.common_disclosure_text_bond_ladder_account)
      STOCK_ACCOUNT ->
        markupText
          .parse(R.string.common_disclosure_text_stock_account)
          .onClick("greenDotBank") {
            dialogComponent.showDialog(
              BottomSheet.with()
                .title(R.string.common_green_dot_id_title)
                .description(R.string.common_green_dot_id_description)
                .build()
            )
          }
          .toSpannableString()
      CASH_ACCOUNT ->
        markupText
          .parse(R.string.common_disclosure_text_cash_account)
          .onClick("greenDotBank") {
            dialogComponent.showDialog(
              BottomSheet.with()
                .title(R.string.common_green_dot_id_title)
                .description(R.string.common_green_dot_id_description)
                .build()
            )
          }
          .toSpannableString()
    }
    binding.setDisclosureText(disclosureText)
  }

  /**
   * Because this is a member extension, it can only be called inside this step.
   */
  fun CommonStaticDisclosureBinding.setDisclosureText(text: CharSequence) {
    disclosureText.text = text
  }
}
