/*
 * Maps tortarix accounts, portfolio line-of-credit accounts and external accounts onto one set of
 * display and value properties, so the accounts list can treat them alike. Each variant copies
 * most fields from its wrapped model when it is built, while value is a getter recomputed on each
 * read. Only ExternalAccount takes its last-updated time and error display from its source; the
 * other two take the time as an argument and have no error display.
 */
package com.tortarix.ui.accounts

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.dashboard.DashboardEntity
import com.tortarix.model.dashboard.ExternalAccountWrapper
import com.tortarix.model.external.shouldShowApy
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Class represents an individual asset across tortarix and external services
 */
sealed class Account : AccountItem {
  data class TortarixAccount(val tortarixAccount: AbstractAccountOverview, override val lastUpdatedTime: DateTime?) : Account() {

    override val primaryDisplayName = tortarixAccount.accountDisplayName
    override val secondaryDisplayName = tortarixAccount.accountTypeDisplayName
    override val lastUpdatedErrorDisplayType: DashboardEntity.ErrorDisplay? = null
    /**
     * Only cash accounts report a rate; all other overview types give null.
     */
    override val apy =
      (tortarixAccount as? AbstractAccountOverview.CashAccountOverview)?.currentRate
    /**
     * This is the one variant with observedApy false; the other two set it true.
     */
    override val observedApy = false
    override val logo = MulticolorDrawable(R.drawable.models_purple_wf_logo_multicolor)
    override val backgroundColor = com.tortarix.core.R.color.tortarix_logo_color
    override val accountId = tortarixAccount.accountId
    override val accountType = tortarixAccount.accountType.name
    /**
     * Cash accounts count only their available value, which must be non-null or the assertion
     * throws; all others use the total value.
     */
    override val value
      get() = when (tortarixAccount) {
        is AbstractAccountOverview.CashAccountOverview -> tortarixAccount.accountValueSummary
          .availableValue!!
        else -> tortarixAccount.accountValueSummary.totalValue
      }
  }

  data class PortfolioLineOfCreditAccount(
    val account: AbstractAccountOverview.InvestmentAccountOverview,
    override val lastUpdatedTime: DateTime?
  ) : Account() {

    override val primaryDisplayName = account.accountDisplayName
    override val secondaryDisplayName: String? = null
    override val lastUpdatedErrorDisplayType: DashboardEntity.ErrorDisplay? = null
    override val apy: BigDecimal? = null
    override val observedApy = true
    override val logo = MulticolorDrawable(R.drawable.models_liability_icon_multicolor)
    override val backgroundColor = com.tortarix.core.R.color.polaris_purple
    override val accountId = account.accountId
    override val accountType = account.accountType.name
    /**
     * The balance is negated so it acts as a liability: a current balance of 500 yields -500,
     * which lowers a category total built by summing values. creditLineSummary must be present.
     */
    override val value
      get() = account.creditLineSummary!!.currentBalanceAmount.negate()
  }

  data class ExternalAccount(val wrapper: ExternalAccountWrapper) : Account() {
    override val primaryDisplayName = wrapper.primaryDisplayName
    override val secondaryDisplayName = wrapper.secondaryDisplayName
    override val lastUpdatedTime = wrapper.lastUpdated
    override val lastUpdatedErrorDisplayType = wrapper.lastUpdatedErrorDisplayType
    /**
     * The rate is shown only when shouldShowApy allows it; otherwise apy is null even if a rate
     * exists.
     */
    override val apy = if (wrapper.externalAccount.shouldShowApy()) {
      wrapper.externalAccount.interestRate
    } else {
      null
    }
    override val observedApy = true
    override val logo = wrapper.logo
    override val backgroundColor = wrapper.color
    /**
     * The external account must have an id, since a null id throws when this object is built.
     */
    override val accountId = wrapper.externalAccount.id!!
    override val accountType = wrapper.externalAccount.subtype.name
    override val value
      get() = wrapper.accountValue
  }

  abstract val primaryDisplayName: String
  abstract val secondaryDisplayName: String?
  abstract val lastUpdatedTime: DateTime?
  abstract val lastUpdatedErrorDisplayType: DashboardEntity.ErrorDisplay?
  abstract val apy: BigDecimal?
  abstract val observedApy: Boolean
  abstract val logo: MulticolorDrawable
  abstract val backgroundColor: Int
  abstract val accountId: String
  abstract val accountType: String
  abstract val value: BigDecimal
}
