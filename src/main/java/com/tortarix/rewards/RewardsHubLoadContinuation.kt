package com.tortarix.rewards

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of loadRewardsHub between resumptions.
private class RewardsHubLoadContinuation(private val step: RewardsHubStep, continuation: Continuation<*>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
  /**
   * These fields hold values across suspension points. The label records which point to resume at.
   */
  var rewardsHubLoader: Any? = null
  var state: Any? = null
  var savedStep: Any? = null
  var label = 0
  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the continuation as resumed so loadRewardsHub reuses it.
    this.label = label or Int.MIN_VALUE
    // Re-enters with null arguments. This continuation supplies the saved values instead.
    return step.loadRewardsHub(null, null, this)
  }
}
