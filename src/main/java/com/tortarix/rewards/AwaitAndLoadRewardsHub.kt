package com.tortarix.rewards

import android.content.Context
import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Duration

internal suspend fun RewardsHubStep.awaitAndLoadRewardsHub(
  context: Context,
  triple: Triple<State.Idle, DateTime, List<DateTime>>
) {
  val (model, now, targetDates) = triple
  // min() throws on an empty list, so targetDates must hold at least one date.
  val mostRecentTargetDate = targetDates.min()
  // Wait until the earliest upcoming target date, then reload the hub.
  delay(Duration(now, mostRecentTargetDate).millis)
  loadRewardsHub(context, model)
}
