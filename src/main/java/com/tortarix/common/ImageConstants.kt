/*
 * Holds a single shared integer constant for image handling.
 */
package com.tortarix.common

object ImageConstants {
  val ID_MAX_DIMENSION: Int = 4000
}
