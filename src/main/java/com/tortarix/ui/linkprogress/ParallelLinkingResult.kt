package com.tortarix.ui.linkprogress

import com.tortarix.model.ExternalAccountLinkStatuses

data class ParallelLinkingResult(val statuses: ExternalAccountLinkStatuses, val requestTags: Set<RequestTag?>) {

  /**
   * Wraps the one tag in a set, so a null tag gives setOf(null), not an empty set.
   */
  @JvmOverloads
  constructor(statuses: ExternalAccountLinkStatuses, requestTag: RequestTag? = null) : this(
    statuses,
    setOf(requestTag)
  )

}
