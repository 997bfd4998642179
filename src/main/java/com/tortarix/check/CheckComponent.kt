/*
 * Dagger subcomponent that performs members injection for the send-check and check-deposit steps,
 * views and journeys. Each inject overload fills the @Inject fields of the type it takes, chosen
 * by the argument's static type. The Factory builds it with no arguments, so every binding it uses
 * must come from its parent component. Callers reach an instance through CheckComponentProvider,
 * whose injector() returns null until the component has been set.
 */
package com.tortarix.check

import com.tortarix.check.checkdeposit.CheckDepositAmountInputStep
import com.tortarix.check.checkdeposit.CheckDepositAmountInputView
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionStep
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionView
import com.tortarix.check.checkdeposit.CheckDepositJourney
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureStep
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureView
import com.tortarix.check.checkdeposit.CheckDepositReviewStep
import com.tortarix.check.checkdeposit.CheckDepositReviewView
import com.tortarix.check.checkdeposit.CheckDepositSubmitFailStep
import com.tortarix.check.checkdeposit.CheckDepositSubmitSuccessStep
import com.tortarix.check.sendcheck.CheckMemoStep
import com.tortarix.check.sendcheck.CheckMemoView
import com.tortarix.check.sendcheck.CheckRecipientFormStep
import com.tortarix.check.sendcheck.CheckRecipientFormView
import com.tortarix.check.sendcheck.SendCheckJourney
import com.tortarix.check.sendcheck.SendCheckReviewScreen
import com.tortarix.check.sendcheck.SendCheckStep
import com.tortarix.check.sendcheck.SendCheckSuccessStep
import com.tortarix.check.sendcheck.SendCheckView
import dagger.Subcomponent

@Subcomponent
interface CheckComponent {
  /**
   * Send-check types come first; the overloads can be listed in any order, since Dagger matches
   * each one by its parameter type.
   */
  fun inject(checkMemoStep: CheckMemoStep)
  fun inject(checkMemoView: CheckMemoView)
  fun inject(sendCheckScreen: SendCheckStep)
  fun inject(sendCheckView: SendCheckView)
  fun inject(checkRecipientFormStep: CheckRecipientFormStep)
  fun inject(checkRecipientFormView: CheckRecipientFormView)
  /**
   * Check-deposit types follow, from camera permission through amount input and photo capture.
   */
  fun inject(checkDepositCameraPermissionView: CheckDepositCameraPermissionView)
  fun inject(checkDepositAmountInputStep: CheckDepositAmountInputStep)
  fun inject(checkDepositPhotoCaptureStep: CheckDepositPhotoCaptureStep)
  fun inject(checkDepositPhotoCaptureView: CheckDepositPhotoCaptureView)
  fun inject(checkDepositAmountInputView: CheckDepositAmountInputView)
  /**
   * The two journeys are injected here as well as their steps, so each needs its own overload.
   */
  fun inject(checkDepositJourney: CheckDepositJourney)
  fun inject(sendCheckJourney: SendCheckJourney)
  fun inject(checkDepositReviewStep: CheckDepositReviewStep)
  fun inject(checkDepositReviewView: CheckDepositReviewView)
  fun inject(checkDepositSubmitFailScreen: CheckDepositSubmitFailStep)
  fun inject(checkDepositSubmitSuccessStep: CheckDepositSubmitSuccessStep)
  fun inject(checkDepositCameraPermissionScreen: CheckDepositCameraPermissionStep)
  fun inject(sendCheckReviewScreen: SendCheckReviewScreen)
  fun inject(sendCheckSuccessStep: SendCheckSuccessStep)

  /**
   * create takes no parameters, so this component has no state of its own and relies on its
   * parent.
   */
  @Subcomponent.Factory interface Factory {
    fun create(): CheckComponent
  }
}
