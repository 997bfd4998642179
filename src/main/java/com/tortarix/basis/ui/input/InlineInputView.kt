/*
 * Wraps an edit text, a floating-label layout, a description line and two action icons into one
 * field that holds a typed value. Typing flows through the text watcher into
 * legacyInputHandler.edit, and the result is stored in value. Assigning value runs the observer,
 * which writes formatted text back with the watcher detached and then calls onValueChanged. Editor
 * actions and the action icon validate first and then call onSubmitAction. Focus changes animate
 * the icon widths, and losing focus validates and calls onDoneTyping. Child view state is bundled
 * into this view's own saved state.
 */
package com.tortarix.basis.ui.input

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.tortarix.ApplicationEnvironment
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject
import kotlin.properties.Delegates
import org.joda.time.DateTime

@Mockable
public abstract class InlineInputView<T> : LinearLayout {

  /**
   * Pixel width that each action icon animates to when the field gains focus, taken from the
   * minimum touch target dimension.
   */
  private val ARROW_WIDTH: Int = context.resources.getDimensionPixelSize(R.dimen.base_minimumTouchTarget)
  private val TAG: String = javaClass.simpleName

  public val injectableContainer: InjectableContainer = InjectableContainer()
  /**
   * Time of the previous submit, compared against the next one to detect two submits within 200
   * ms.
   */
  private var lastSubmit: DateTime? = null

  /**
   * Resolved by id from the layout inflated in the constructor, like the other bound views below.
   */
  public var inputEditText: SelectableEditText by bindView(
      com.tortarix.basis.R.id.inputEditText)
  public var inputLayout: TextInputLayout by bindView(
      com.tortarix.basis.R.id.inputLayout)
  public var descriptionText: ToolkitTextView by bindView(
      com.tortarix.basis.R.id.descriptionText)
  public var actionIconImage: ToolkitSingleColorImageView by bindView(
      com.tortarix.basis.R.id.actionIconImage)
  public var secondaryActionIconImage: ToolkitSingleColorImageView by bindView(
      com.tortarix.basis.R.id.secondaryActionIconImage)

  /**
   * When true, the action icon is made visible at construction and is not shrunk to zero width on
   * blur.
   */
  public var actionIconAlwaysVisible: Boolean = false
  private var onDoneTyping: ((T?) -> Unit)? = null
  public var onSubmitAction: ((T?) -> Unit)? = null
  private var onValueChanged: ((T?) -> Unit)? = null
  private var focusChangeListener: OnFocusChangeListener? = null

  public var ignoreEditorAction: Boolean = false

  public var validators: List<LegacyInputValidator<in T>> = emptyList()
  /**
   * The text is only rewritten when the formatted value differs from what is shown, so a value
   * produced by typing that already matches keeps the user's cursor. With no handler, input is
   * null and any assignment clears the text.
   */
  public var value: T? by Delegates.observable<T?>(null) { _, _, newValue ->
    val input = if (newValue != null) legacyInputHandler?.format(newValue) else null
    if (input?.toString() != inputEditText.text.toString()) {
      val cursorPosition = input?.length ?: 0
      // Without removing the watcher, setText would call handler.edit and reassign value from
      // inside this observer.
      inputEditText.removeTextChangedListener(textWatcher)
      val newSelectionBounds = SelectionBounds(cursorPosition, cursorPosition)
      // Detach the selection listener so that replacing the text does not report a selection change
      val selectionChangedListener = inputEditText.selectionChangedListener
      inputEditText.selectionChangedListener = null
      inputEditText.setText(input)
      // Cursor goes to the end of the new text: formatted "abc" gives bounds (3, 3), and null
      // gives (0, 0).
      inputEditText.selectionBounds = newSelectionBounds
      inputEditText.selectionChangedListener = selectionChangedListener
      inputEditText.addTextChangedListener(textWatcher)
    }
    // Fires on every assignment, even when the text was left untouched.
    onValueChanged?.invoke(newValue)
  }

