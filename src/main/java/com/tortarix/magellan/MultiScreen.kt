/*
 * Lets a screen expose its child screens as one list.
 */
package com.tortarix.magellan

/**
 * A screen made of other screens, which follow its lifecycle.
 */
interface MultiScreen {
  val screens: List<Screen<*>>
}
