/*
 * Names three emphasis levels for list headers, from LARGE to SUBTLE.
 */
package com.tortarix.basis.ui.list

enum class HeaderEmphasis {
  LARGE,
  DEFAULT,
  SUBTLE
}
