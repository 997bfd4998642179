/*
 * A decorator that holds one ReentrantLock for the whole of each forwarded call. Across threads,
 * only one reset, identify, track or screen call runs in the wrapped wrapper at a time, so calls
 * from different threads cannot interleave.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Serializes every call to the wrapped [RudderWrapper] behind a single lock.
 */
internal class ThreadsafeRudderWrapper(private val rudderWrapper: RudderWrapper) : RudderWrapper {
  /**
   * There is one lock per instance. Because it is reentrant, a wrapped call that calls back into
   * this wrapper on the same thread does not deadlock, and withLock releases the lock even when
   * the call throws.
   */
  private val lock = ReentrantLock()

  override fun reset() {
    lock.withLock {
      rudderWrapper.reset()
    }
  }

  override fun identify(traits: RudderTraits) {
    lock.withLock {
      rudderWrapper.identify(traits)
    }
  }

  override fun track(
    event: String,
    property: RudderProperty?,
  ) {
    lock.withLock {
      rudderWrapper.track(event, property)
    }
  }

  override fun screen(
    screenName: String,
    category: String,
    property: RudderProperty?,
    option: RudderOption?,
  ) {
    lock.withLock {
      rudderWrapper.screen(screenName, category, property, option)
    }
  }

  override fun screen(
    screenName: String,
    property: RudderProperty?,
  ) {
    lock.withLock {
      rudderWrapper.screen(screenName, property)
    }
  }
}
