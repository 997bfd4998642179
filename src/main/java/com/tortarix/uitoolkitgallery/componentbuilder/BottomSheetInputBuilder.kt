/*
 * Builds a bottom-sheet dialog for the component builder that shows one input field per requested
 * input type, followed by an add button. buildBottomSheet turns each InputType into an InputView
 * through toView and stacks the views vertically with spacers between them. When the button is
 * clicked, it reads each view's current data in input order and passes the list to onData.
 * InputType is sealed, so toView's when must gain a branch whenever a new subtype is added.
 */
package com.tortarix.uitoolkitgallery.componentbuilder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE
import android.widget.LinearLayout.VERTICAL

import androidx.appcompat.content.res.AppCompatResources

import com.tortarix.basis.ui.ButtonEmphasis.PRIMARY
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.core.R as CoreR
import com.tortarix.magellan.DialogCreator
import com.tortarix.theme.getResourceId
import com.tortarix.ui.toolkit.R as UiToolkitR
import com.tortarix.uitoolkitgallery.R
import com.tortarix.views.BottomSheet
import com.tortarix.views.setPaddingRes

internal object BottomSheetInputBuilder {

  /**
   * Builds a bottom sheet to add data to a component - used in component builder.
   *
   * @param context The context used to build the bottom sheet.
   * @param input The class of the input data, which will be shown as an input field.
   */
  fun buildBottomSheet(input: Array<InputType>, context: Context, onData: (List<*>) -> Unit): DialogCreator {
    val dialogContext = context
    return BottomSheet.with()
        .backgroundRes(dialogContext.getResourceId(ColorR.attr.colorToolkitSurface))
        .customViewBelowDescription { activity ->
          LinearLayout(activity)
              .apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                orientation = VERTICAL
                dividerDrawable =
                    AppCompatResources.getDrawable(dialogContext, UiToolkitR.drawable.ui_toolkit_spacer_normal)
                dividerPadding = dialogContext.resources.getDimensionPixelSize(CoreR.dimen.mediumPadding)
                // Dividers go only between children, so two fields plus the button give two
                // spacers and none at the top or bottom.
                showDividers = SHOW_DIVIDER_MIDDLE
              }
              .apply {
                setPaddingRes(CoreR.dimen.contentPadding)
                // Kept as a list so the click handler reads from the same view instances that were
                // added to the layout.
                val inputViews = input.map { it.toView(dialogContext) }
                inputViews.forEach {
                  addView(
                      it.view.apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                      }
                  )
                }
                // Added after every input view, so the button is always the last child.
                addView(
                    ToolkitButtonView(dialogContext).apply {
                      setPaddingRes(verticalPaddingRes = CoreR.dimen.smallPadding)
                      buttonEmphasis = PRIMARY
                      textRes = R.string.gallery_add_items
                      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                      setOnClickListener {
                        // Read at click time, so the list holds what was typed when the button was
                        // pressed; for inputs [Text("a"), Text("b")] it is the first field's text,
                        // then the second's.
                        val dataList = inputViews.map { it.data }
                        onData(dataList)
                      }
                    }
                )
              }
        }
        .build()
  }

  /**
   * Exhaustive over the sealed InputType, so no else branch is needed while Text is the only
   * subtype.
   */
  private fun InputType.toView(context: Context): InputView<*> =
      when (this) {
        is InputType.Text -> TextFieldInputView(context).apply { viewModel = ToolkitTextFieldViewModel("", 1, label) }
      }

  /**
   * Represents the type of input to be shown in the bottom sheet.
   */
  sealed class InputType {
    /**
     * The label is shown on the text field created for this input.
     */
    data class Text(val label: String) : InputType()
  }

  /**
   * Pairs the view that is added to the layout with a getter for the value collected when the
   * button is clicked.
   */
  interface InputView<T> {
    val view: View
    val data: T
  }

  open class TextFieldInputView(context: Context) : ToolkitTextFieldView(context), InputView<String> {
    /**
     * The field is itself the view placed in the layout.
     */
    override val view = this
    /**
     * Recomputed from the edit text on each access rather than cached, so it always matches the
     * field's current contents.
     */
    override val data get() = binding.inputEditText.text.toString()
  }
}
