/*
 * Builds a gallery screen that shows radio groups in use. The view binding is inflated inside a
 * context from the gallery themer's saved theme. On show, the step sets the toolbar and fills
 * three groups. It also wires a checkbox that enables or disables the first group, and a button
 * that opens a bottom sheet whose input adds items to that first group. The dialog component is
 * tied to the step's lifecycle, so the sheet's callback can dismiss the dialog it opened.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton.ToolkitRadioButtonModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.componentbuilder.BottomSheetInputBuilder
import com.tortarix.uitoolkitgallery.databinding.GalleryRadioGroupBinding
import javax.inject.Inject

class GalleryRadioGroupStep @Inject constructor(
  private val themer: Themer,
  galleryThemer: GalleryThemer,
  val toaster: Toaster,
  private val markupText: MarkupText,
  private val toolbarHelper: ToolbarHelper,
) : Step<GalleryRadioGroupBinding>(
    { inflater ->
      galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
        GalleryRadioGroupBinding.inflate(themedContext.layoutInflater)
      }
    },
  ) {

  // Delegated through attachFieldToLifecycle; the add-items handler both shows and dismisses its
  // bottom sheet through this same instance.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    // The helper gets the same themer, gallery themer and toolbar helper that the step itself
    // uses.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(context: Context, binding: GalleryRadioGroupBinding) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(R.string.gallery_radio_title)
    // Each title is both the label and the toast text; the null second argument gives these two
    // items no secondary content.
    binding.radioGroup1.addItems(listOf("Item 1", "Item 2")) { title ->
      ToolkitRadioButtonModel(title, null) {
        toaster.showShortInfoToast(title)
      }
    }
    // The click key "helperContent" must match the onClick key below, or the inline span gets no
    // handler.
    val helperContent =
      "Helper content".addAnnotation("content", AnnotationKey.CLICK, AnnotationValue.OnClickKey("helperContent"))
    val spannableString = markupText.parse(helperContent)
      .onClick("helperContent") {
        toaster.showShortInfoToast("Inline item clicked in Item 3")
      }.toSpannableString()
    // Added after the first two items, so this item appears third in the group.
    binding.radioGroup1.addItem(Pair("Item 3", spannableString)) { item ->
      ToolkitRadioButtonModel(item.first, item.second) {
        toaster.showShortInfoToast(item.first)
      }
    }
    binding.radioGroup2Answer.text = "Answer: Remove or recharacterize excess contributons"
    binding.radioGroup2.addItems(listOf(
      Pair("Qualified Distribution", "his is for withdrawing funds after age 59½"),
      Pair(
        "Early withdrawal",
        "This is for withdrawing funds before age 59½. You typically incur taxes and a penalty from the IRS at tax time. " +
          "The penalty is waived in certain cases, like if you’ve been impacted by Covid-19. To understand the " +
          "requirements, consult with a tax advisor.",
      ),
      Pair(
        "Remove or recharacterize excess contributons",
        "If you’ve contributed more than the IRS allows, pick this option. We’ll email you about the next steps.",
      ),
    ), 2, { (title, subtitle): Pair<String, String> ->
      ToolkitRadioButtonModel(title, subtitle) {
        // Selecting an option rewrites the answer label with that option's title.
        binding.radioGroup2Answer.text = "Answer: $title"
      }
    },
    )
    // These buttons have empty click handlers.
    binding.disabledRadioGroup.addItems(listOf("Checked", "Unchecked")) {
      ToolkitRadioButtonModel(it) {}
    }
    binding.enabledCheckbox.setOnChecked {
      // Only the first group follows the checkbox; the other groups are left as they are.
      binding.radioGroup1.isEnabled = it
    }
    binding.addItems.setOnClickListener {
      // The result indices follow the order of the inputs: index 0 is the label and index 1 is the
      // helper content, and the casts rely on that order.
      dialogComponent.showDialog(
        BottomSheetInputBuilder.buildBottomSheet(
          arrayOf(
            BottomSheetInputBuilder.InputType.Text("Label"),
            BottomSheetInputBuilder.InputType.Text("Helper Content"),
          ),
          binding.root.context,
        ) { result ->
          binding.radioGroup1.addItem(
            ToolkitRadioButtonModel(
              result[0] as String,
              result[1] as CharSequence,
            ) {},
          )
          // The safe call makes this do nothing when no dialog is held.
          dialogComponent.dialog?.dismiss()
        },
      )
    }
  }
}
