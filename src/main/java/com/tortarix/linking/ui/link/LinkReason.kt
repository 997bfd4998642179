/*
 * Enum with two values and no attached behaviour.
 */
package com.tortarix.linking.ui.link

enum class LinkReason {
  ADD_FUNDS,
  LINK_ACCOUNT
}
