/*
 * Holds a text field's parsed value, and publishes its validated and formatted display state as a
 * stream. Raw text goes through the formatter's interpret into partialValue, and each assignment
 * emits a change signal. That signal is debounced 125 ms in the normal environment and passed
 * straight through in tests, then triggers render on the main thread. render validates and formats
 * the current value and pushes a ValidatedDisplayText into a BehaviorSubject, so a new subscriber
 * first receives the latest state.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.InputValidator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ValidatingInputStore<ValueType, PartialValueType>(
  emptyPartialValue: PartialValueType,
  private val config: InputStoreConfig,
  private val applicationEnvironment: ApplicationEnvironment,
  private val formatter: Formatter<PartialValueType>,
  validator: InputValidator<in PartialValueType, ValueType>
) : InputStore<InputValidationResult<ValueType>> {

  /**
   * The cast drops the `in` projection; a validator that accepts a supertype of PartialValueType
   * also accepts PartialValueType itself, so calls through this view match what it takes.
   */
  private val validator = validator as InputValidator<PartialValueType, ValueType>

  /**
   * Seeded with an unvalidated result and empty text, so subscribers get a state before any input
   * arrives.
   */
  private val viewModelSubject = BehaviorSubject.createDefault(
      createViewModel(InputValidationResult.Unvalidated(), ""))
  private val valueChangedSubject = PublishSubject.create<Unit>()

  var partialValue = emptyPartialValue
    /**
     * Emits on every assignment, even when the new value equals the old one, so
     * valueChangedObservable subscribers and the render pipeline both react.
     */
    private set(newValue) {
      field = newValue
      valueChangedSubject.onNext(Unit)
    }

  init {
    // Debounce re-rendering outside of tests
    val descriptionUpdatedObservable = when (applicationEnvironment) {
      // A burst of keystrokes closer together than 125 ms produces one extra render, 125 ms after
      // the last of them.
      ApplicationEnvironment.NORMAL -> valueChangedSubject.debounce(125, TimeUnit.MILLISECONDS)
      ApplicationEnvironment.UI_TEST, ApplicationEnvironment.UNIT_TEST -> valueChangedSubject
    }
    descriptionUpdatedObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          render()
        }
  }

  /**
   * Revalidates partialValue on each read; no result is cached.
   */
  override val value get() = validate(partialValue)

  override val validatedDisplayTextObservable: Observable<ValidatedDisplayText>
    get() = viewModelSubject

  override val valueChangedObservable: Observable<Unit> get() = valueChangedSubject

  override fun onNewInput(rawInput: CharSequence) {
    partialValue = interpret(rawInput)
    // Renders at once; in the normal environment the debounced render from the setter follows
    // later.
    render()
  }

  override fun onFocusChanged(hasFocus: Boolean) {
    // Losing focus rerenders; gaining focus does nothing.
    if (!hasFocus) {
      render()
    }
  }

  override fun refresh() {
    // Reuses the debounced render path without changing the value.
    valueChangedSubject.onNext(Unit)
  }

  override fun reset() {
    // Keeps the formatted text but clears any error or warning, since Unvalidated maps to neither.
    render(InputValidationResult.Unvalidated())
  }

  private fun interpret(rawInput: CharSequence) = formatter.interpret(rawInput)

  private fun validate(partialValue: PartialValueType) = validator.validate(partialValue)

  private fun format(partialValue: PartialValueType) = formatter.format(partialValue)

  /**
   * Defaults are evaluated at call time from the current partialValue.
   */
  fun render(
    validatedValue: InputValidationResult<ValueType> = validate(partialValue),
    formattedValue: CharSequence = format(partialValue)
  ) {
    viewModelSubject.onNext(createViewModel(validatedValue, formattedValue))
  }

  fun createViewModel(
    validatedValue: InputValidationResult<ValueType>,
    formattedValue: CharSequence
  ): ValidatedDisplayText {
    val inputType = config.inputType
    // Only ValidWithInfo carries a warning, and only Invalid carries an error.
    val warningText =
        (validatedValue as? InputValidationResult.ValidWithInfo)?.warningText
    val errorMessage = when (validatedValue) {
      is InputValidationResult.Invalid -> validatedValue.errorMessage
      is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo,
      is InputValidationResult.Unvalidated -> null
    }
    val placeholderText = config.defaultPlaceholderText

    return ValidatedDisplayText(formattedValue, inputType, warningText, errorMessage, placeholderText, config.imeOptions)
  }
}
