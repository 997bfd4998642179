/*
 * Sets the animator and bitmapCropper fields on a CheckDepositPhotoCaptureView that already
 * exists, under Dagger's MembersInjector contract. The two Providers are stored at construction.
 * Each injectMembers call resolves them and passes the values to static setters, animator first.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.BitmapCropper
import com.tortarix.animation.blend.JavaBlend
import dagger.MembersInjector
import javax.inject.Provider

class CheckDepositPhotoCaptureView_MembersInjector : MembersInjector<CheckDepositPhotoCaptureView>
{
  private val animator: Provider<JavaBlend>

  private val bitmapCropper: Provider<BitmapCropper>

  constructor(animator: Provider<JavaBlend>, bitmapCropper: Provider<BitmapCropper>) {
    this.animator = animator
    this.bitmapCropper = bitmapCropper
  }

  /**
   * If bitmapCropper.get() throws, the animator has already been assigned on the instance.
   */
  override fun injectMembers(instance: CheckDepositPhotoCaptureView) {
    injectAnimator(instance, animator.get())
    injectBitmapCropper(instance, bitmapCropper.get())
  }

  companion object {
    @JvmStatic
    fun create(animator: Provider<JavaBlend>, bitmapCropper: Provider<BitmapCropper>):
  MembersInjector<CheckDepositPhotoCaptureView> =
        CheckDepositPhotoCaptureView_MembersInjector(animator, bitmapCropper)

    /**
     * Assigns the field directly and calls no Provider, for callers that already hold a JavaBlend.
     */
    @JvmStatic
    fun injectAnimator(instance: CheckDepositPhotoCaptureView, animator: JavaBlend): Unit {
      instance.animator = animator
    }

    @JvmStatic
    fun injectBitmapCropper(instance: CheckDepositPhotoCaptureView, bitmapCropper: BitmapCropper):
        Unit {
      instance.bitmapCropper = bitmapCropper
    }
  }
}
