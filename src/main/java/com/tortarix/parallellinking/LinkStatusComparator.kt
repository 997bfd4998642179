/*
 * Sorts external account link statuses by mapping each status's parallel-linking action type to a
 * fixed integer priority and comparing those integers, so lower numbers sort first.
 */
package com.tortarix.parallellinking

import com.tortarix.Mockable
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ParallelLinkingActionType
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class LinkStatusComparator @Inject constructor() : Comparator<ExternalAccountLinkStatus> {
  override fun compare(
    status1: ExternalAccountLinkStatus?,
    status2: ExternalAccountLinkStatus?
  ): Int {
    // For example, SYNCING (2) against ERROR (3) gives a negative result, which places the syncing
    // status first.
    return getPriority(status1) compareTo getPriority(status2)
  }

  private fun getPriority(status: ExternalAccountLinkStatus?): Int {
    val parallelLinkingActionType = status?.parallelLinkingAction?.action
    // The resulting ascending order is SUCCESS 0, then ACTION and CONFIRM_ACCOUNT_SUBTYPES 1,
    // SYNCING 2 and ERROR 3. A null status, a null action or ENUM_DEFAULT_VALUE all get 5 and sort
    // last.
    return when (parallelLinkingActionType) {
      ParallelLinkingActionType.ERROR -> LINK_PRIORITY_ERROR
      null, ParallelLinkingActionType.ENUM_DEFAULT_VALUE -> LINK_PRIORITY_NONE
      ParallelLinkingActionType.ACTION, ParallelLinkingActionType.CONFIRM_ACCOUNT_SUBTYPES -> LINK_PRIORITY_ACTION
      ParallelLinkingActionType.SYNCING -> SYNC_PRIORITY_SYNCING
      ParallelLinkingActionType.SUCCESS -> SYNC_PRIORITY_SUCCESS
    }
  }

  companion object {
    private const val LINK_PRIORITY_ACTION = 1
    private const val LINK_PRIORITY_ERROR = 3
    private const val LINK_PRIORITY_NONE = 5
    private const val SYNC_PRIORITY_SYNCING = 2
    private const val SYNC_PRIORITY_SUCCESS = 0
  }
}
