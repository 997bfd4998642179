/*
 * Shows a Material text input whose visible state is driven by a view model. Assigning viewModel
 * compares each property with what the TextInputLayout and edit text show now, and only updates
 * the ones that differ. Text typed by the user goes out through a TextWatcher to
 * inputEventListener. Text set from the view model is applied with that watcher and the selection
 * listener detached, so it does not come back as an input event. The mode decides what a tap does:
 * plain typing, a click callback with the keyboard suppressed, or a full-screen dropdown dialog.
 * setEnabled writes changes back into the view model, so the two enabled flags stay in step.
 */
package com.tortarix.basis.ui.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisTextFieldBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.input.ToolkitTextFieldMode.Dropdown
import com.tortarix.basis.ui.input.ToolkitTextFieldMode.SeparateExtension
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent.ToolkitTextFieldPasswordToggle
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.createDebouncedOnClickListener
import com.tortarix.views.hideKeyboard
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Toolkit TextField component.
 * - The component exposes a viewModel ([ToolkitTextFieldViewModel]) that represent the View state.
 * - The View UI and viewModel properties are connected by the viewModel setter.
 *   (On every set calls, the View UI will change accordingly to the viewModel property.)
 * - In any case, the viewModel is the only source of truth for the state of the View.
 * - The User interaction with the View will trigger the [inputEventListener] call @ [textWatcher]'s implementation
 */
@Mockable
open class ToolkitTextFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolkitComponent {

  @Inject open lateinit var themer: Themer
  @Inject open lateinit var inputMethodManager: InputMethodManager

  val binding = BasisTextFieldBinding.inflate(context.layoutInflater, this, true)
  private val disableableColor =
    ContextCompat.getColorStateList(context, R.color.base_disableable_color_toolkit_background)!!

  /**
   * Replaced through setInputEventListener, which turns null into a no-op, so the watcher can
   * always call it.
   */
  internal var inputEventListener: (CharSequence) -> Unit = {}
  private var mode: ToolkitTextFieldMode = ToolkitTextFieldMode.Normal
  private var leadingIcon: SingleColorDrawable? = null
  private var trailingContent: ToolkitTextFieldTrailingContent? = null

