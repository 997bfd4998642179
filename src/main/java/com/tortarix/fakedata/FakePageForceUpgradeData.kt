/*
 * Builds one force-upgrade page blocker, matched by the id "CashDetailScreen", and a blocker
 * collection holding it.
 */
package com.tortarix.fakedata

import com.tortarix.model.ForceUpgradePageBlocker
import com.tortarix.model.ForceUpgradePageBlockers

object FakePageForceUpgradeData {
  @JvmField
  val FAKE_FORCE_UPGRADE_PAGE_BLOCKER: ForceUpgradePageBlocker = ForceUpgradePageBlocker.with()
    .blockerMatcherId("CashDetailScreen")
    .header("Please Upgrade your app to see cash screen")
    .description(
      "We have made signficant changes to your cash account page, " +
          "please install latest app to view your cash account"
    )
    .build()

  /**
   * The collection holds exactly this one blocker, added through the builder.
   */
  @JvmField
  val FAKE_FORCE_UPGRADE_PAGE_BLOCKERS: ForceUpgradePageBlockers =
    ForceUpgradePageBlockers.with()
      .addForceUpgradePageBlockers(FAKE_FORCE_UPGRADE_PAGE_BLOCKER)
      .build()
}
