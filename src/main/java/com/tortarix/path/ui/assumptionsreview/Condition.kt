/*
 * Lists three conditions for hiding or showing content in the path-first flow.
 */
package com.tortarix.path.ui.assumptionsreview

enum class Condition {
  HIDE_IN_PATH_FIRST_FLOW,
  HIDE_UNTIL_LINK_IN_PATH_FIRST_FLOW,
  ALWAYS_SHOW,
}