  private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
    // Snapshot of the text before each change, so onTextChanged can give the handler both the old
    // and the new text.
    private var beforeText: CharSequence = ""

    override fun beforeTextChanged(rawInput: CharSequence, start: Int, count: Int, after: Int) {
      beforeText = rawInput.toString()
    }

    override fun onTextChanged(rawInput: CharSequence, start: Int, before: Int, count: Int) {
      legacyInputHandler?.let {
        // Assigning here re-enters the value observer, which may rewrite the text if the handler's
        // format differs from the raw input. With no handler, typing leaves value unchanged.
        value = it.edit(rawInput, LegacyInputHandler.EditAction.from(rawInput, beforeText, start, before, count))
      }
    }
  }

  /**
   * A non-null handler sets the keyboard input type and also receives selection changes from the
   * edit text.
   */
  public var legacyInputHandler: LegacyInputHandler<T>? = null
    set(newInputHandler) {
      if (newInputHandler != null) {
        inputEditText.inputType = newInputHandler.inputType
        // Setting null keeps the previous inputType and listener.
        inputEditText.selectionChangedListener = newInputHandler
      }
      field = newInputHandler
    }

  public val animator: JavaBlend
    get() = injectableContainer.animator

  public val inputMethodManager: InputMethodManager
    get() = injectableContainer.inputMethodManager

  public val applicationEnvironment: ApplicationEnvironment
    get() = injectableContainer.applicationEnvironment

  /**
   * Every validator runs (map does not stop early). The first Invalid result's message becomes the
   * error, and no Invalid result clears it. Example: [valid, Invalid("x"), Invalid("y")] shows "x"
   * and returns false.
   */
  public fun validate(): Boolean {
    val legacyValidatorResults: List<LegacyValidatorResult> = validators.map {
      it.validate(value)
    }
    val invalidValidatorResult = legacyValidatorResults.find {
      it is LegacyValidatorResult.Invalid
    }
    val isValid = invalidValidatorResult == null
    error = (invalidValidatorResult as? LegacyValidatorResult.Invalid)?.errorMessage
    return isValid
  }

  /**
   * Same check as validate(), but it leaves the shown error untouched.
   */
  public fun isValid(): Boolean {
    return validators.map { it.validate(value) }.none { it is LegacyValidatorResult.Invalid }
  }

  public fun onSubmit(onSubmitAction: (T?) -> Unit) {
    this.onSubmitAction = onSubmitAction
  }

  public fun onDoneTyping(onDoneTyping: (T?) -> Unit) {
    this.onDoneTyping = onDoneTyping
  }

  public fun onValueChanged(onValueChanged: (T?) -> Unit) {
    this.onValueChanged = onValueChanged
  }

  public var imeOptions: Int
    get() = inputEditText.imeOptions
    set(imeOptions) {
      inputEditText.imeOptions = imeOptions
    }

  public var title: CharSequence?
    get() = inputLayout.hint
    set(hint) {
      inputLayout.hint = hint
    }

  public var description: CharSequence?
    get() = descriptionText.text
    set(description) {
      // A null description hides the view. A non-null one shows it with the new text.
      if (description != null) {
        descriptionText.setVisibility(View.VISIBLE)
        descriptionText.text = description
      } else {
        descriptionText.setVisibility(View.GONE)
      }
    }

  public var error: CharSequence?
    get() = inputLayout.error
    set(newError) {
      val enabled = newError != null
      inputLayout.isErrorEnabled = enabled
      inputLayout.error = newError
      // The description is hidden while an error is shown so the two do not stack. It comes back
      // when the error is cleared and a description is present.
      descriptionText.visibility = if (enabled || description == null) GONE else VISIBLE
    }

  public var actionIcon: SingleColorDrawable
    get() = actionIconImage.imageDrawable!!
    set(value) {
      actionIconImage.imageDrawable = value
    }

  public var secondaryAction: OnClickListener? = null
    set(secondaryAction) {
      if (secondaryAction != null) {
        secondaryActionIconImage.setOnClickListener(secondaryAction)
      }
      field = secondaryAction
    }

  public var secondaryActionIcon: SingleColorDrawable?
    get() = secondaryActionIconImage.imageDrawable
    set(drawable) {
      // Visibility is left alone in layout editor previews.
      if (!isInEditMode) {
        secondaryActionIconImage.visibility = if (drawable != null) View.VISIBLE else View.GONE
      }
      secondaryActionIconImage.imageDrawable = drawable
    }

  // The editor action is consumed unless it moves focus (next, previous) or finishes input (done);
  // it is always consumed when editor actions are ignored
  public fun isConsumeEvent(ignoreEditorAction: Boolean, imeOptions: Int): Boolean {
    return (ignoreEditorAction
        || imeOptions != EditorInfo.IME_ACTION_NEXT && imeOptions != EditorInfo.IME_ACTION_DONE &&
        imeOptions != EditorInfo.IME_ACTION_PREVIOUS)
  }

  /**
   * The listener is stored rather than attached to this view. The edit text's focus listener
   * forwards its events to it after doing its own handling.
   */
  public override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
    focusChangeListener = listener
  }

  override fun onSaveInstanceState(): Parcelable {
    // Each child saves into one shared SparseArray, which is wrapped together with the parent's
    // state.
    val superState = checkNotNull(super.onSaveInstanceState())
    val spareArray = SparseArray<Parcelable>()
    for (i in 0 until childCount) {
      getChildAt(i).saveHierarchyState(spareArray)
    }
    return InlineInputViewSavedState(superState, spareArray)
  }

  override fun onRestoreInstanceState(savedState: Parcelable?) {
    // Throws ClassCastException for null or for any other Parcelable type.
    savedState as InlineInputViewSavedState
    super.onRestoreInstanceState(savedState.superState)
    val spareArray = savedState.stateHierarchy
    for (i in 0 until childCount) {
      getChildAt(i).restoreHierarchyState(spareArray)
    }
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Children do not write into the window's shared container. Their state travels inside
    // InlineInputViewSavedState, so two of these views whose children share ids do not overwrite
    // each other.
    dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  public constructor(context: Context) : this(context, null)

  public constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    orientation = VERTICAL

    // Falls back to fake injection when no injector is available. The lateinit fields must be
    // filled before the animator, clock or metrics publisher are used.
    BasisComponentProvider.injector()?.inject(injectableContainer) ?: injectableContainer.fakeInject()
    // Inflation must come before the attribute setters below, because they touch the bound child
    // views.
    View.inflate(context, com.tortarix.basis.R.layout.basis_inline_input, this)

    val typedArray: TypedArray = context.theme.obtainStyledAttributes(
        attrs,
        com.tortarix.basis.R.styleable.InlineInputView,
        defStyleAttr, 0)

    title = typedArray.getString(com.tortarix.basis.R.styleable.InlineInputView_title)
    imeOptions = typedArray.getInteger(com.tortarix.basis.R.styleable.InlineInputView_android_imeOptions, 0)
    description = typedArray.getString(com.tortarix.basis.R.styleable.InlineInputView_description)
    inputEditText.isEnabled = typedArray.getBoolean(com.tortarix.basis.R.styleable.InlineInputView_android_enabled,
        true)
    inputEditText.isFocusable = typedArray.getBoolean(com.tortarix.basis.R.styleable.InlineInputView_android_focusable,
        true)
    // Without an actionIcon attribute, the right arrow drawable is used.
    actionIcon = (typedArray.getDrawable(com.tortarix.basis.R.styleable.InlineInputView_actionIcon))
      ?.toSingleColorDrawable()
      ?: SingleColorDrawable(com.tortarix.colorsystem.R.drawable.arrow_right_singlecolor)
    actionIconAlwaysVisible =
      typedArray.getBoolean(com.tortarix.basis.R.styleable.InlineInputView_actionIconAlwaysVisible, false)
    if (actionIconAlwaysVisible) {
      actionIconImage.visibility = View.VISIBLE
    }
    secondaryActionIcon = (typedArray.getDrawable(com.tortarix.basis.R.styleable.InlineInputView_secondaryActionIcon))
      ?.toSingleColorDrawable()
    ignoreEditorAction =
      typedArray.getBoolean(com.tortarix.basis.R.styleable.InlineInputView_ignoreEditorAction, false)
    typedArray.recycle()

    // A click on the icon replays the configured IME action, so it goes through the editor action
    // listener below.
    actionIconImage.setOnClickListener { inputEditText.onEditorAction(imeOptions) }

    inputEditText.setOnEditorActionListener { _, actionId, event ->
      if (!validate() || actionId == EditorInfo.IME_NULL && event != null && event.action == KeyEvent.ACTION_UP) {
        return@setOnEditorActionListener true
      }

      // Checks this view's enabled state, toggled by enable() and disable(). A disabled view skips
      // the submit but still returns the consume decision.
      if (isEnabled) {
        lastSubmit?.let {
          // A submit within 200 ms of the previous one only publishes a metric; the submit still
          // goes ahead.
          if (it.isAfter(injectableContainer.clock.now().minusMillis(200))) {
            injectableContainer.opsMetricsPublisher
                .publishEvent("inlineInputView", "double-submitted")
          }
        }
        lastSubmit = injectableContainer.clock.now()
        onSubmitAction?.invoke(value)
      }

      // The decision uses the configured imeOptions, not actionId. Next, done and previous return
      // false so the system can move focus or close the keyboard.
      isConsumeEvent(ignoreEditorAction, imeOptions)
    }

    inputEditText.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus) {
        // The icons grow to ARROW_WIDTH; the secondary icon grows only when one is set. If target
        // returns null, the chain built for the action icon is kept.
        inputMethodManager.showSoftInput(view, 0)
        var builder = animator.animate(actionIconImage)
          .width(ARROW_WIDTH)
        if (secondaryActionIcon != null) {
          builder = builder.target(secondaryActionIconImage).width(ARROW_WIDTH) ?: builder
        }
        builder.start()
      } else {
        // On blur the field shows any validation error and shrinks both icons to zero, except an
        // always-visible action icon. The value is then passed to onDoneTyping.
        validate()
        val builder = animator.animate(secondaryActionIconImage).width(0)
        (if (!actionIconAlwaysVisible) builder.target(actionIconImage).width(0) else builder)
          .start()

        onDoneTyping?.invoke(value)
      }
      // The outer listener is called last, after either branch.
      focusChangeListener?.onFocusChange(view, hasFocus)
    }

    inputEditText.addTextChangedListener(textWatcher)
  }

  public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  public fun requestFocusForInput() {
    inputEditText.requestFocus()
  }

  public fun setFilters(vararg filters: InputFilter) {
    inputEditText.filters = filters
  }

  public fun setValidator(validator: LegacyInputValidator<in T>) {
    // Replaces the whole validator list with just this one.
    validators = mutableListOf(validator)
  }

  public fun clearValidator(): Unit {
    validators = mutableListOf()
  }

  public fun enable(): Unit {
    // The submit path in the editor action listener reads this flag.
    isEnabled = true
  }

  public fun disable(): Unit {
    isEnabled = false
  }

  /**
   * Filled in the constructor, either by the injector or by fakeInject. Reading a field before
   * that throws, because the fields are lateinit.
   */
  public class InjectableContainer {
    @Inject
    public lateinit var applicationEnvironment: ApplicationEnvironment
    @Inject
    public lateinit var inputMethodManager: InputMethodManager
    @Inject
    public lateinit var animator: JavaBlend
    @Inject
    public lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject
    public lateinit var clock: Clock
  }
}
