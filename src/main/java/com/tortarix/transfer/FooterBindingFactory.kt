/*
 * Wraps the footer view binding's static bind call as a function object taking a View.
 */
package com.tortarix.transfer

import android.view.View

import com.tortarix.transfer.databinding.TransferFundsMenuFooterBinding

internal object FooterBindingFactory : (View) -> TransferFundsMenuFooterBinding {
  override fun invoke(view: View): TransferFundsMenuFooterBinding {
    return TransferFundsMenuFooterBinding.bind(view)
  }
}
