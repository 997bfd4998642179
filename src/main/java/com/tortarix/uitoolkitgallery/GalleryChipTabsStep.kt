/*
 * Builds a gallery screen that shows several rows of chip tabs: plain text panels, icon tabs, icon
 * tabs with counts, and tabs whose panels hold a radio group or a checkbox. Each row's selected
 * tab name is kept in a field of the step. onShow seeds that field with a default the first time
 * it runs, and the row's change callback updates it, so showing the step again restores the last
 * choice. Each tab builds its panel through its createPanelLambda, which receives a context. The
 * binding is inflated inside the gallery's saved theme.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.Gravity.CENTER
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitCheckBoxView
import com.tortarix.basis.ui.chiptabs.ChipTabConfig
import com.tortarix.basis.ui.chiptabs.ChipTabData
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryChipTabsBinding
import com.tortarix.views.setPaddingRes
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.core.R as CoreR

class GalleryChipTabsStep @Inject constructor(
  private val galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val toaster: Toaster
) : Step<GalleryChipTabsBinding>({
  /**
   * The binding is inflated with the layout inflater of the themed context that doWithSavedTheme
   * hands to the block, not the raw context from the parent.
   */
  galleryThemer.doWithSavedTheme(it.context) { themedContext -> GalleryChipTabsBinding.inflate(themedContext.layoutInflater) }
}) {

  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  // Each selection field holds a tab's displayName, and null means onShow has not picked a default
  // yet. The second field is shared by two rows, chipTabs2 and chipTabsCount.
  var chipTab1Selection1: String? = null
  var chipTab1Selection2: String? = null
  var chipTab1Selection3: String? = null
  var chipTab1Selection4: String? = null

  init {
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(context: Context, binding: GalleryChipTabsBinding) {
    toolbarHelper.setTitle(R.string.gallery_chip_tabs_title)
    toolbarHelper.zeroActionBarElevation()

    val chipTabsSet1 =
      listOf(
        ChipTabData("Chip Tabs", createPanelLambda = {
          getSimpleTextViewPanel(context, context.getString(R.string.gallery_chip_tabs_description_1))
        }),
        ChipTabData("Default Settings", createPanelLambda = {
          getSimpleTextViewPanel(context, context.getString(R.string.gallery_chip_tabs_description_2))
        }),
        ChipTabData("Icons", createPanelLambda = {
          getSimpleTextViewPanel(context, context.getString(R.string.gallery_chip_tabs_description_3))
        })
      )
    // The default applies only while the field is null, so a tab chosen earlier survives a later
    // onShow on the same step instance. The !! below cannot throw because the field is set here if
    // it was empty.
    if (chipTab1Selection1 == null) {
      chipTab1Selection1 = chipTabsSet1[0].displayName
    }
    binding.chipTabs.setup(
      ChipTabConfig(chipTabsSet1, chipTab1Selection1!!) { newChipTabData ->
        chipTab1Selection1 = newChipTabData.displayName
      }
    )

    val chipTabsSet2 =
      listOf(
        ChipTabData("Transfer In", displayCount = null, iconRes = ColorSystemR.drawable.money_in_singlecolor, createPanelLambda = {
          getSimpleTextViewPanel(context, "Transfer In")
        }),
        ChipTabData("Transfer Out", displayCount = null, iconRes = ColorSystemR.drawable.money_out_singlecolor, createPanelLambda = {
          getSimpleTextViewPanel(context, "Transfer Out")
        }),
        ChipTabData("Cash to Investment", displayCount = null, iconRes = ColorSystemR.drawable.transfer_cash_to_investment_singlecolor, createPanelLambda = {
          getSimpleTextViewPanel(context, "Investments")
        }),
        ChipTabData("Investment to Cash", displayCount = null, iconRes = ColorSystemR.drawable.transfer_investment_to_cash_singlecolor, createPanelLambda = {
          getSimpleTextViewPanel(context, "Investment to Cash")
        }),
        ChipTabData("Cash Category", displayCount = null, iconRes = ColorSystemR.drawable.cash_and_categories_singlecolor, createPanelLambda = {
          getSimpleTextViewPanel(context, "Cash Category")
        })
      )
    // This row defaults to index 3, "Investment to Cash", not to the first tab.
    if (chipTab1Selection2 == null) {
      chipTab1Selection2 = chipTabsSet2[3].displayName
    }
    binding.chipTabs2.setup(
      ChipTabConfig(chipTabsSet2, chipTab1Selection2!!) { newChipTabData ->
        chipTab1Selection2 = newChipTabData.displayName
      }
    )

    // zip pairs the five tabs with the five counts in order, so "Transfer In" gets 1 and "Cash
    // Category" gets 10000. copy keeps each tab's name, icon and panel lambda. zip stops at the
    // shorter list, so a sixth tab would be dropped from this row.
    val chipTabsCount =
      chipTabsSet2.zip(listOf(1, 10, 100, 1000, 10000)) { chipTab, count -> chipTab.copy(displayCount = count) }

    // This row reuses chipTab1Selection2, and its tab names match set 2 because copy kept them.
    // Both rows therefore start on the same tab, and a change in either row overwrites the value
    // the other row reads on its next onShow.
    binding.chipTabsCount.setup(
      ChipTabConfig(chipTabsCount, chipTab1Selection2!!) { newChipTabData ->
        chipTab1Selection2 = newChipTabData.displayName
      }
    )

    // Sets 3 and 4 differ only in the helper text their checkbox panel shows.
    val chipTabsSet3 =
      listOf(
        ChipTabData("Radio Group", createPanelLambda = ::createRadioList),
        ChipTabData("Checkbox", createPanelLambda = { createCheckBox(it, "State is saved") })
      )
    val chipTabsSet4 =
      listOf(
        ChipTabData("Radio Group", createPanelLambda = ::createRadioList),
        ChipTabData("Checkbox", createPanelLambda = { createCheckBox(it, "State is not saved") })
      )

    if (chipTab1Selection3 == null) {
      chipTab1Selection3 = chipTabsSet3[0].displayName
    }
    binding.chipTabs3.setup(
      ChipTabConfig(chipTabsSet3, chipTab1Selection3!!) { newChipTabData ->
        chipTab1Selection3 = newChipTabData.displayName
      }
    )
    // Row 4 defaults to index 1, the Checkbox tab.
    if (chipTab1Selection4 == null) {
      chipTab1Selection4 = chipTabsSet4[1].displayName
    }
    binding.chipTabs4.setup(
      ChipTabConfig(chipTabsSet4, chipTab1Selection4!!, true) { newChipTabData ->
        chipTab1Selection4 = newChipTabData.displayName
      }
    )
    binding.chipTabs4.isEnabled = false
  }

  // Every panel in the first two sets comes from here: a padded text view with WRAP_CONTENT size.
  // Its gravity CENTER is a LinearLayout.LayoutParams field, so it only takes effect when the
  // parent is a LinearLayout.
  private fun getSimpleTextViewPanel(context: Context, panelText: String): ToolkitTextView {
    return ToolkitTextView(context)
      .apply {
        text = panelText
        setPaddingRes(CoreR.dimen.contentPadding, CoreR.dimen.contentPadding)
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
          gravity = CENTER
        }
      }
  }

  // createPanelLambda passes the context in, which lets this be used as a function reference.
  private fun createRadioList(context: Context): ToolkitRadioGroup {
    return ToolkitRadioGroup(context).apply {
      setPaddingRes(CoreR.dimen.contentPadding, CoreR.dimen.contentPadding)
      // The trailing lambda turns each label into a ToolkitRadioButtonModel, passing the label as
      // its first argument and giving it a callback that shows a short info toast.
      addItems(
        listOf("Item 1", "Item 2")
      ) {
        ToolkitRadioButton.ToolkitRadioButtonModel(it, null) {
          toaster.showShortInfoToast(it)
        }
      }
    }
  }

  // A new checkbox is built each time this is called, and it always starts checked with the label
  // "Item 1". Only the helper text changes between rows 3 and 4.
  private fun createCheckBox(context: Context, helperText: String): ToolkitCheckBoxView =
    ToolkitCheckBoxView(context).apply {
      setPaddingRes(CoreR.dimen.contentPadding, CoreR.dimen.contentPadding)
      label = "Item 1"
      helperContent = helperText
      checked = true
    }
}
