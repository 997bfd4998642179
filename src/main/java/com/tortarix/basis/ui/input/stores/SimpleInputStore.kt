/*
 * Keeps an input field's typed value and publishes display states for it. Input is interpreted and
 * formatted through the Formatter, and the latest display state is held in a BehaviorSubject.
 * Every value change signals valueChangedSubject, which triggers a re-render on the main thread.
 * In normal runs those re-renders are debounced by 125 ms; in the test environments they are not.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.ApplicationEnvironment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class SimpleInputStore<ValueType> constructor(
    emptyValue: ValueType,
    private val config: InputStoreConfig,
    applicationEnvironment: ApplicationEnvironment,
    private val formatter: Formatter<ValueType>
) : InputStore<ValueType> {

  /**
   * Seeded with empty display text, so subscribers get a state at once, even before any input.
   */
  private val viewModelSubject =
      BehaviorSubject.createDefault(createViewModel(formattedValue = ""))
  private val valueChangedSubject = PublishSubject.create<Unit>()
  private var currentValue: ValueType = emptyValue

  override var value: ValueType
    get() = currentValue
    set(newValue) {
      // The value is stored before signalling, so the render triggered by the signal formats the
      // new value.
      currentValue = newValue
      valueChangedSubject.onNext(Unit)
    }

  override val validatedDisplayTextObservable: Observable<ValidatedDisplayText>
    get() = viewModelSubject

  override val valueChangedObservable: Observable<Unit>
    get() = valueChangedSubject

  init {
    when (applicationEnvironment) {
      ApplicationEnvironment.NORMAL -> {
        valueChangedSubject
            .debounce(DEBOUNCE_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { render() }
      }
      ApplicationEnvironment.UI_TEST,
      ApplicationEnvironment.UNIT_TEST -> {
        valueChangedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { render() }
      }
    }
  }

  override fun onNewInput(rawInput: CharSequence) {
    val interpretedValue = interpret(rawInput)
    // The formatted text is pushed at once from the new value. Setting value afterwards sends a
    // change signal, which later renders that same value again.
    render(format(interpretedValue))
    this.value = interpretedValue
  }

  override fun onFocusChanged(hasFocus: Boolean) {
    // Losing focus re-renders from the current value; gaining focus does nothing.
    if (!hasFocus) {
      render()
    }
  }

  /**
   * Sends the change signal without changing value, which causes a re-render and also notifies
   * valueChangedObservable subscribers.
   */
  override fun refresh() {
    valueChangedSubject.onNext(Unit)
  }

  /**
   * Only the display is set to empty text; value is not changed and no change signal is sent.
   */
  override fun reset() {
    render(formattedValue = "")
  }

  private fun interpret(newValue: CharSequence): ValueType = formatter.interpret(newValue)

  private fun format(value: ValueType): CharSequence = formatter.format(value)

  /**
   * With no argument, it reformats the current value.
   */
  fun render(formattedValue: CharSequence = format(value)) {
    viewModelSubject.onNext(createViewModel(formattedValue))
  }

  fun createViewModel(formattedValue: CharSequence): ValidatedDisplayText {
    return ValidatedDisplayText(
        displayText = formattedValue,
        inputType = config.inputType,
        defaultPlaceholderText = config.defaultPlaceholderText,
        imeOptions = config.imeOptions)
  }

  companion object {
    private const val DEBOUNCE_DELAY_MS = 125L
  }
}
