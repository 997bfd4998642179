/*
 * Three-constant enum; GLOBAL_DASH, TRANSFERS and DEFAULT carry no data of their own.
 */
package com.tortarix.navigation

enum class NewAccountHubSource {
  GLOBAL_DASH,
  TRANSFERS,
  DEFAULT
}
