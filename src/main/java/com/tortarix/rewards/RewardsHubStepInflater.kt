/*
 * A stateless function object that inflates the rewards hub layout binding from a given inflater.
 */
package com.tortarix.rewards

import android.view.LayoutInflater

import com.tortarix.rewards.databinding.RewardsHubBinding

private object RewardsHubStepInflater : (LayoutInflater) -> RewardsHubBinding {
  override fun invoke(inflater: LayoutInflater) = RewardsHubBinding.inflate(inflater)
}
