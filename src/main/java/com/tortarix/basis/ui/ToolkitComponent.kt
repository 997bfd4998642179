/*
 * Gives each toolkit view a readable component name, such as "CheckBox".
 */
package com.tortarix.basis.ui

interface ToolkitComponent {
  val name: String
}
