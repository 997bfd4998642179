/*
 * Factory that builds a PassivePlusIntentSelector from a DefaultApi taken from its provider. Each
 * get returns a new selector. create wraps the provider, and newInstance calls the constructor
 * directly.
 */
package com.tortarix.passiveplus

import com.tortarix.api.v1.DefaultApi

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
  "unchecked",
  "rawtypes"
)
public class PassivePlusIntentSelector_Factory(
  private val api: Provider<DefaultApi>
) : Factory<PassivePlusIntentSelector> {
  public override fun `get`(): PassivePlusIntentSelector = newInstance(api.get())

  public companion object {
    @JvmStatic
    public fun create(api: Provider<DefaultApi>): PassivePlusIntentSelector_Factory =
        PassivePlusIntentSelector_Factory(api)

    @JvmStatic
    public fun newInstance(api: DefaultApi): PassivePlusIntentSelector =
        PassivePlusIntentSelector(api)
  }
}
