/*
 * A single-method contract that ViewModelComponent calls from onShow, passing the step's binding
 * and a scope tied to the shown state.
 */
package com.tortarix

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Binds a view model to a freshly inflated view. present runs each time the view is shown; scope
 * is cancelled when the view is hidden, so collectors launched in it end with the view.
 */
interface ViewModelPresenter<B : ViewBinding, VM> {
  fun present(scope: CoroutineScope, viewBinding: B, viewModel: VM)
}
