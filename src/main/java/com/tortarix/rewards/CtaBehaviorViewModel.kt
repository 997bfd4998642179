/*
 * Says what a CTA does: either it carries a server-sent behavior as is, or it is one of two fixed
 * client actions with no data.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCtaBehavior

sealed interface CtaBehaviorViewModel {
  data class Server(val serverCtaBehavior: AbstractRewardsHubCtaBehavior) : CtaBehaviorViewModel
  object GoToPlayStore : CtaBehaviorViewModel
  object StartAppUpdate : CtaBehaviorViewModel
}
