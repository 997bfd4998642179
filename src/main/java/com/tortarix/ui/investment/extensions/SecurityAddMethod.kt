/*
 * Lists the ways a security can be added, each carrying the string sent as its analytics value.
 */
package com.tortarix.ui.investment.extensions

enum class SecurityAddMethod(val analyticsValue: String) {
  SECURITY_DETAIL_ADD("sec-detail-add"),
  COLLECTION_SINGLE_ADD("collection-single-add"),
  COLLECTION_MULTI_ADD("collection-multi-add"),
  MOVE_ASSET_BETWEEN_PORTFOLIO("move TBD")
}