  private val textWatcher = object : TextWatcherAdapter() {
    override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
      inputEventListener(input)
    }
  }

  // public properties
  override val name: String = "Input"
  /**
   * The initializer writes the backing field without running the setter, so the inflated UI stays
   * as it is until the first assignment.
   */
  open var viewModel: ToolkitTextFieldViewModel = defaultTextInputViewModel
    set(targetViewModel) {
      field = targetViewModel

      setLeadingIcon(targetViewModel.leadingIcon)
      // The trailing content is rebuilt only when the model's value differs from the one last
      // applied, which avoids reinflating the end icon on every assignment.
      if (trailingContent != targetViewModel.trailingContent) {
        setTrailingContent(targetViewModel.trailingContent)
      }

      isEnabled = targetViewModel.enabled
      binding.inputLayout.isEnabled = targetViewModel.enabled
      binding.inputEditText.isFocusable = targetViewModel.focusable

      val targetLabel = targetViewModel.label
      if (binding.inputLayout.hint?.toString() != targetLabel) {
        binding.inputLayout.hint = targetLabel
      }

      val targetHelperInfo = targetViewModel.helperText
      if (binding.inputLayout.helperText?.toString() != targetHelperInfo) {
        binding.inputLayout.helperText = targetHelperInfo
      }

      // A non-null dynamicInfoText replaces the helper text set just above. For example, helper
      // "Required" with dynamic "3/10" ends up showing "3/10".
      targetViewModel.dynamicInfoText?.let {
        if (binding.inputLayout.helperText?.toString() != it) {
          binding.inputLayout.helperText = it
        }
      }

      val targetPlaceholder = targetViewModel.placeholderText
      if (binding.inputLayout.placeholderText?.toString() != targetPlaceholder) {
        binding.inputLayout.placeholderText = targetPlaceholder
      }

      val targetError = targetViewModel.errorText
      if (binding.inputLayout.error?.toString() != targetError) {
        // Clearing the error also turns error display off so the error area collapses. A non-empty
        // error is just assigned.
        if (targetError.isNullOrEmpty()) {
          binding.inputLayout.isErrorEnabled = false
        }
        binding.inputLayout.error = targetError
      }

      inputEditText.withNoListenersAttached {
        val textToSet = targetViewModel.displayText
        // Text is replaced only when its content differs, so setting a model that echoes what the
        // user typed leaves the cursor alone. New text puts the cursor at the end: "abc" gives
        // SelectionBounds(3, 3).
        if (text.toString() != textToSet.toString()) {
          setText(textToSet)
          selectionBounds = SelectionBounds(textToSet.length, textToSet.length)
        }
        if (imeOptions != targetViewModel.imeOptions) {
          imeOptions = targetViewModel.imeOptions
        }
        if (inputType != targetViewModel.inputType) {
          inputType = targetViewModel.inputType
        }
      }
      // Mode setup runs only when the mode changes. Switching modes installs new click and focus
      // listeners on the edit text.
      if (mode != targetViewModel.mode) {
        setMode(targetViewModel.mode)
      }
    }
  open val inputEditText = binding.inputEditText

  init {
    // Falls back to fakeInject when no injector is available; themer and inputMethodManager must
    // be set before any mode or soft-input call uses them.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    inputEditText.addTextChangedListener(textWatcher)
  }

  open fun setInputEventListener(listener: ((CharSequence) -> Unit)?) {
    inputEventListener = listener ?: {}
  }

  private fun setLeadingIcon(value: SingleColorDrawable?) {
    if (value != leadingIcon) {
      binding.inputLayout.startIconDrawable = value?.getDrawable(context)?.mutateToSmallIconSize()
    }
    leadingIcon = value
  }

  private fun setTrailingContent(value: ToolkitTextFieldTrailingContent?) {
    when (value) {
      null -> {
        binding.inputLayout.endIconDrawable = null
        binding.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.inputLayout.setEndIconOnClickListener(null)
      }
      is ToolkitTextFieldCustomTrailingContent -> {
        val previous = trailingContent
        // The drawable is rebuilt unless the previous content was also custom with an equal
        // drawable. The click listener is always reassigned, so a new action replaces the old one.
        if (!(previous is ToolkitTextFieldCustomTrailingContent && value.drawable == previous.drawable)) {
          binding.inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
          binding.inputLayout.endIconDrawable = value.drawable.getDrawable(context).mutateToSmallIconSize()
        }
        if (value.action != null) {
          // The action is wrapped with createDebouncedOnClickListener before it is attached to the
          // end icon.
          binding.inputLayout.setEndIconOnClickListener(View.OnClickListener {
            value.action.invoke()
          }.createDebouncedOnClickListener())
        } else {
          binding.inputLayout.setEndIconOnClickListener(null)
        }
      }
      is ToolkitTextFieldPasswordToggle -> {
        binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        // Removing the error icon drawable leaves the end slot to the password toggle when an
        // error is shown.
        binding.inputLayout.errorIconDrawable = null
      }
    }
    trailingContent = value
  }

  private fun setMode(value: ToolkitTextFieldMode) {
    when (value) {
      ToolkitTextFieldMode.Normal -> {
        // Nothing to do
      }
      is SeparateExtension -> {
        disableKeyboardInputAndSetListener(value.onTextFieldClicked)
      }
      is Dropdown<*> -> {
        setupDropdownOptions(value)
      }
    }
    mode = value
  }

  private fun disableKeyboardInputAndSetListener(onTextFieldClicked: (ToolkitTextFieldView) -> Unit) {
    // Hides the keyboard only when the input method manager reports it is active, then passes this
    // view to the callback.
    val onClickLambda = { view: View ->
      if (inputMethodManager.isActive) {
        inputMethodManager.hideKeyboard(view)
      }
      onTextFieldClicked(this)
    }
    binding.inputEditText.showSoftInputOnFocus = false
    binding.inputEditText.isCursorVisible = false
    // The callback is attached to both focus gain and click, so it runs whether the field is
    // reached by focus or tapped while already focused.
    binding.inputEditText.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus) {
        onClickLambda(view)
      }
    }
    binding.inputEditText.setOnClickListener {
      onClickLambda(it)
    }
  }

  private fun <T> setupDropdownOptions(value: Dropdown<T>) {
    binding.inputEditText.isCursorVisible = true
    binding.inputEditText.showSoftInputOnFocus = false
    // With no key listener, typing is blocked while the cursor stays visible.
    binding.inputEditText.setKeyListener(null)
    binding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        showFullscreenInputWithDropdown(value)
      }
    }
    binding.inputEditText.setOnClickListener {
      showFullscreenInputWithDropdown(value)
    }
  }

  /**
   * The dialog is given this view and the field's current text.
   */
  private fun showFullscreenInputWithDropdown(value: Dropdown<*>): Unit =
    FullScreenInputDialog(context, this, value, binding.inputEditText.text).show()

  // Detaches the text and selection listeners while the block updates the field programmatically
  private fun SelectableEditText.withNoListenersAttached(block: SelectableEditText.() -> Unit) {
    removeTextChangedListener(textWatcher)
    val originalSelectionListener = selectionChangedListener
    selectionChangedListener = null
    block()
    // The selection listener and the watcher are restored only after the block runs, so updates
    // made inside the block never reach inputEventListener.
    selectionChangedListener = originalSelectionListener
    addTextChangedListener(textWatcher)
  }

  override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
    binding.inputEditText.onFocusChangeListener = listener
  }

  open fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
    binding.inputEditText.setOnEditorActionListener(listener)
  }

  override fun getOnFocusChangeListener(): OnFocusChangeListener = binding.inputEditText.onFocusChangeListener

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Saves only this layout's own state, not its children's, so the edit text's text is not
    // restored over what the view model sets.
    dispatchFreezeSelfOnly(container)
  }

  // Restore dynamic view states from SavedInstanceState
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  override fun setEnabled(enabled: Boolean) {
    val originalEnabled = isEnabled
    super.setEnabled(enabled)
    val newEnabled = isEnabled
    // The model is copied only when the effective enabled flag changed. The setter then assigns
    // isEnabled again, which re-enters here, but the flag no longer changes, so there is no loop.
    if (originalEnabled != newEnabled) {
      viewModel = viewModel.copy(enabled = enabled)
    }
  }

  open fun setMultiLineInput(lines: Int) {
    // A later viewModel assignment overwrites this inputType whenever the model's inputType
    // differs.
    inputEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
    inputEditText.gravity = Gravity.TOP or Gravity.LEFT
    inputEditText.setLines(lines)
    inputEditText.setHorizontallyScrolling(false)
  }

  @CallSuper
  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // The box background comes from the disableable color state list for the current drawable
    // state, so enabling or disabling the view recolors the box.
    binding.inputLayout.setBoxBackgroundColor(
      disableableColor.getColorForState(drawableState, R.color.transparent)
    )
  }

  private fun Drawable.mutateToSmallIconSize(): Drawable {
    val desiredSize = resources.getDimensionPixelSize(R.dimen.iconSizeSmall).toFloat()
    // The icon is scaled so its larger side matches iconSizeSmall but is never enlarged. With a
    // desired size of 48 px, a 96×64 drawable gives 0.5, so the layer is 48×32. A 24×24 drawable
    // gives 2, which is capped at 1.
    val scaleFactor = desiredSize / max(intrinsicWidth, intrinsicHeight)
    val layerDrawable = LayerDrawable(arrayOf(this))
    layerDrawable.setLayerSize(
      0,
      (scaleFactor.coerceAtMost(1f) * layerDrawable.intrinsicWidth).roundToInt(),
      (scaleFactor.coerceAtMost(1f) * layerDrawable.intrinsicHeight).roundToInt()
    )
    return layerDrawable
  }

  open fun showSoftInput() {
    // The view requests focus before the input method manager is asked to show the keyboard for
    // the inner edit text.
    requestFocus()
    inputMethodManager.showSoftInput(binding.inputEditText, InputMethodManager.SHOW_IMPLICIT.toInt())
  }
}
