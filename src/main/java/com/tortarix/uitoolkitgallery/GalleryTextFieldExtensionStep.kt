/*
 * Builds a gallery screen that demos three text-field modes, switched by a horizontal carousel of
 * tabs. onShow wires the header action and rebuilds the carousel while running the selected tab's
 * click handler, which fills mainPanel. Each tab handler stores its index in selectedTabIndex,
 * clears mainPanel, adds its demo views, then rebuilds the carousel without running a handler so
 * the highlight follows the choice. The separate-extension tab opens a bottom sheet through
 * dialogComponent, and picking an item writes its label into the field and dismisses that dialog.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.input.ToolkitTextFieldMode
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.places.PlacesApi
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.uitoolkitgallery.databinding.GalleryTextFieldExtensionBinding
import com.tortarix.views.BottomSheet
import com.tortarix.views.setUpPlaceMode
import javax.inject.Inject

class GalleryTextFieldExtensionStep @Inject constructor(
  themer: Themer,
  private val galleryThemer: GalleryThemer,
  private val placesApi: PlacesApi,
  private val applicationEnvironment: ApplicationEnvironment,
) : Step<GalleryTextFieldExtensionBinding>(
  inflate = { inflater ->
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
      val binding = GalleryTextFieldExtensionBinding.inflate(themedContext.layoutInflater)
      val colorToolkitSurface = com.tortarix.colorsystem.R.attr.colorToolkitSurface
      // Inflation uses the themed context returned by galleryThemer, and the surface color
      // attribute is resolved against the root view so the background matches that theme.
      binding.root.setBackgroundColor(themer.getColor(colorToolkitSurface, binding.root))
      binding
    }
  }
) {

  // Shared by the header's theme action and the bottom sheet; updateTextFiledWithValue dismisses
  // whatever dialog it currently holds.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context, binding: GalleryTextFieldExtensionBinding) {
    binding.header.action = galleryThemer.getChangeThemePageHeaderAction(context, dialogComponent)
    // Passing true runs the current tab's onClick, so a first show with index 0 runs setNormalUI,
    // and a later show rebuilds whichever tab was last selected.
    updateSelector(true)
  }

  private fun updateSelector(invokeSelectedListener: Boolean = false) {
    // viewBinding is non-null only while the step is shown, so this and the tab handlers must not
    // run after the view is gone.
    viewBinding!!.buttonSelector.replaceAll(getData(invokeSelectedListener))
  }

  // Indexes the list built in getData (0 Normal, 1 Dropdown, 2 Separate Extension); any other
  // value makes the lookup in getData throw.
  private var selectedTabIndex: Int = 0

  private fun getData(invokeSelectedListener: Boolean = false): List<HorizontalCarouselData> {
    val galleryData = listOf(
      HorizontalCarouselData("Normal", selectedTabIndex == 0, onClick = { setNormalUI() }),
      HorizontalCarouselData("Dropdown", selectedTabIndex == 1, onClick = { setDropdownUI() }),
      HorizontalCarouselData("Separate Extension", selectedTabIndex == 2, onClick = {
        setSeparateExtensionUI()
      }),
    )

    // The handler itself calls updateSelector(false), so on this path the carousel is replaced
    // once inside the handler and again by the caller with this list.
    if (invokeSelectedListener) galleryData[selectedTabIndex].onClick()
    return galleryData
  }

  private fun setNormalUI() {
    selectedTabIndex = 0
    viewBinding!!.mainPanel.removeAllViews()
    // False is required here: passing true would call the selected handler again, which would call
    // back into this method without end.
    updateSelector(invokeSelectedListener = false)
  }

  private fun setDropdownUI() {
    selectedTabIndex = 1
    viewBinding!!.mainPanel.removeAllViews()
    val textField1 = ToolkitTextFieldView(view!!.context).apply {
      viewModel = ToolkitTextFieldViewModel(
        "",
        1,
        "Preferred mode of transportation?",
        mode = ToolkitTextFieldMode.Dropdown(GalleryDemoData.DROPDOWN_OPTIONS),
      )
    }
    val textView1 = ToolkitTextView(view!!.context).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      text = "Selected value is "
    }
    val addressTextField = ToolkitTextFieldView(view!!.context).apply {
      viewModel = ToolkitTextFieldViewModel("", 1, "Address")
    }
    val addressTextField2 = ToolkitTextFieldView(view!!.context).apply {
      viewModel = ToolkitTextFieldViewModel("", 1, "Secondary address")
    }

    // Each input event rewrites the label, so choosing a value X shows "Selected value is X".
    textField1.setInputEventListener { value ->
      textView1.text = "Selected value is $value"
    }

    // A chosen place suggestion puts its secondary text into the second field by copying that
    // field's view model, so the other view-model values are kept.
    addressTextField.setUpPlaceMode(
      placesApi = placesApi,
      applicationEnvironment = applicationEnvironment,
      onItemClick = { place ->
        addressTextField2.viewModel = addressTextField2.viewModel.copy(
          displayText = place.getSecondaryText(null),
        )
      },
    )

    viewBinding!!.mainPanel.addView(textField1)
    viewBinding!!.mainPanel.addView(textView1)
    viewBinding!!.mainPanel.addView(addressTextField)
    viewBinding!!.mainPanel.addView(addressTextField2)
    updateSelector(invokeSelectedListener = false)
  }

  private fun setSeparateExtensionUI() {
    selectedTabIndex = 2
    viewBinding!!.mainPanel.removeAllViews()
    val textField1 = ToolkitTextFieldView(view!!.context).apply {
      viewModel = ToolkitTextFieldViewModel(
        "",
        1,
        "Transfer frequency",
        mode = ToolkitTextFieldMode.SeparateExtension { textField ->
          dialogComponent.showDialog(createDialogSelector(textField))
        },
        trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
          SingleColorDrawable(com.tortarix.colorsystem.R.drawable.chevron_down_singlecolor),
          false,
          null,
        ),
      )
    }

    viewBinding!!.mainPanel.addView(textField1)
    updateSelector(invokeSelectedListener = false)
  }

  // The list offers two fixed options, and each item's click passes its own label to
  // updateTextFiledWithValue together with the field that opened the sheet.
  private fun createDialogSelector(textField: ToolkitTextFieldView): DialogCreator {
    return BottomSheet.with()
      .customViewBelowDescription {
        ToolkitListView(textField.context)
          .apply {
            adapter.replaceAll(
              listOf(
                ToolkitListItemViewModel.ListItem(
                  primaryContent = "One time",
                  onClick = { updateTextFiledWithValue(textField, "One time") },
                ),
                ToolkitListItemViewModel.ListItem(
                  primaryContent = "Recurring",
                  onClick = { updateTextFiledWithValue(textField, "Recurring") },
                ),
              ),
            )
          }
      }
      .build()
  }

  internal fun updateTextFiledWithValue(textField: ToolkitTextFieldView, value: String) {
    // Replaces the field's whole text with the chosen label; the safe call makes the dismiss do
    // nothing if dialogComponent holds no dialog.
    textField.inputEditText.setText(SpannableStringBuilder(value))
    dialogComponent.dialog?.dismiss()
  }
}
