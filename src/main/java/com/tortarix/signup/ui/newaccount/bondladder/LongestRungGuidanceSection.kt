/*
 * Names the two sections of ladder length guidance. Each has a fixed position, an analytics
 * element id and a UI test tag.
 */
package com.tortarix.signup.ui.newaccount.bondladder

internal enum class LongestRungGuidanceSection(
  val index: Int,
  val analyticsElement: String,
  val testTag: String,
) {
  SHORTER_LADDERS(
    index = 0,
    analyticsElement = "bond-ladder-length-guidance-shorter-ladders",
    testTag = "shorterLadders",
  ),
  LONGER_LADDERS(
    index = 1,
    analyticsElement = "bond-ladder-length-guidance-longer-ladders",
    testTag = "longerLadders",
  ),
}
