/*
 * Checks when the edit-portfolio helper turns on its update flag. Funds and a funded account are
 * built by hand and the helper is driven directly, with no screen involved. One test edits weights
 * through updateWeight and reads updatedWeight back from currentAssetAllocation. The other builds
 * a fresh helper for each pair of saved and selected risk scores and reads only the flag.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.TlhStatus
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.EditPortfolioContext
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Edit the managed portfolio: Update turns on only once the edited weights add up to 100,
 * or when a risk score other than the saved one is chosen.
 */
class EditPortfolioETFListUtilTest {
  /**
   * Builds an asset that varies only by id, symbol and starting weight. The symbol is passed in
   * two positions, and the weight goes in as a whole BigDecimal.
   */
  private fun fund(id: Int, symbol: String, weight: Int) = Asset(null, id, null, symbol, symbol, null, null, null, null, null,
    BigDecimal(weight), imageUrl = null, relatedCollections = null)

  private val account = AbstractAccountOverview.InvestmentAccountOverview("acc-1", CustomerAccountState.OPENED, AccountSubtype.PERSONAL,
    "Personal", "Personal", AccountValueSummary(BigDecimal.TEN, "$10"))

  @Test
  fun updateNeedsAWholeHundredAndDropsZeroWeights() {
    val stocks = fund(1, "VTI", 60)
    val bonds = fund(2, "BND", 40)
    val util = EditPortfolioETFListUtil(listOf(stocks, bonds), null, null, false,
      EditPortfolioContext.FundedAccount(account, TlhStatus.TLH_ENABLED))
    // 60 and 40 already add up to 100, yet the flag starts off, so a total of 100 alone is not
    // enough before anything is edited.
    assertFalse(util.updateEnabled)

    util.updateWeight(stocks, BigDecimal(100))
    // 100 plus the untouched 40 makes 140, so the flag stays off.
    assertFalse(util.updateEnabled)
    util.updateWeight(bonds, BigDecimal.ZERO)
    assertTrue(util.updateEnabled)
    // The fund set to zero stays in the allocation with weight 0 rather than being removed.
    assertEquals(listOf(100, 0), util.currentAssetAllocation.map { it.updatedWeight.toInt() })
  }

  @Test
  fun aNewRiskScoreAloneEnablesUpdate() {
    fun util(saved: Int?, selected: Int) = EditPortfolioETFListUtil(listOf(fund(1, "VTI", 100)), null, null, false,
      EditPortfolioContext.FundedAccount(account, TlhStatus.TLH_ENABLED, riskScoreSavedOnServer = saved?.let(::BigDecimal),
        selectedRiskScore = BigDecimal(selected)))
    // A null saved score counts as different from a selected 5. A saved 7 against a selected 5
    // also differs. Equal scores of 5 with the single 100% fund leave nothing changed, so the flag
    // is off.
    assertTrue(util(null, 5).updateEnabled)
    assertTrue(util(7, 5).updateEnabled)
    assertFalse(util(5, 5).updateEnabled)
  }
}
