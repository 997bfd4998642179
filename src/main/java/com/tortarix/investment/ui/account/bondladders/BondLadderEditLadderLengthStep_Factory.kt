/*
 * Builds edit-ladder-length steps. Each step combines five injected dependencies with two values
 * given by the caller: the account id and the result callback. The class stores providers, and get
 * resolves them before passing everything to newInstance, which calls the step constructor. The
 * analytics dependency is passed as its factory, not as an analytics object.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.v1.SuspendApi
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class BondLadderEditLadderLengthStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val api: Provider<SuspendApi>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val toaster: Provider<Toaster>,
  private val bondLadderEditLadderLengthAnalyticsFactory: Provider<BondLadderEditLadderLengthAnalyticsFactory>,
) {
  public fun get(accountId: String, onResult: @JvmSuppressWildcards (BondLadderEditLadderLengthResult) -> Unit):
      BondLadderEditLadderLengthStep = newInstance(parentScope.get(), api.get(), moneyFormatter.get(),
      toaster.get(), bondLadderEditLadderLengthAnalyticsFactory.get(), accountId, onResult)

  public companion object {
    // Only stores the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      api: Provider<SuspendApi>,
      moneyFormatter: Provider<MoneyFormatter>,
      toaster: Provider<Toaster>,
      bondLadderEditLadderLengthAnalyticsFactory: Provider<BondLadderEditLadderLengthAnalyticsFactory>,
    ): BondLadderEditLadderLengthStep_Factory = BondLadderEditLadderLengthStep_Factory(parentScope,
        api, moneyFormatter, toaster, bondLadderEditLadderLengthAnalyticsFactory)

    // Arguments are passed to the step constructor by position. The order of parentScope, api,
    // moneyFormatter, toaster, analytics factory, accountId and onResult must stay in line with
    // that constructor.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      api: SuspendApi,
      moneyFormatter: MoneyFormatter,
      toaster: Toaster,
      bondLadderEditLadderLengthAnalyticsFactory: BondLadderEditLadderLengthAnalyticsFactory,
      accountId: String,
      onResult: @JvmSuppressWildcards (BondLadderEditLadderLengthResult) -> Unit,
    ): BondLadderEditLadderLengthStep = BondLadderEditLadderLengthStep(parentScope, api,
        moneyFormatter, toaster, bondLadderEditLadderLengthAnalyticsFactory, accountId, onResult)
  }
}
