/*
 * Collects subscriptions and clears them on hide. CompositeDisposable.clear, unlike dispose,
 * leaves the composite usable, so subscriptions added after the next show are still kept and
 * cleared.
 */
package com.tortarix.magellan.rx2

import android.content.Context
import com.tortarix.magellan.lifecycle.LifecycleAware
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Disposes the subscriptions given to [autoDispose] when its owner is hidden.
 */
class RxDisposer : LifecycleAware {

  private val disposables = CompositeDisposable()

  fun autoDispose(disposable: Disposable) {
    disposables.add(disposable)
  }

  override fun hide(context: Context) {
    disposables.clear()
  }
}
