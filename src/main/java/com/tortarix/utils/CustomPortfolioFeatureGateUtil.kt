/*
 * Decides whether an account subtype supports a custom portfolio by checking whether it belongs to
 * a fixed set of seven subtypes; the enabled check delegates to the support check.
 */
package com.tortarix.utils

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.IRA_ROLLOVER_NEW
import com.tortarix.model.AccountSubtype.IRA_ROTH_NEW
import com.tortarix.model.AccountSubtype.IRA_SEP_NEW
import com.tortarix.model.AccountSubtype.IRA_TRADITIONAL_NEW
import com.tortarix.model.AccountSubtype.JOINT
import com.tortarix.model.AccountSubtype.PERSONAL
import com.tortarix.model.AccountSubtype.TRUST
import javax.inject.Inject

@Mockable
@SingleIn(AppScope::class)
class CustomPortfolioFeatureGateUtil @Inject constructor() {

  /**
   * A new set is built on every call, and any subtype outside these seven returns false.
   */
  fun isSupportCustomPortfolio(accountSubtype: AccountSubtype) = setOf(
    PERSONAL,
    JOINT,
    IRA_ROLLOVER_NEW,
    IRA_ROTH_NEW,
    IRA_TRADITIONAL_NEW,
    IRA_SEP_NEW,
    TRUST
  ).contains(accountSubtype)

  /**
   * Returns exactly what the support check returns for the same subtype.
   */
  fun isCustomPortfolioEnabled(accountSubtype: AccountSubtype) = isSupportCustomPortfolio(accountSubtype)
}
