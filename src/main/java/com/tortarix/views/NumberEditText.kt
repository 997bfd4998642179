/*
 * EditText for numeric amounts that rewrites each edit into a bounded, formatted string and
 * publishes the parsed amount through a BehaviorSubject. One internal watcher is registered with
 * the platform. It detaches itself during setText so the rewrite does not re-enter, then forwards
 * afterTextChanged to the watchers in the listeners list. Text written by the watcher or by
 * setAmount is unsigned, because bounds take the absolute value. The sign is applied only when
 * amount is read, from the signage expectation. The subject completes on detach and is replaced on
 * its next access.
 */
package com.tortarix.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isStrictlyNegative
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.NumberEditText.AmountSignageExpectation.NEGATIVE
import com.tortarix.views.NumberEditText.AmountSignageExpectation.POSITIVE
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Inject

@Mockable open class NumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr), EditableNumberSerializer {
  @Inject open lateinit var moneyFormatter: MoneyFormatter
  /**
   * Caps the absolute value of the amount.
   */
  var maxAmount = DEFAULT_MAX_AMOUNT
  /**
   * Zero means whole numbers only: the parser then strips every dot.
   */
  var maxDecimals = DEFAULT_MAX_DECIMALS
  private var amountSignageExpectation = POSITIVE
  /**
   * After completion the getter swaps in a fresh subject, so later subscribers get a live stream
   * while earlier ones stay completed.
   */
  private var amountSubject = BehaviorSubject.create<BigDecimal>()
    get() {
      if (field.hasComplete()) {
        field = BehaviorSubject.create()
      }
      return field
    }
  val amount: BigDecimal
    get() = NumberEditTextParser(maxDecimals).parse(text.toString()).value.let { getSignedValue(it) }

  /**
   * Stays null until init fills it, so a watcher added before then goes straight to the platform.
   */
  private var listeners: ArrayList<TextWatcher>? = null

  init {
    val component = UiToolkitComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    }
    if (isInEditMode) {
      // Runs before the watcher is registered, so the preview text is not normalized.
      setAmount(BigDecimal(500))
    }
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    listeners = ArrayList()

    // Registered through super so it bypasses the listeners list.
    super.addTextChangedListener(object : TextWatcherAdapter() {
      override fun afterTextChanged(editable: Editable) {
        val watcher = this
        // Without removing itself first, the setText below would call this watcher again
        // recursively.
        super@NumberEditText.removeTextChangedListener(watcher)
        // E.g. with maxDecimals 2, input "12.345" parses to 12.345 and is floored to 12.34 before
        // formatting; input "7." keeps its trailing dot.
        val numbersAndDelimitersOnly = NumberEditTextNormalizer(maxDecimals, maxAmount).normalizeInput(editable.toString(), this@NumberEditText)
        this@NumberEditText.setText(numbersAndDelimitersOnly)
        this@NumberEditText.setSelection(numbersAndDelimitersOnly.length)
        super@NumberEditText.addTextChangedListener(watcher)
        // Registered watchers receive afterTextChanged only after the rewrite, and before
        // amountSubject emits the re-parsed value.
        notifyListeners(this@NumberEditText.text ?: editable)
        amountSubject.onNext(amount)
      }
    })
  }

  fun getAmountObservable(): Observable<BigDecimal> {
    return amountSubject
  }

  fun setAmount(newAmount: BigDecimal) {
    // Throws IllegalArgumentException for a wrong sign, e.g. -3 while positive amounts are
    // expected.
    validateAmountSignage(newAmount)
    // The comparison below uses the signed amount, so under NEGATIVE a text of "5" matches a
    // newAmount of -5 and nothing is rewritten.
    val maxAmount = NumberEditTextNormalizer(maxDecimals, maxAmount).applyBounds(newAmount)
    // Only replace the text when the field is empty or the amount actually changed.
    if (text.toString().isEmpty() || !amount.isEqualToIgnoringScale(newAmount)) {
      setText(maxAmount.toPlainString())
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // A re-attached view keeps emitting through a new subject, but subscriptions made before
    // detach have ended.
    amountSubject.onComplete()
  }

  override fun format(value: BigDecimal, needsDecimalPoint: Boolean): String {
    return StringBuilder()
        .append(moneyFormatter.numberWithDecimals(value))
        .apply {
          if (needsDecimalPoint) append(".")
        }
        .toString()
  }

  /**
   * Sets the amount in the EditText without running listeners.
   *
   * This method effectively iterates through our listeners, removing them from the list,
   *   caches this list, sets our amount, and then re-adds our listeners to be triggered the
   *   next time our text changes.
   *
   */
  fun setAmountAndBypassListeners(newAmount: BigDecimal) {
    // The internal watcher still runs during setAmount, so amountSubject still emits; only the
    // registered watchers are skipped.
    val listenersToReAdd = ArrayList(listeners!!)
    listeners!!.clear()
    setAmount(newAmount)
    for (watcher in listenersToReAdd) {
      // Since listeners is non-null here, this appends each watcher back to the list in its
      // original order.
      addTextChangedListener(watcher)
    }
  }

  override fun addTextChangedListener(watcher: TextWatcher) {
    // Watchers stored in the list only ever receive afterTextChanged; beforeTextChanged and
    // onTextChanged are never called for them.
    listeners?.add(watcher) ?: super.addTextChangedListener(watcher)
  }

  override fun removeTextChangedListener(watcher: TextWatcher) {
    // Falls back to the platform implementation until our listeners list has been created.
    listeners?.run {
      // Removing a watcher that is not in the list does nothing and does not reach the platform.
      if (contains(watcher)) {
        listeners!!.remove(watcher)
      }
    } ?: super.removeTextChangedListener(watcher)
  }

  /**
   * Only later amount reads and setAmount checks change; the displayed text stays as it is.
   */
  fun expectPositiveAmounts() {
    amountSignageExpectation = POSITIVE
  }

  fun expectNegativeAmounts() {
    amountSignageExpectation = NEGATIVE
  }

  /**
   * E.g. a text of 40 reads as -40 under NEGATIVE.
   */
  private fun getSignedValue(amount: BigDecimal): BigDecimal {
    return when (amountSignageExpectation) {
      POSITIVE -> amount
      NEGATIVE -> amount.negate()
    }
  }

  /**
   * Zero passes under both expectations.
   */
  private fun validateAmountSignage(amount: BigDecimal): BigDecimal {
    when (amountSignageExpectation) {
      POSITIVE -> {
        require(!amount.isStrictlyNegative) { "EditText expects a non-negative value." }
      }
      NEGATIVE -> {
        require(!amount.isStrictlyPositive) { "EditText expects a non-positive value." }
      }
    }
    return amount
  }

  enum class AmountSignageExpectation {
    POSITIVE,
    NEGATIVE
  }

  companion object Constants {
    const val DEFAULT_MAX_DECIMALS = 0
    val DEFAULT_MAX_AMOUNT = BigDecimal(999999999)
  }

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    // A range selection passes through unchanged. The setSelection call re-enters this method with
    // the end position, and that call reaches super.
    text?.run {
      // Keep a collapsed cursor pinned to the end of the text.
      if (selStart == selEnd && selStart != length) {
        setSelection(length)
        return
      }
    }
    super.onSelectionChanged(selStart, selEnd)
  }

  private fun notifyListeners(editable: Editable) {
    // The non-null assertion holds because init creates the list before the watcher that calls
    // this is registered.
    for (watcher in listeners!!) {
      watcher.afterTextChanged(editable)
    }
  }
}
