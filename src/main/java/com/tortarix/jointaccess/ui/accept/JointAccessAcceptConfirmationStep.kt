/*
 * Shows the joint access invite confirmation screen and submits the accepted agreements with the
 * SSN to confirm the invite. onShow builds the UI state from the assisted invite context and the
 * user's email, and wires the accept action to acceptJointAccessInvite, which sends the request in
 * the shown scope. A shared loadable state drives the loading indicator and blocks repeat
 * submissions. Outcomes go to the caller through onResult, except network failures, which are
 * shown as a toast.
 */
package com.tortarix.jointaccess.ui.accept

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalytics
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationAnalyticsFactory
import com.tortarix.jointaccess.ui.accept.composable.JointAccessAcceptConfirmation
import com.tortarix.jointaccess.ui.accept.composable.JointAccessAcceptConfirmationUiState
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.JointAccessAccountAgreement
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.ui.jointaccess.getMapForJointAccessMetrics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class JointAccessAcceptConfirmationStep
/**
 * The invite context and result callback are assisted arguments, supplied through
 * JointAccessAcceptConfirmationStepFactory.
 */
@AssistedInject
internal constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val api: SuspendApi,
  private val userInfoManager: UserInfoManager,
  private val networkErrorToaster: NetworkErrorToaster,
  private val jointAccessAcceptConfirmationAnalyticsFactory: JointAccessAcceptConfirmationAnalyticsFactory,
  @Assisted private val jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
  @Assisted internal val onResult: (JointAccessAcceptConfirmationResult) -> Unit,
) : ComposeStep() {

  // Coroutine scope for the invite request, built from the app-scoped parent and bound to this
  // step's lifecycle.
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))

  // Compose state shared with the UI, where Loading means a confirm request is in flight.
  private val loadable = mutableStateOf<Loadable<Unit>>(
    Loadable.Loaded(Unit)
  )

  private val jointAccessAcceptConfirmationAnalytics: JointAccessAcceptConfirmationAnalytics by lazy {
    // The when has no else, so a new metric type will not compile until it is given a string here.
    val jointAccountContextStringIdentifier = when (jointAccessAcceptInviteContext.jointAccessInviteAcceptTypeForAmplitudeMetric) {
      JointAccessInviteAcceptTypeForAmplitudeMetric.NEW_USER -> "new-user"
      JointAccessInviteAcceptTypeForAmplitudeMetric.EXISTING_USER -> "existing-user"
    }
    // The same base properties are built twice, once as a map and once as a builder copy, and both
    // get the same context, e.g. EXISTING_USER puts "existing-user" in each.
    jointAccessAcceptConfirmationAnalyticsFactory.create(
      baseCustomPropertiesMap = getMapForJointAccessMetrics(jointAccessAcceptInviteContext.accountType.subtype)
        .toMutableMap().apply { this["context"] = jointAccountContextStringIdentifier },
      baseCustomProperties = getCustomPropertiesForJointAccessMetrics(jointAccessAcceptInviteContext.accountType.subtype).copy()
        .context(jointAccountContextStringIdentifier).build()
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    jointAccessAcceptConfirmationAnalytics.trackPageView()
    val email = userInfoManager.getEmailAddress()
    val holderAccountName = jointAccessAcceptInviteContext.accountDisplayName
    val accountSubtype = jointAccessAcceptInviteContext.accountType
    val accountDisplayTypeName = jointAccessAcceptInviteContext.accountTypeDisplayName
    val accountOwners = jointAccessAcceptInviteContext.accountOwners
    val iconRes = jointAccessAcceptInviteContext.accountIconResource.iconId

    // Reset on each showing, so the screen always starts out of the loading state.
    loadable.value = Loadable.Loaded(Unit)

    val state = JointAccessAcceptConfirmationUiState(
      userEmail = email,
      accountType = accountSubtype,
      accountTypeDisplayName = accountDisplayTypeName,
      accountDisplayName = holderAccountName,
      accountOwners = accountOwners,
      accountIconResId = iconRes,
      loadingState = loadable,
      onAcceptJointInvite = { acceptJointAccessInvite(it) }
    )
    setContent {
      JointAccessAcceptConfirmation(
        uiState = state, exit = { onResult(JointAccessAcceptConfirmationResult.Exit) }
      )
    }
  }


  private fun acceptJointAccessInvite(agreements: List<JointAccountAgreements>) {
    // Returns at once while a request is in flight, so repeated taps send only one confirmation.
    if (loadable.value is Loadable.Loading) return
    loadable.value = Loadable.Loading()
    // Recorded as soon as submission starts, before the server answers, whatever the outcome.
    jointAccessAcceptConfirmationAnalytics.trackInviteAccepted()
    // Only each agreement's type is carried over, and the SSN comes from the invite context.
    val confirmJointAccessInviteSubmission = JointAccessInviteAcceptConfirmSubmission.with()
      .agreements(agreements.map { agreement ->
        JointAccessAccountAgreement(
          agreementType = agreement.agreementType,
        )
      })
      .ssn(jointAccessAcceptInviteContext.ssn)
      .build()

    shown.launch {
      val acceptJointAccountInviteResult = api.confirmJointAccessInviteWithAgreements(jointAccessAcceptInviteContext.accountId, confirmJointAccessInviteSubmission)
      // Cleared before the outcome is checked, so the button works again after every result.
      loadable.value = Loadable.Loaded(Unit)
      if (acceptJointAccountInviteResult is ApiResult.Success) {
        // A successful call can still report success = false, which is sent as Error rather than
        // treated as a network failure.
        if (acceptJointAccountInviteResult.data.success) {
          onResult(JointAccessAcceptConfirmationResult.InviteAccepted)
        } else {
          onResult(JointAccessAcceptConfirmationResult.Error)
        }
      } else {
        // Non-success results only show a toast, and onResult is not called, so the user stays on
        // this screen and can retry.
        networkErrorToaster.showErrorMessage(acceptJointAccountInviteResult.networkErrorThrowable!!)
      }
    }
  }
}
