/*
 * Seeds a money user whose first cash account has no debit upgrade, plus a second joint cash
 * account. It opens the first account by link and runs the upgrade. The joint account must not be
 * choosable, and afterwards the server must record the personal account as upgraded.
 */
package com.tortarix.cash.debit

import apistub.Account
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * A cash account from before debit cards is upgraded from its dashboard: of the user's two cash accounts the
 * one that is a debit account already can't be picked; the other's agreements are signed with the slider.
 */
@Config(qualifiers = "h1000dp")
class DebitUpgradeTest : AppHost() {
  @Test
  fun upgradesACashAccountToDebit() {
    val user = moneyUser()
    synchronized(server.state) {
      // With debitUpgraded cleared, the dashboard offers the upgrade.
      user.accounts[0].debitUpgraded = false
      user.accounts += Account("cash-00000000000002", "JOINT_CASH", System.currentTimeMillis()).apply { balance = BigDecimal(200); state = "FUNDED" }
    }
    logInWithMoney(user)
    openLink("https://www.tortarix.com/accounts/cash-00000000000001")
    waitFor("Cash debit upgrade add new features")
    click("Cash debit upgrade add new features")
    waitFor("Joint Cash account")
    click("Joint Cash account")
    // Tapping the joint account, which is already debit, leaves the account-selection disclosure
    // on screen.
    assertTrue(tree().contains("Common green dot disclosure debit account selection"))
    click("Personal Cash account")
    waitFor("I agree to Personal Cash account's debit account agreement")
    dragId("startSliderLogo")
    waitFor("Cash debit upgrade success headline")
    shot("debit-upgrade")
    // Destructuring takes the cash accounts in list order: the seeded personal one first, then the
    // appended joint one.
    val (personal, joint) = synchronized(server.state) { user.accounts.filter { it.isCash } }
    assertTrue(personal.debitUpgraded)
    assertNull(personal.debitRequestId)
    assertNull(joint.debitRequestId)
  }
}
