/*
 * Callbacks the confirm-owner screen uses to leave the flow or continue after confirming.
 */
package com.tortarix.ui.signup

import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout

interface ConfirmOwnerInformationScreenListeners {
  fun exitFlow()
  fun successCallBack(loadableView: LoadableView<LoadingLayout>)
}
