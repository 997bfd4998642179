/*
 * Accepts nicknames shorter than 40 characters, so 39 passes, 40 fails and empty passes.
 */
package com.tortarix.investment.ui.account.bondladders.composable

private object NicknameLengthCheck : (String) -> Boolean {
  override fun invoke(nickname: String) = nickname.length < 40
}
