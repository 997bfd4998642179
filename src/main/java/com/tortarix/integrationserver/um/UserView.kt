/*
 * Immutable user snapshot whose email field is a MarshallableEmailAddress rather than a plain
 * string.
 */
package com.tortarix.integrationserver.um

data class UserView(
  val firstName: String,
  val lastName: String,
  val emailAddress: MarshallableEmailAddress,
  val id: String,
  val isCapybara: Boolean
)
