package com.tortarix.basis.ui.input.stores

import io.reactivex.Observable

/**
 * An input store.
 *
 * Usually will be responsible for validating input and formatting it.
 */
interface InputStore<ValueType> {

  /**
   * Current input value.
   */
  val value: ValueType

  /**
   * An observable which emits the validated display text for the current input.
   */
  val validatedDisplayTextObservable: Observable<ValidatedDisplayText>

  /**
   * An observable which emits whenever the current value is changed.
   */
  val valueChangedObservable: Observable<Unit>

  /**
   * Event raised when a new input is received.
   */
  fun onNewInput(rawInput: CharSequence)

  /**
   * Event raised when the focused input is changed.
   */
  fun onFocusChanged(hasFocus: Boolean)

  /**
   * Reset the component
   */
  fun reset()

  /**
   * Update and notify last input again to account for context changes
   */
  fun refresh()
}
