/*
 * A screen that subscribes after its own show runs. On hide, onDispose runs while the
 * subscriptions are still live, then they are cleared, then the screen's own hide runs.
 */
package com.tortarix.magellan.rx2

import android.content.Context
import android.view.View
import com.tortarix.magellan.Screen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A screen that subscribes in [onSubscribe] once shown; the subscriptions passed to [autoDispose]
 * are disposed when it is hidden, after [onDispose].
 */
abstract class RxScreen<V : View> : Screen<V>() {

  private val disposables = CompositeDisposable()

  fun autoDispose(disposable: Disposable) {
    disposables.add(disposable)
  }

  /**
   * On the JVM this extension and the member above would have the same signature, so it gets its
   * own name.
   */
  @JvmName("autoDisposeThis")
  fun Disposable.autoDispose() {
    autoDispose(this)
  }

  protected open fun onSubscribe(context: Context) {}

  protected open fun onDispose(context: Context) {}

  override fun show(context: Context) {
    super.show(context)
    onSubscribe(context)
  }

  override fun hide(context: Context) {
    onDispose(context)
    // clear rather than dispose keeps the composite usable for subscriptions made on the next
    // show.
    disposables.clear()
    super.hide(context)
  }
}
