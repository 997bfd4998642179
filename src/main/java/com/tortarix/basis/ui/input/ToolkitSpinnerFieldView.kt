/*
 * Shows a read-only text field with a chevron end icon that acts as a spinner trigger: taps call
 * back into the model instead of editing text. Assigning viewModel pushes all of its state into
 * the inflated binding, including enabled state, icon, hint, helper, placeholder and error texts,
 * display text and click listeners. setEnabled and the viewModel setter call each other, and
 * setEnabled stops the cycle once the value no longer changes. Only this view's own instance state
 * is saved, so the field's contents come from the model.
 */
package com.tortarix.basis.ui.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.tortarix.BasisComponentProvider
import com.tortarix.basis.databinding.BasisTextFieldBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.createDebouncedOnClickListener
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ToolkitSpinnerFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ToolkitComponent {

  @Inject
  lateinit var themer: Themer

  private val disabledColor: ColorStateList =
    ContextCompat.getColorStateList(context, R.color.base_disableable_color_toolkit_background)!!

  /**
   * Inflated and attached during construction, so inputEditText and inputLayout exist before any
   * model is assigned.
   */
  val binding: BasisTextFieldBinding = BasisTextFieldBinding.inflate(context.layoutInflater, this, true)

  val inputEditText: SelectableEditText = binding.inputEditText

  /**
   * The default model is stored without running this setter, so the binding is only configured
   * once a model is assigned.
   */
  var viewModel: ToolkitSpinnerFieldViewModel = ToolkitSpinnerFieldViewModel()
    set(viewModel) {
      field = viewModel
      // If this changes the enabled state, setEnabled assigns a copy and re-enters this setter; in
      // that inner call setEnabled sees no change and stops, and then this outer call finishes
      // applying the same values.
      setEnabled(viewModel.enabled)
      val trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
        drawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.chevron_down_singlecolor),
        hideWhenEmpty = false,
        action = {},
      )
      binding.inputLayout.endIconMode = END_ICON_CUSTOM
      binding.inputLayout.endIconDrawable = trailingContent.drawable.getDrawable(context).mutateToSmallIconSize()
      // Inside this setter, viewModel means the parameter, so both listeners call the
      // spinnerAction of the model passed in this assignment.
      binding.inputLayout.setEndIconOnClickListener(android.view.View.OnClickListener { viewModel.spinnerAction() }.createDebouncedOnClickListener())
      binding.inputLayout.isEnabled = viewModel.enabled
      binding.inputEditText.apply {
        // With no focus and no cursor, a tap reaches the click listener below instead of starting
        // text editing.
        isFocusable = false
        isCursorVisible = false
        isClickable = true
        isLongClickable = false
        setSingleLine()
      }
      val label = viewModel.label
      if (binding.inputLayout.hint?.toString() != label) {
        binding.inputLayout.hint = label
      }
      viewModel.helperText.let { helperText ->
        if (binding.inputLayout.helperText?.toString() != helperText) {
          binding.inputLayout.helperText = helperText
        }
      }
      // Runs after helperText, so a non-null dynamicInfoText replaces the helper text. A null
      // dynamicInfoText leaves the helper text in place.
      viewModel.dynamicInfoText?.let { dynamicHelperText ->
        if (binding.inputLayout.helperText?.toString() != dynamicHelperText) {
          binding.inputLayout.helperText = dynamicHelperText
        }
      }
      viewModel.placeholderText.let { placeholderText ->
        if (binding.inputLayout.placeholderText?.toString() != placeholderText) {
          binding.inputLayout.placeholderText = placeholderText
        }
      }
      viewModel.errorText.let { errorText ->
        if (binding.inputLayout.error?.toString() != errorText) {
          binding.inputLayout.error = errorText
        }
      }
      binding.inputEditText.setText(viewModel.displayText)
      binding.inputEditText.setSafeOnClickListener { viewModel.spinnerAction() }
    }

  init {
    // Falls back to fake injection when no component is available
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override val name: String get() = "Input"

  /**
   * Children such as the edit text neither save nor restore their own state, so a restore does not
   * override text set from the model.
   */
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

  override fun setEnabled(enabled: Boolean) {
    val previousIsEnabled = isEnabled
    super.setEnabled(enabled)
    // Copies only on a real change, so assigning a model whose enabled value matches the view does
    // not loop.
    if (previousIsEnabled != isEnabled) {
      viewModel = viewModel.copy(enabled = enabled)
    }
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // Runs on every drawable-state change, such as enabling or disabling, and picks the box color
    // for the current state from the color state list.
    binding.inputLayout.setBoxBackgroundColor(disabledColor.getColorForState(drawableState, R.color.transparent))
  }

  // Scales the drawable down to the small icon size; never scales it up
  private fun Drawable.mutateToSmallIconSize(): Drawable {
    // Example with a small icon size of 24 px: a 48×32 drawable gives min(24/48, 1) = 0.5, so
    // 24×16. A 16×16 drawable gives 1.5, capped to 1.
    val scaleFactor = min(resources.getDimensionPixelSize(R.dimen.iconSizeSmall).toFloat() / max(intrinsicWidth, intrinsicHeight), 1F)
    // Wrapping the drawable in a layer lets the size be set on the layer rather than on the source
    // drawable.
    return LayerDrawable(arrayOf(this)).apply {
      setLayerSize(0, (intrinsicWidth * scaleFactor).roundToInt(), (intrinsicHeight * scaleFactor).roundToInt())
    }
  }
}
