/*
 * Serves as the animation step wherever a lambda that configures an AnimationBuilder is expected,
 * and adds a fade-in to the animated view.
 */
package com.tortarix.transfer.moneytransfer

import android.view.View
import com.tortarix.blend.dsl.AnimationBuilder
import com.tortarix.blend.dsl.fadeIn

/**
 * Stateless animation step, kept as a single shared object; applies a fade-in.
 */
internal object OneTransferInstructionsSelectorFadeIn : (AnimationBuilder<out View>) -> Unit {
  override operator fun invoke(animationBuilder: AnimationBuilder<out View>) { animationBuilder.fadeIn()
  }
}
