/*
 * Builds BadgeViewHolder instances by pairing a Themer taken from its provider with a root
 * ViewGroup supplied on each call; create() wires the provider and newInstance() does the
 * construction.
 */
package com.tortarix.rewards

import android.view.ViewGroup

import com.tortarix.theme.Themer

import javax.inject.Provider

public class CardContentAdapter_BadgeViewHolder_Factory(
  private val themer: Provider<Themer>,
) {
  /**
   * Asks the provider for a Themer on every call, so each holder gets whatever instance that
   * provider hands out.
   */
  public fun get(root: ViewGroup): CardContentAdapter.BadgeViewHolder = newInstance(themer.get(), root)

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): CardContentAdapter_BadgeViewHolder_Factory =
        CardContentAdapter_BadgeViewHolder_Factory(themer)

    @JvmStatic
    public fun newInstance(themer: Themer, root: ViewGroup): CardContentAdapter.BadgeViewHolder =
        CardContentAdapter.BadgeViewHolder(themer, root)
  }
}
