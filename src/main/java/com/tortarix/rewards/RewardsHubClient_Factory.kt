/*
 * Dagger factory for RewardsHubClient. get resolves the SuspendApi provider on every call and
 * passes the result to newInstance. So each get call builds a new client.
 */
package com.tortarix.rewards

import com.tortarix.api.v1.SuspendApi
import dagger.internal.Factory
import javax.inject.Provider

public class RewardsHubClient_Factory(
  private val api: Provider<SuspendApi>,
) : Factory<RewardsHubClient> {
  public override fun `get`(): RewardsHubClient = newInstance(api.get())

  public companion object {
    @JvmStatic
    public fun create(api: Provider<SuspendApi>): RewardsHubClient_Factory =
        RewardsHubClient_Factory(api)

    @JvmStatic
    public fun newInstance(api: SuspendApi): RewardsHubClient = RewardsHubClient(api)
  }
}
