package com.tortarix.basis.ui.text

import android.text.Layout

/**
 * This enum is a facade over the [android.text.Layout.BreakStrategy] and
 * [android.text.Layout.HyphenationFrequency] enums.
 *
 * - [BreakStrategy.DEFAULT] uses the high quality break strategy. Words will be split without hyphens.
 * - [BreakStrategy.DEFAULT_AND_HYPHENATE_AND_CAUSE_PERFORMANCE_ISSUES] uses the high quality break
 * strategy together with automatic hyphenation. Note: this should only be used with screens with
 * static text, as hyphenation is expensive to compute.
 * - [BreakStrategy.BALANCE_LINES] if words should be broken apart so that each line is of
 * roughly equal length. Words split without hyphens.
 * - [BreakStrategy.BALANCE_LINES_AND_HYPHENATE_AND_CAUSE_PERFORMANCE_ISSUES] if words should be
 * broken apart so that each line is of roughly equal length, and hyphenation is used where possible.
 * - [BreakStrategy.HYPHENATE] if words should be broken greedily when they hit
 * the right end of the text view. Words will be split with hyphens.
 */
enum class BreakStrategy(
  /**
   * Break strategy for TextView#setBreakStrategy
   */
  val breakStrategy: Int,
  /**
   * Hyphenation frequency for TextView#setHyphenationFrequency
   */
  val hyphenationFrequency: Int
) {
  /**
   * Declaration order is part of the XML contract: ToolkitTextView maps the breakStrategy
   * attribute to an entry by ordinal, so reordering or inserting entries changes what existing
   * layouts select.
   */
  DEFAULT(Layout.BREAK_STRATEGY_HIGH_QUALITY, Layout.HYPHENATION_FREQUENCY_NONE),
  BALANCE_LINES(Layout.BREAK_STRATEGY_BALANCED, Layout.HYPHENATION_FREQUENCY_NONE),
  /**
   * Pairs the greedy simple strategy with normal hyphenation, unlike the two hyphenating entries
   * above that are flagged as costly.
   */
  HYPHENATE(Layout.BREAK_STRATEGY_SIMPLE, Layout.HYPHENATION_FREQUENCY_NORMAL),
  DEFAULT_AND_HYPHENATE_AND_CAUSE_PERFORMANCE_ISSUES(
      Layout.BREAK_STRATEGY_HIGH_QUALITY, Layout.HYPHENATION_FREQUENCY_NORMAL),
  BALANCE_LINES_AND_HYPHENATE_AND_CAUSE_PERFORMANCE_ISSUES(
      Layout.BREAK_STRATEGY_BALANCED, Layout.HYPHENATION_FREQUENCY_NORMAL);
}
