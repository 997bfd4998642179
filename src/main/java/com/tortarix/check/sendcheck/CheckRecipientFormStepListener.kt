/*
 * Callbacks that a recipient form step uses to navigate away from itself.
 */
package com.tortarix.check.sendcheck

interface CheckRecipientFormStepListener {

  fun goBack()

  fun goToSoftAppUpgradeBlockerStep()

  fun goToGeneralQuestionContactUsScreen()
}
