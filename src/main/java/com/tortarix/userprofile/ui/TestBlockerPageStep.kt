/*
 * A step whose confirm action shows a coming-soon toast. onCreate injects the toaster, and
 * confirmButton depends on that injection having already happened.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.toaster.Toaster
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.userprofile.databinding.UserProfileTestBlockerPageBinding
import javax.inject.Inject

@Mockable
open class TestBlockerPageStep : Step<UserProfileTestBlockerPageBinding>(UserProfileTestBlockerPageBinding::inflate) {
  /**
   * Set only by the inject call in onCreate. As a lateinit property, it throws if read before
   * then.
   */
  @Inject internal lateinit var toaster: Toaster

  override fun onCreate(context: Context) {
    UserProfileComponentProvider.injector()?.inject(this)
  }

  internal fun confirmButton() {
    toaster.showComingSoonToast()
  }
}
