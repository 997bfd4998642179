/*
 * Bundles a header, a subheader and a callback that receives a link string.
 */
package com.tortarix.signup.ui.newaccount.bondladder

data class FeeWaiverSection(
  val feeWavierHeader: String,
  val feeWavierSubheader: String,
  val launchLink: (String) -> Unit,
)
