/*
 * Supplies the step's view binding through a function object that inflates the external account
 * layout from the given LayoutInflater.
 */
package com.tortarix.linking.ui.external

import android.view.LayoutInflater
import com.tortarix.linking.databinding.LinkingExternalAccountBinding

internal object ExternalAccountStepInflater : (LayoutInflater) -> LinkingExternalAccountBinding {
  override fun invoke(layoutInflater: LayoutInflater): LinkingExternalAccountBinding = LinkingExternalAccountBinding.inflate(layoutInflater)
}
