/*
 * Coroutine scopes tied to lifecycle events. Each one holds a job: start replaces it with a fresh
 * SupervisorJob, and stop cancels it. Before the first start and after every stop the job is
 * cancelled, so new launches end at once. The created and shown variants run on the main
 * dispatcher; the child variants build on a parent scope's context and make their job a child of
 * the parent's job.
 */
package com.tortarix.magellan.coroutines

import android.content.Context
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A coroutine scope that is active between two lifecycle events and cancelled outside them.
 * Coroutines launched while it is inactive are cancelled at once.
 */
abstract class LifecycleScope internal constructor(
  private val parentContext: () -> CoroutineContext,
) : LifecycleAware, CoroutineScope {

  /**
   * Starts already cancelled, so the scope is inactive until its first start event.
   */
  private var job: Job = cancelledJob()

  /**
   * Computed on every access: the parent context is evaluated again and combined with whichever
   * job is current, so code holding this scope from before a restart launches into the new job.
   */
  override val coroutineContext: CoroutineContext
    get() = parentContext() + job

  protected fun start() {
    // The previous job is cancelled first, so a repeated start does not leave an old job running.
    job.cancel()
    // With a SupervisorJob, one failing child coroutine does not cancel its siblings. Making it a
    // child of the parent context's job ends the scope when the parent ends; the main variants
    // have no Job in their context, so their job has no parent.
    job = SupervisorJob(parentContext()[Job])
  }

  protected fun stop(reason: String) {
    job.cancel(reason)
  }

  private fun cancelledJob(): Job = Job().apply { cancel() }
}

/**
 * Both main variants pass null, so their coroutines are always named LifecycleScope.
 */
private fun mainContext(owner: Any?): CoroutineContext =
  Dispatchers.Main + CoroutineName(owner?.javaClass?.simpleName ?: "LifecycleScope")

/**
 * Active from create to destroy, on the main thread.
 */
open class CreatedLifecycleScope : LifecycleScope({ mainContext(null) }) {
  override fun create(context: Context) = start()
  override fun destroy(context: Context) = stop("Destroyed")
}

/**
 * Active from show to hide, on the main thread.
 */
open class ShownLifecycleScope : LifecycleScope({ mainContext(null) }) {
  override fun show(context: Context) = start()
  override fun hide(context: Context) = stop("Hidden")
}

/**
 * Active from create to destroy, as a child of [parentScope]: it also ends with the parent. Its
 * coroutines are named after [viewLifecycle], the owner that it is attached to.
 */
open class CreatedLifecycleChildScope(
  viewLifecycle: LifecycleOwner?,
  parentScope: CoroutineScope,
) : LifecycleScope({ parentScope.coroutineContext + CoroutineName(viewLifecycle?.javaClass?.simpleName ?: "CreatedLifecycleChildScope") }) {
  constructor(parentScope: CoroutineScope) : this(null, parentScope)

  override fun create(context: Context) = start()
  override fun destroy(context: Context) = stop("Destroyed")
}

/**
 * Active from show to hide, as a child of [parentScope]: it also ends with the parent. Its
 * coroutines are named after [viewLifecycle], the owner that it is attached to.
 */
open class ShownLifecycleChildScope(
  viewLifecycle: LifecycleOwner?,
  parentScope: CoroutineScope,
) : LifecycleScope({ parentScope.coroutineContext + CoroutineName(viewLifecycle?.javaClass?.simpleName ?: "ShownLifecycleChildScope") }) {
  constructor(parentScope: CoroutineScope) : this(null, parentScope)

  override fun show(context: Context) = start()
  override fun hide(context: Context) = stop("Hidden")
}
