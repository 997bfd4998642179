/*
 * Counts, in a companion-object field shared by every instance, how many of these views are still
 * waiting for a Lottie composition. A view whose composition is null at construction adds one and
 * registers itself as a load listener. It removes that one when the composition arrives or when it
 * is detached from the window, whichever comes first.
 */
package com.tortarix.animation.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

// Keeps a global count of views whose composition is still loading.
class TortarixLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), LottieOnCompositionLoadedListener {

  /**
   * Marks whether this view currently contributes one to loadingCompositions.
   */
  private var isCompositionLoading = false

  init {
    if (composition == null) {
      setCompositionLoading(true)
      addLottieOnCompositionLoadedListener(this)
    } else {
      onCompositionLoaded(composition!!)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Unregistering first stops a load that finishes after detach from calling back into this
    // view.
    removeLottieOnCompositionLoadedListener(this)
    setCompositionLoading(false)
  }

  override fun onCompositionLoaded(composition: LottieComposition) {
    setCompositionLoading(false)
  }

  private fun setCompositionLoading(value: Boolean) {
    // Only a real change of state moves the counter, so a load callback followed by a detach
    // decrements once rather than twice.
    if (value != isCompositionLoading) {
      if (value) {
        loadingCompositions++
      } else {
        loadingCompositions--
      }
    }
    isCompositionLoading = value
  }

  companion object {
    var loadingCompositions = 0
  }
}
