/*
 * Sets up dashboard welcome banners from callouts: a cash-account welcome, pre- or post-funded,
 * and a joint-account welcome for the secondary holder. Each matching callout is dismissed first
 * and then shown through the step's view.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType

public suspend fun DashboardStep.welcomeBannerCalloutRoutine(abstractCallOuts: AbstractCallOuts) {
  val welcomeMessageCallout = abstractCallOuts.callOuts.firstOrNull {
    (
      it.callOutType == CallOutType.WELCOME_NEW_CASH_ACCOUNT_PRE_FUNDED ||
        it.callOutType == CallOutType.WELCOME_NEW_CASH_ACCOUNT_POST_FUNDED
      ) && it is AbstractCallOut.WelcomeMessageCallOut
  }
  if (welcomeMessageCallout != null) {
    dismissCalloutImmediately(welcomeMessageCallout)

    view!!.setupWelcomeBanner(welcomeMessageCallout as AbstractCallOut.WelcomeMessageCallOut) { accountId ->
      navigator.goTo(cashPortal.getFullCashInterestExplainStep(accountId))
    }
  }

  // This check is independent of the cash welcome, so both banners can be set up in one call.
  val newJointCallout = abstractCallOuts.callOuts.firstOrNull {
    it.callOutType == CallOutType.WELCOME_JOINT_ACCOUNT_SECONDARY
  }
  if (newJointCallout != null) {
    dismissCalloutImmediately(newJointCallout)
    // No type check comes before this cast, so a joint callout of another class throws.
    view!!.setupWelcomeBannerForJointAccessSecondary(newJointCallout as AbstractCallOut.WelcomeMessageCallOut)
  }
}
