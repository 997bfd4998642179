/*
 * Callbacks that activity list rows call when their call-to-action link is tapped.
 */
package com.tortarix.dashboard.ui.activity

import com.tortarix.model.Activity

interface UserActivityScreen {

  fun seeTradeInfoClicked(accountActivity: Activity)

  fun seeBondLadderTradeInfoClicked(bondLadderActivity: Activity)

  fun goToInvite()

  fun goToUrl(url: String)
}
