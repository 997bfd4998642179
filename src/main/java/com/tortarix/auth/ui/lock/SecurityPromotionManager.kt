/*
 * Stores in SharedPreferences whether the security promotion has been seen, and decides whether it
 * should be shown.
 */
package com.tortarix.auth.ui.lock

import android.app.KeyguardManager
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.authentication.LockHelper
import dagger.Reusable
import javax.inject.Inject

/**
 * SharedPreferences key. A missing key reads as false, so clearing it makes the promotion eligible
 * to show again.
 */
val HAS_SEEN_SECURITY_PROMOTION = "has_seen_security_promotion"

@Reusable
@Mockable
class SecurityPromotionManager @Inject constructor(
  private val lockHelper: LockHelper,
  private val keyguardManager: KeyguardManager,
  private val sharedPreferences: SharedPreferences
) {

  fun hasSeenSecurityPromotion(): Boolean {
    return sharedPreferences.getBoolean(HAS_SEEN_SECURITY_PROMOTION, false)
  }

  fun setHasSeenSecurityPromotion() {
    sharedPreferences.edit().putBoolean(HAS_SEEN_SECURITY_PROMOTION, true).apply()
  }

  fun clearHasSeenSecurityPromotion() {
    sharedPreferences.edit().remove(HAS_SEEN_SECURITY_PROMOTION).apply()
  }

  /**
   * True only when the promotion is unseen, the app lock is off and the device keyguard is not
   * secure.
   */
  fun shouldShowSecurityPromotion(): Boolean {
    return !hasSeenSecurityPromotion() && !lockHelper.isLockEnabled && !keyguardManager.isKeyguardSecure
  }
}
