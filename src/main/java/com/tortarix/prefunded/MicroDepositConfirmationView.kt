/*
 * Screen view where the user enters two amounts in cents to confirm micro-deposits. On
 * construction it injects the validator, from the pre-funded component when one is set and through
 * fakeInject otherwise, and then inflates its layout. setupViews attaches the validator to both
 * inputs and makes submitting the second input send both values to the screen. The screen's reply
 * comes back through maybeSetErrorMessage, which shows or hides the mismatch message and removes
 * the loading overlay that submit put up.
 */
package com.tortarix.prefunded

import android.content.Context
import android.view.View
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.BooleanResponse
import com.tortarix.views.bindView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.input.CentsInputView
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator
import java.util.Collections
import javax.inject.Inject

@Mockable
open class MicroDepositConfirmationView(context: Context) :
  BaseScreenView<MicroDepositConfirmationScreen>(context) {

  var amountNotMatchMessage by bindView<TextView>(R.id.amountNotMatchMessage)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)
  var input1 by bindView<CentsInputView>(R.id.input1)
  var input2 by bindView<CentsInputView>(R.id.input2)

  @Inject
  lateinit var nonZeroCentsValidator: NonZeroCentsLegacyValidator

  /**
   * Injection runs first because nonZeroCentsValidator is lateinit and throws if setupViews reads
   * it before it is assigned.
   */
  init {
    val component = PreFundedComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
    View.inflate(context, R.layout.prefunded_micro_deposit_confirmation, this)
  }

  fun setupViews() {
    input1.validators = Collections.singletonList(nonZeroCentsValidator)
    input2.validators = Collections.singletonList(nonZeroCentsValidator)
    // Only the second input submits, and it does nothing unless both inputs pass the non-zero
    // check.
    input2.onSubmit {
      if (input1.isValid() && input2.isValid()) {
        // Touches stay blocked until maybeSetErrorMessage re-enables them.
        loadingLayout.disableTouchEventsAndShowLoading()
        screen.confirmMicrodeposit(input1.centsValue, input2.centsValue)
      }
    }
  }

  fun maybeSetErrorMessage(result: BooleanResponse.ConfirmMicroDepositsResult) {
    if (result.success) {
      amountNotMatchMessage.visibility = GONE
    } else {
      amountNotMatchMessage.visibility = VISIBLE
      // For example, 3 allowed and 1 failed gives 2, which picks the plural form and fills in the
      // count.
      val numberOfAttemptsLeft = result.maxConfirmationAttemptsAllowed - result.failedConfirmationAttempts
      amountNotMatchMessage.text = resources.getQuantityString(
        R.plurals.prefunded_micro_confirmation_error_message,
        numberOfAttemptsLeft,
        numberOfAttemptsLeft
      )
    }
    // This runs after success and after failure, undoing the lock set on submit.
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
