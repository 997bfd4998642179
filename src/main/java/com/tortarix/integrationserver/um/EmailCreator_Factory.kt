/*
 * Dagger Factory whose get() builds a new EmailCreator on each call through newInstance().
 */
package com.tortarix.integrationserver.um

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object EmailCreator_Factory : Factory<EmailCreator> {
  override fun get(): EmailCreator {
    return newInstance()
  }

  @JvmStatic
  fun create(): EmailCreator_Factory {
    // The stateless object serves as its own factory.
    return this
  }

  @JvmStatic
  fun newInstance(): EmailCreator {
    return EmailCreator()
  }
}
