/*
 * Stands in for an InputStore in tests by recording calls instead of acting on them. Input, focus,
 * reset and refresh are kept in public fields for assertions, and tests drive display text through
 * the exposed subject.
 */
package com.tortarix.basis.ui.input.stores

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FakeInputStore<ValueType>(override var value: ValueType) : InputStore<ValueType> {

  /**
   * Replays its latest item to new subscribers, so a test may push before or after binding.
   */
  val validatedDisplayTextSubject: BehaviorSubject<ValidatedDisplayText> = BehaviorSubject.create()
  private val valueChangedSubject: PublishSubject<Unit> = PublishSubject.create()
  override val validatedDisplayTextObservable: Observable<ValidatedDisplayText> = validatedDisplayTextSubject
  override val valueChangedObservable: Observable<Unit> = valueChangedSubject

  var lastInput: CharSequence? = null
  var hasFocus = false
  var reset = false
  var refresh = false

  override fun onNewInput(rawInput: CharSequence) {
    lastInput = rawInput
  }

  override fun onFocusChanged(hasFocus: Boolean) {
    this.hasFocus = hasFocus
  }

  override fun reset() {
    reset = true
  }

  override fun refresh() {
    refresh = true
  }
}
