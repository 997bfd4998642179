/*
 * Carries link statuses from parallel linking, together with the tags of the requests behind them
 * and any failures per provider.
 */
package com.tortarix.ui.linkprogress

import com.tortarix.linking.ui.external.ProviderType
import com.tortarix.model.ExternalAccountLinkStatuses

data class ParallelLinkingResult(
  val statuses: ExternalAccountLinkStatuses,
  val requestTags: Set<RequestTag?>,
  val errors: List<ParallelLinkingError> = emptyList()
) {

  /**
   * Wraps the single tag in a set, so with no tag the set holds one null.
   */
  @JvmOverloads
  constructor(statuses: ExternalAccountLinkStatuses, requestTag: RequestTag? = null) : this(
    statuses,
    setOf(requestTag)
  )

  fun hasError(): Boolean = errors.isNotEmpty()

  /** A linking request to one provider that failed with [error]. */
  data class ParallelLinkingError(val providerType: ProviderType, val error: Throwable)

}
