/*
 * Shows the account-type step for TransferSourceTypeScreen and sends its clicks back to that
 * screen. It inflates its binding and starts with the loading layout set visible; the screen later
 * hides it through the hide methods. The screen calls setSelectedAccount or updateSelectedAccount
 * to fill in the subtype label and the enabled state of confirm. The white and transparent loading
 * methods differ only in which loadingLayout call they use to show it. Both hide methods make the
 * same call.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferAccountSourceTypeBinding

import javax.inject.Inject

@Mockable
class TransferSourceTypeView(
  context: Context,
  private val screen: TransferSourceTypeScreen
) : FrameLayout(context) {

  @Inject
  lateinit var animator: JavaBlend
  var binding: TransferAccountSourceTypeBinding =
    TransferAccountSourceTypeBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Uses fakeInject when the component provider returns no injector.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()

    // The content starts covered until the screen calls hideWhiteLoading once subtypes load or are
    // already cached.
    binding.loadingLayout.initializeLoadingToOpaqueVisible()
    binding.accountTransferSourceTypeConfirm.setPrimaryOnClickListener { confirmButton() }
    binding.accountTypeHelpLink.setOnClickListener { goToAccountTypeHelp() }
    binding.sourceTypeField.setOnClickListener { updateSourceTypeField() }
  }

  /**
   * The button's primary text goes to the screen as the click text for the metric.
   */
  fun confirmButton() = screen.confirmButton(binding.accountTransferSourceTypeConfirm.primaryText)

  fun goToAccountTypeHelp(): Unit = screen.goToAccountTypeHelp()

  fun setSelectedAccount(
    externalAccount: ExternalAccount,
    currentSubtype: ExternalAccountSubtype?
  ) {
    ViewCompat.setElevation(binding.menuContext, context.resources.getDimension(R.dimen.defaultViewGroupElevation))
    binding.sourceAccount.setAccountWithoutSubtype(externalAccount)
    // currentSubtype only chooses between the placeholder and a label. The label itself comes from
    // externalAccount.subtype.
    binding.sourceTypeField.text = when (currentSubtype) {
      null -> context.getString(com.tortarix.transfer.R.string.transfer_account_source_select_placeholder)
      else -> context.getString(ExternalAccountUtil.getSubtypeDisplayNameRes(externalAccount.subtype))
    }
    binding.accountTransferSourceTypeConfirm.setEnabled(currentSubtype != null)
  }

  /**
   * Called only after a successful override, so a subtype now exists and confirm is always
   * enabled.
   */
  fun updateSelectedAccount(externalAccount: ExternalAccount) {
    binding.sourceTypeField.text =
        context.getString(ExternalAccountUtil.getSubtypeDisplayNameRes(externalAccount.subtype))
    binding.accountTransferSourceTypeConfirm.setEnabled(true)
  }

  fun updateSourceTypeField() = screen.selectExternalAccountSubtype()

  fun showWhiteLoading() = binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

  fun hideWhiteLoading() = binding.loadingLayout.enableTouchEventsAndHideLoading()

  fun showTransparentLoading() = binding.loadingLayout.disableTouchEventsAndShowLoading()

  fun hideTransparentLoading() = binding.loadingLayout.enableTouchEventsAndHideLoading()
}
