/*
 * Always returns the Server case and wraps the given behavior unchanged.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCtaBehavior

fun CtaBehaviorViewModel(behavior: AbstractRewardsHubCtaBehavior): CtaBehaviorViewModel.Server {
  return CtaBehaviorViewModel.Server(behavior)
}
