package com.tortarix.basis.composeui.deprecated

/**
 * Parameters shared with legacy toolkit notices.
 */
object LegacyToolkitNoticeParams {

  /**
   * The variant of the notice to display: informational or destructive.
   */
  enum class Variant {
    /**
     * Adding a constant breaks any exhaustive when expression over this enum.
     */
    INFO,
    DESTRUCTIVE
  }
}
