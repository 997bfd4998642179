/*
 * Holds one string property, a, with no checks on its content.
 */
package com.tortarix.integrationserver.um

data class MarshallableEmailAddress(
  val a: String
)
