/*
 * Accepts nonempty nicknames made only of ASCII letters, digits and spaces.
 */
package com.tortarix.investment.ui.account.bondladders.composable

private object AlphanumericNicknameCheck : (String) -> Boolean {
  override fun invoke(nickname: String) = nickname.matches(Regex("^[a-zA-Z0-9 ]+$"))
}
