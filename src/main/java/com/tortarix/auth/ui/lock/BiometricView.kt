/*
 * Screen view for the biometric lock. It inflates the auth_biometric layout into itself and
 * exposes that layout's bottom-buttons widget, so the owning screen can attach primary and
 * secondary click handlers.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.bindView

@Mockable
open class BiometricView(context: Context) : BaseScreenView<BaseBiometricScreen>(context) {

  var bottomButtonsView: ToolkitBottomButtonsView by bindView(R.id.bottomButtons)

  init {
    inflate(context, R.layout.auth_biometric, this)
  }

  fun setPrimaryButtonListener(listener: OnClickListener) {
    bottomButtonsView.setPrimaryOnClickListener(listener)
  }

  fun setSecondaryButtonListener(listener: OnClickListener) {
    bottomButtonsView.setSecondaryOnClickListener(listener)
  }
}
