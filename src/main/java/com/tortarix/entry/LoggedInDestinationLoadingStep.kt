/*
 * Decides where a logged-in user goes after entry. When the step is created it fetches the user
 * status and either reports finishing sign-up or the dashboard through the assisted onResult
 * callback. If the status fetch fails, the error goes into the state flow and onResult is not
 * called. The work runs in a child scope of the app-wide scope, attached to this step's lifecycle.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.databinding.CommonGenericLoadingBinding
import com.tortarix.composeui.Loadable
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.UserStatus
import com.tortarix.model.utils.shouldContinueSignUpFlow
import com.tortarix.repository.RepositoryManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoggedInDestinationLoadingStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val repositoryManager: RepositoryManager,
  @Assisted private val onResult: (Result) -> Unit
) : Step<CommonGenericLoadingBinding>(CommonGenericLoadingBinding::inflate) {

  private val created by attachFieldToLifecycle(CreatedLifecycleChildScope(this, parentScope))

  /**
   * Starts as Loading. Only the failure branches write to it; a successful lookup reports through
   * onResult instead.
   */
  private val state = MutableStateFlow<Loadable<Result>>(Loadable.Loading())

  override fun onCreate(context: Context) {
    created.launch {
      when (val result = repositoryManager.getRepositoryForEndpoint(SuspendApi::getUserStatus).execute()) {
        is ApiResult.Failure -> state.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.NetworkError -> state.value = Loadable.Error(result.networkErrorThrowable)
        is ApiResult.Success -> determineNextStep(result.data)
      }
    }
  }

  private suspend fun determineNextStep(userStatus: UserStatus) {
    val hasPendingAccountRequest = userHasPendingAccountRequest(userStatus)
    if (userStatus.shouldContinueSignUpFlow(hasPendingAccountRequest)) {
      onResult(Result.FinishSignUp(userStatus))
    } else {
      onResult(Result.Dashboard)
    }
  }

  private suspend fun userHasPendingAccountRequest(userStatus: UserStatus): Boolean {
    // Only try-before-you-buy users need the second request; everyone else counts as having no
    // pending request.
    if (!userStatus.isTryBeforeYouBuy) return false
    // If the requests fetch fails, the user counts as having no pending request, so navigation
    // still goes ahead instead of stalling on an error.
    return when (
      val result = repositoryManager.getRepositoryForEndpoint(
        SuspendApi::getUserEditableAccountRequests
      ).execute()
    ) {
      is ApiResult.Failure,
      is ApiResult.NetworkError -> false
      is ApiResult.Success -> result.data.results.any { it.isTryBeforeYouBuy == true }
    }
  }

  sealed interface Result {
    object Dashboard : Result

    data class FinishSignUp(val userStatus: UserStatus) : Result
  }
}
