/*
 * Builds IconAdapter instances, fetching a Themer from its provider on each get() call.
 */
package com.tortarix.rewards

import com.tortarix.theme.Themer
import javax.inject.Provider

internal class IconAdapter_Factory(private val themer: Provider<Themer>) {
  public fun `get`(): IconAdapter = newInstance(themer.get())

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): IconAdapter_Factory = IconAdapter_Factory(themer)

    @JvmStatic
    public fun newInstance(themer: Themer): IconAdapter = IconAdapter(themer)
  }
}
