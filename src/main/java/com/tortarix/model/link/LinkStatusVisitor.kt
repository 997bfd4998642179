/*
 * Callback contract with one method per link status, including unknown and polling-failed cases.
 */
package com.tortarix.model.link

interface LinkStatusVisitor {
  fun visitGood()
  fun visitAuthenticate()
  fun visitSyncing()
  fun visitMfa()
  fun visitError()
  fun visitUnknown()
  fun visitPollingFailed()
}
