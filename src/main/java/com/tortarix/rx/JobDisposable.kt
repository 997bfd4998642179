package com.tortarix.rx

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job

/**
 * [Disposable] that adapts to a coroutine [Job].
 */
class JobDisposable(val job: Job) : Disposable {

  override fun dispose() = job.cancel()

  /**
   * Only cancellation counts: a job that completed normally reports false.
   */
  override fun isDisposed() = job.isCancelled
}
