/*
 * Three owner options; values() returns them in this declaration order.
 */
package com.tortarix.navigation

enum class ShowAccountOwnerOptions {
  PERSONAL,
  JOINT,
  TRUST,
}
