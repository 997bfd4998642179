/*
 * Tags a linking request; ParallelLinkingResult keeps a set of them.
 */
package com.tortarix.ui.linkprogress

enum class RequestTag {
  PROPERTY_ROUTER,
  EXTERNAL_ACCOUNT,
  MENU_UPDATE,
  DASHBOARD
}
