/*
 * Dagger factory whose get builds a new LinkStatusComparator through newInstance on each call,
 * while create returns this same object.
 */
package com.tortarix.parallellinking

import dagger.internal.Factory

object LinkStatusComparator_Factory : Factory<LinkStatusComparator> {
  override fun `get`(): LinkStatusComparator = newInstance()

  @JvmStatic
  fun create(): LinkStatusComparator_Factory = this

  @JvmStatic
  fun newInstance(): LinkStatusComparator = LinkStatusComparator()
}
