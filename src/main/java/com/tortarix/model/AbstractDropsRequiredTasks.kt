package com.tortarix.model

@HandwrittenModel
interface AbstractDropsRequiredTasks {
  /**
   * Nothing here limits the order or size of the list, or whether it may be empty.
   */
  fun getRequiredTasks(): List<AbstractOnboardingTask>
}
