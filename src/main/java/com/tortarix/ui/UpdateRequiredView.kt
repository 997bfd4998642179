/*
 * Inflates the update-required layout, forwards its two buttons to the owning
 * UpdateRequiredScreen, and is filled in by setUpView from the screen's onShow.
 */
package com.tortarix.ui

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.databinding.CommonUpdateRequiredBinding
import com.tortarix.magellan.BaseScreenView
import com.tortarix.theme.Themer
import javax.inject.Inject

/**
 * Tells the user that this version of the app can no longer be used, with a button to update it.
 */
@Mockable
open class UpdateRequiredView(context: Context) : BaseScreenView<UpdateRequiredScreen>(context) {
  @Inject lateinit var themer: Themer
  @Inject lateinit var api: DefaultApi

  /**
   * Inflated into this view at construction, so the binding's views exist before init wires up the
   * listeners.
   */
  val binding = CommonUpdateRequiredBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    CommonComponentProvider.injector()?.inject(this)
    // The listeners read screen when tapped, not at this point, so the screen only needs to be
    // attached by then.
    binding.bottomAction.setPrimaryOnClickListener { screen.update() }
    binding.debugTurnForceCertificatePinningErrorOff.setOnClickListener {
      screen.turnForcedCertificatePinningErrorOff()
    }
  }

  /**
   * Title and explanation come from the caller; the button labels are always the same fixed
   * strings.
   */
  open fun setUpView(title: CharSequence, explanation: CharSequence, showDebugButton: Boolean) {
    binding.requireUpdateTitle.text = title
    binding.requireUpdateExplanation.text = explanation
    binding.bottomAction.primaryText = context.getString(
      com.tortarix.common.R.string.common_go_to_google_play_store
    )
    binding.debugTurnForceCertificatePinningErrorOff.text = context.getString(
      com.tortarix.common.R.string.common_disable_forced_certificate_pinning_error
    )
    binding.debugTurnForceCertificatePinningErrorOff.visibility =
      if (showDebugButton) VISIBLE else GONE
  }
}
