/*
 * Records which kind of toast a fake toaster was asked to show, with its text.
 */
package com.tortarix.toaster

sealed class FakeToast {
  data class Info(val text: String) : FakeToast()
  data class Error(val text: String) : FakeToast()
  object ComingSoon : FakeToast()
}
