/*
 * A navigation step that lists one outside link's accounts by name and market value and shows one
 * of two buttons, depending on the version. In the linking version, the confirm button hands the
 * unchanged link status back through the callback. In the settings version, the delete button
 * calls the link coordinator and reports removal through the callback. Injection in onCreate must
 * come before onShow, which reads the injected toolbar helper.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingExternalAccountLinkEditToolkitBinding
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.repository.Repository
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.PathRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Shows the accounts of one outside link. While linking, the user confirms them to go on; from
 * settings, the user may remove the whole link.
 */
@Mockable
class ExternalAccountLinkEditStep(
  private val externalAccountLinkStatus: ExternalAccountLinkStatus,
  private val version: ExternalAccountLinkEditVersion,
  private val callback: ExternalAccountLinkEditCallback
) : Step<LinkingExternalAccountLinkEditToolkitBinding>(LinkingExternalAccountLinkEditToolkitBinding::inflate) {

  /**
   * LINKING shows only the confirm button and SETTINGS only the delete button; neither version
   * shows both.
   */
  enum class ExternalAccountLinkEditVersion { LINKING, SETTINGS }

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var repository: Repository
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var linkCoordinator: LinkCoordinator
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var pathRepository: PathRepository
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer
  @Inject lateinit var navigator: Navigator

  /**
   * Disposables added here are tied to the step's lifecycle by attachFieldToLifecycle.
   */
  private val rxDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If the injector is null, the lateinit fields stay unset and the first read of one, in
    // onShow, throws.
    LinkingComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: LinkingExternalAccountLinkEditToolkitBinding) {
    toolbarHelper.setTitle(R.string.linking_confirm_account_details)
    val accounts = externalAccountLinkStatus.accounts
    binding.institutionNameHeader.text = externalAccountLinkStatus.financialInstitution.institutionName
    // With no accounts, the placeholder shows and the list is replaced with an empty one, so rows
    // from an earlier show are cleared.
    binding.noExternalAccountContainer.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
    binding.externalAccountsContainer.adapter.replaceAll(
      accounts.map { account ->
        ToolkitListItemViewModel.ListItem(
          primaryContent = account.name,
          primaryValue = ToolkitListItemView.Value.Money(account.marketValue)
        )
      }
    )

    val linking = version == ExternalAccountLinkEditVersion.LINKING
    binding.confirmAccountDetailsButton.visibility = if (linking) View.VISIBLE else View.GONE
    // The button text depends only on the account count; the button itself shows only in the
    // linking version.
    binding.confirmAccountDetailsButton.primaryText = context.getString(
      if (accounts.isEmpty()) R.string.linking_external_account_link_confirmation_button_no_account
      else R.string.linking_external_account_link_confirmation_button
    )
    binding.confirmAccountDetailsButton.setPrimaryOnClickListener {
      // Passes this step and the status the step was built with; nothing on this screen edits that
      // status.
      callback.continueFlow(this, externalAccountLinkStatus, null)
    }
    binding.deleteInstitutionButton.visibility = if (linking) View.GONE else View.VISIBLE
    binding.deleteInstitutionButton.text = context.getString(R.string.linking_external_account_delete_button_text)
    binding.deleteInstitutionButton.setOnClickListener { disconnectLink(binding) }
  }

  private fun disconnectLink(binding: LinkingExternalAccountLinkEditToolkitBinding) {
    // Touches are blocked while the request runs; both result paths below re-enable the layout.
    binding.disableLayout.disableTouchEventsAndShowOpaqueLoading()
    // Results are observed on the main thread because every handler touches views or toasts.
    rxDisposer.autoDispose(
      linkCoordinator
        .disconnectLink(externalAccountLinkStatus.linkId, externalAccountLinkStatus.spouseId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            viewBinding?.disableLayout?.enableTouchEventsAndHideLoading()
            // A completed call with success false gets a fixed error toast, while a thrown error
            // goes to the network error toaster.
            if (response.success) {
              callback.handleLinkRemoval()
            } else {
              toaster.showShortErrorToast(R.string.linking_external_account_link_disconnect_error)
            }
          },
          { throwable ->
            viewBinding?.disableLayout?.enableTouchEventsAndHideLoading()
            networkErrorToaster.showErrorMessage(throwable)
          }
        )
    )
  }
}
