/*
 * Runs every injected Processor concurrently, one coroutine each, from a single application-scoped
 * instance while installed.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.ForScope
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.coroutines.Processor
import com.tortarix.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@ContributesMultibinding(AppScope::class, boundType = Installable::class)
@SingleIn(AppScope::class)
class ProcessorJob @Inject constructor(
  @ForScope(AppScope::class) scope: CoroutineScope,
  private val processors: Set<@JvmSuppressWildcards Processor>,
) : InstallableJob(scope) {
  /**
   * coroutineScope returns only after every processor finishes; if one throws, its siblings are
   * cancelled and the error propagates to the caller.
   */
  override suspend fun doWhileInstalled() {
    coroutineScope {
      // Main.immediate runs each process() on the main thread, starting without a redispatch when
      // already there; processors interleave only where they suspend.
      processors.map { processor ->
        async(Dispatchers.Main.immediate) { processor.process() }
      }.awaitAll()
    }
  }
}
