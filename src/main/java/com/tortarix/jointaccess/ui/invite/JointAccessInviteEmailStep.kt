/*
 * Collects the email address for a joint-access invitee, checks its format locally through an
 * email input store and then asks the server to validate it. onCreate builds the store, onShow
 * binds it to the text field, subscribes to its validated text and wires the confirm button, and
 * validateEmail runs the server check. The store and wrongEmailMap are shared by these paths. A
 * server-rejected email is remembered, so typing it again brings back its error and keeps the
 * button disabled. A successful check hands the email to the emailValidated callback.
 */
package com.tortarix.jointaccess.ui.invite

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.databinding.JointAccessInviteEmailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class JointAccessInviteEmailStep @AssistedInject constructor(
  private val emailInputStoreFactory: EmailInputStoreFactory,
  private val api: SuspendApi,
  private val themer: Themer,
  private val toolbarHelper: ToolbarHelper,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted val jointAccessInviteContext: JointAccessInviteContext,
  @Assisted val emailValidated: (String) -> Unit,
) : Step<JointAccessInviteEmailBinding>(JointAccessInviteEmailBinding::inflate) {

  /**
   * Lazy, so the factory is only asked for a publisher on first use, which is the page-view call
   * in onShow.
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("joint-access-invite-send"),
      PageName("joint-access-invite-send-email-entry")
    )
  }

  /**
   * Subscriptions made in onShow are registered here through autoDispose rather than being held
   * individually.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  // Emails rejected by the server, mapped to their joined error messages
  private val wrongEmailMap = mutableMapOf<String, String>()

  /**
   * Stays null until onCreate runs, so every later !! access depends on onCreate having run before
   * onShow and the click handlers.
   */
  var emailInputStore: InputStore<InputValidationResult<String>>? = null

  /**
   * Reads view!!, so this must run only while the step has a view, as it does from onShow.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarNavigationIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
  }

  override fun onCreate(context: Context) {
    // Built here, before onShow, which dereferences the store without a null check.
    emailInputStore = emailInputStoreFactory.createEmailInputStore()
  }

  override fun onShow(context: Context, binding: JointAccessInviteEmailBinding) {
    // A page view is published on every show, not just the first.
    productEventPublisher.publishPageView(getCustomPropertiesForJointAccessMetrics(jointAccessInviteContext.accountType.subtype))
    initToolbar()

    // The returned subscription keeps the text field feeding the store until autoDisposer releases
    // it.
    emailInputStore!!.receiveInputFromAndPushViewModelTo(
      textFieldView = binding.secondaryEmailAddressInput,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.joint_access_invite_email_input_label),
      ),
    ).autoDispose(autoDisposer)

    binding.secondaryEmailAddressInput.viewModel = ToolkitTextFieldViewModel(
        displayText = getEnteredEmailIfExists() ?: "",
        inputType = 32,
        label = context.getString(R.string.joint_access_invite_email_input_label),
        helperText = context.getString(R.string.joint_access_invite_email_input_helper),
      )

    // After each validated text change, a locally valid value that the server rejected before gets
    // its saved error shown again. The button state is then recomputed either way. For example, if
    // you type a rejected email, edit it, and type it again, the error returns.
    emailInputStore!!.validatedDisplayTextObservable.subscribe {
      if (emailInputStore!!.value.isCurrentValueValid) {
        if (wrongEmailMap.containsKey(
            emailInputStore!!.value.currentValue
          )
        ) {
          val emailErrorMessage = wrongEmailMap[emailInputStore!!.value.currentValue]!!
          resetInputFieldWithError(emailErrorMessage)
        }
      }
      validateButton()
    }.autoDispose(autoDisposer)

    // Format checks alone never advance the flow; only this click triggers the server check.
    binding.jointAccessInviteEmailConfirm.setPrimaryOnClickListener {
      validateEmail(binding)
    }

    binding.titleText.text =
      context.getString(R.string.joint_access_invite_email_title, jointAccessInviteContext.invitee.firstName)
  }

  /**
   * Returns null both when the store is missing and when its current value fails local validation.
   */
  private fun getEnteredEmailIfExists(): String? {
    return if (emailInputStore?.value?.isCurrentValueValid == true) {
      emailInputStore?.value?.currentValue
    } else {
      null
    }
  }

  /**
   * The button is enabled only when the value passes the local format check and is not a key in
   * wrongEmailMap.
   */
  private fun validateButton() {
    viewBinding!!.jointAccessInviteEmailConfirm.isEnabled =
      emailInputStore!!.value.isCurrentValueValid &&
        !wrongEmailMap.containsKey(emailInputStore!!.value.currentValue)
  }

  private fun validateEmail(binding: JointAccessInviteEmailBinding) {
    // Loading is shown and touches are blocked before the suspend API call.
    shownScope.launch {
      binding.loadingLayout.disableTouchEventsAndShowLoading()
      val email = emailInputStore!!.value.currentValue
      val jointAccessInviteRequest = JointAccessInviteRequest(
        email = email,
        accountId = jointAccessInviteContext.accountId,
        customerId = jointAccessInviteContext.invitee.customerId!!,
      )

      when (val result = api.jointAccessInviteValidate(jointAccessInviteRequest)) {
        is ApiResult.Success -> {
          // Only this branch hides loading. The error branches hand the loading layout to
          // showNetworkErrorState instead.
          binding.loadingLayout.enableTouchEventsAndHideLoading()
          val validationResponse =
            result.data
          if (validationResponse.success) {
            emailValidated(emailInputStore!!.value.currentValue)
          } else {
            val errors = validationResponse.errors

            // The existing-email impression is published only when the response carries at least
            // one error.
            val emailExistErrorMessage = errors.firstOrNull()
            if (emailExistErrorMessage != null) {
              productEventPublisher.publishEventModel(
                EventComponentImpression.with()
                  .targetElement("joint-access-invite-send-existing-email")
                  .customProps(getCustomPropertiesForJointAccessMetrics(jointAccessInviteContext.accountType.subtype))
                  .build()
              )
            }

            // Messages are joined with a bare comma. For example, errors "A" and "B" give "A,B",
            // and an empty list gives "".
            val emailErrorMessage = errors.map { it.message }.joinToString(",")
            // Keyed by the exact current text, so only that same string later matches in the
            // subscriber and in validateButton.
            wrongEmailMap[emailInputStore!!.value.currentValue] = emailErrorMessage
            viewBinding!!.jointAccessInviteEmailConfirm.isEnabled = false

            resetInputFieldWithError(emailErrorMessage)
          }
        }

        is ApiResult.NetworkError -> {
          binding.loadingLayout.showNetworkErrorState(
            result.networkErrorThrowable
          )
        }

        is ApiResult.Failure -> {
          binding.loadingLayout.showNetworkErrorState(
            result.networkErrorThrowable
          )
        }
      }
    }
  }

  /**
   * Rebuilds the whole view model with the current text and the error. It serves both a fresh
   * rejection and a return to a previously rejected email.
   */
  private fun resetInputFieldWithError(errorMessage: String) {
    viewBinding!!.secondaryEmailAddressInput.viewModel = ToolkitTextFieldViewModel(
        displayText = emailInputStore!!.value.currentValue,
        inputType = 32,
        label = view!!.context.getString(R.string.joint_access_invite_email_input_label),
        helperText = view!!.context.getString(R.string.joint_access_invite_email_input_helper),
        errorText = errorMessage
      )
  }

}
