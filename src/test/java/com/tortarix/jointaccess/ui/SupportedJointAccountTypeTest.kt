/*
 * Checks the mapping from an account subtype plus an optional portfolio flavor to the
 * joint-account kind an invite uses. All four joint cases are compared in one list, so a mismatch
 * shows every result at once.
 */
package com.tortarix.jointaccess.ui

import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Invite a co-owner: the invite names the joint account's kind, with a bond-flavoured
 * joint account as a bond portfolio, and refuses accounts that are not joint.
 */
class SupportedJointAccountTypeTest {

  @Test
  fun jointAccountsMapToTheirInviteKind() {
    assertEquals(
      listOf(
        SupportedJointAccountType.CASH,
        SupportedJointAccountType.AUTOMATED_INVESTING,
        SupportedJointAccountType.BOND_PORTFOLIO,
        SupportedJointAccountType.BOND_LADDER,
      ),
      listOf(
        mapToSupportedJointAccountType(AccountSubtype.JOINT_CASH, null),
        mapToSupportedJointAccountType(AccountSubtype.JOINT, null),
        mapToSupportedJointAccountType(AccountSubtype.JOINT, ManagedPortfolioFlavor.BOND),
        mapToSupportedJointAccountType(AccountSubtype.JOINT_BOND_LADDER, null),
      ),
    )
    // A non-joint subtype makes the mapping throw IllegalArgumentException rather than fall back
    // to some kind.
    assertThrows(IllegalArgumentException::class.java) { mapToSupportedJointAccountType(AccountSubtype.PERSONAL, null) }
  }
}
