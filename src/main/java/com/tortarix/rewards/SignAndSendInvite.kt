/*
 * Signs the invite agreement. Only after signing succeeds does it call loadRewardsHub and then
 * sendInvite for the given share info.
 */
package com.tortarix.rewards

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.model.RewardsHubShareInfo
import com.tortarix.rewards.RewardsHubStep.State

internal suspend fun RewardsHubStep.signAndSendInvite(signer: RewardsHubStep.InviteAgreementSigner, context: Context, state: State.Idle, shareInfo: RewardsHubShareInfo) {
  // Failure and NetworkError are handled the same way: the error is shown through the toaster and
  // nothing is sent.
  when (val result = signer.sign()) {
    is ApiResult.Failure -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
    is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
    is ApiResult.Success -> {
      loadRewardsHub(context, state)
      sendInvite(context, state, shareInfo)
    }
  }
}
