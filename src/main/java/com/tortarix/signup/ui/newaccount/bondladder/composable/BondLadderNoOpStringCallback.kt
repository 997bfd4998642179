/*
 * A string callback that accepts its argument and does nothing.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

private object BondLadderNoOpStringCallback : (String) -> Unit {
  override fun invoke(@Suppress("UNUSED_PARAMETER") link: String) {}
}
