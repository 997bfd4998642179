package com.tortarix.basis.composeui.list

enum class DividerType {
  NORMAL,

  /**
   * Represented by an indented divider in the UI.
   */
  INSET
}
