/*
 * Single hook, debitHandOffReturns, that receives a URL and answers with a Boolean.
 */
package com.tortarix.navigation

interface WebViewDoneCallbacks {
  fun debitHandOffReturns(url: String): Boolean
}
