package com.tortarix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Utility class to manage a job that can run concurrently to the rest of the app.
 * [install] launches [doWhileInstalled] in the given scope and [uninstall] cancels it.
 */
abstract class InstallableJob(private val scope: CoroutineScope): Installable {

  private var job: Job? = null

  protected abstract suspend fun doWhileInstalled()

  override fun install() {
    // A second install replaces the stored job, so uninstall then cancels only the latest.
    job = scope.launch {
      doWhileInstalled()
    }
  }

  override fun uninstall() {
    // No-op before install; the job is kept, so repeated calls are harmless.
    job?.cancel()
  }

}
