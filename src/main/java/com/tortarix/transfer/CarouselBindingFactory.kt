/*
 * Wraps the carousel view binding's static bind call as a function object taking a View.
 */
package com.tortarix.transfer

import android.view.View

import com.tortarix.transfer.databinding.TransferFundsMenuCarouselBinding

internal object CarouselBindingFactory : (View) -> TransferFundsMenuCarouselBinding {
  override fun invoke(view: View) = TransferFundsMenuCarouselBinding.bind(view)
}
