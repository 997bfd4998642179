package com.tortarix.ui.toolkit.highlight

/**
 * Views implementing this are highlighted aqua, titled with getName().
 */
interface ToolkitComponent {
  fun getName(): String
}
