/*
 * Infix helper, so a subscription reads `disposable autoDispose disposer` and hands its disposal
 * to the RxDisposer.
 */
package com.tortarix.rx

import com.tortarix.magellan.rx2.RxDisposer

import io.reactivex.disposables.Disposable

infix fun Disposable.autoDispose(disposer: RxDisposer) {
  disposer.autoDispose(this)
}
