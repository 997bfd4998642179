/*
 * Fetches user info from the API, writes its fields to SharedPreferences and then notifies
 * registered listeners on the main thread. The getters only read preferences with defaults, so
 * before the first successful fetch they return empty strings or false. A failed fetch is
 * swallowed by onErrorResumeNext, so nothing is written and no listener runs. Listeners live in an
 * in-memory set, so adding the same listener twice registers it once.
 */
package com.tortarix.authentication

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.UserInfoManager.Companion.USER_EMAIL
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import com.tortarix.model.UserInfo
import com.tortarix.model.UserInfoMfaSummary
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashSet
import javax.inject.Inject

@SingleIn(AppScope::class)
class UserInfoManagerImpl @Inject constructor(
  private val api: DefaultApi,
  private val prefs: SharedPreferences
) : UserInfoManager {
  private val userInfoListeners: MutableSet<UserInfoListener> = HashSet()
  
  /**
   * The caller owns the returned Disposable and must dispose it to cancel a pending fetch.
   */
  override fun updateUserInfo() =
    api.getUserInfo()
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.empty())
      .subscribe {
        saveUserInfo(it)
        userInfoListeners.forEach { infoListener ->
          infoListener.onUserInfoUpdated(it)
        }
      }

  /**
   * The contains check reads preferences before this batch is applied, so the externalized id
   * keeps its first value on later saves.
   */
  fun saveUserInfo(userInfo: UserInfo) {
    prefs.edit {
      putString(USER_FULL_NAME, userInfo.fullName)
      putString(USER_EMAIL, userInfo.emailAddress)
      putBoolean(CAN_USE_BIOMETRIC_AUTH, userInfo.hasBiometricAuth)
      putBoolean(SHOULD_SHOW_RISK_PARITY, userInfo.riskParityForExistingClients)
      putBoolean(USER_HAVE_MFA, isMfaEnabled(userInfo.userInfoMfaSummary))
      putBoolean(HAS_EXISTING_PRIMARY, userInfo.hasExistingPrimary)
      // The externalized id is only stored the first time it is seen
      if (!prefs.contains("externalized_user_id")) {
        putString("externalized_user_id", userInfo.userIdExternalized)
      }
    }
  }

  /**
   * A null summary gives false; otherwise either a non-SMS method or any stored MFA phone number
   * gives true.
   */
  private fun isMfaEnabled(userInfoMfaSummary: UserInfoMfaSummary?): Boolean {
    return userInfoMfaSummary != null &&
      (userInfoMfaSummary.nonSmsMfaEnabled || userInfoMfaSummary.mfaPhoneNumber != null)
  }

  override fun saveUserEmail(newEmail: String) {
    prefs.edit {
      putString(USER_EMAIL, newEmail)
    }
  }

  override fun getEmailAddress(): String = prefs.getString(USER_EMAIL, "")!!

  override fun getUserFullName(): String = prefs.getString(USER_FULL_NAME, "")!!

  override fun shouldShowRiskParity(): Boolean = prefs.getBoolean(SHOULD_SHOW_RISK_PARITY, false)

  override fun shouldUseBiometricAuth(): Boolean = prefs.getBoolean(CAN_USE_BIOMETRIC_AUTH, false)

  /**
   * This checks only that the key exists, so an email stored as empty text still counts.
   */
  override fun hasEmail(): Boolean = prefs.getString(USER_EMAIL, null) != null

  override fun hasMfaEnabled(): Boolean = prefs.getBoolean(USER_HAVE_MFA, false)

  override fun hasExistingPrimary(): Boolean? {
    return if (prefs.contains(HAS_EXISTING_PRIMARY)) {
      prefs.getBoolean(HAS_EXISTING_PRIMARY, false)
    } else {
      null
    }
  }

  override fun addUserInfoListener(infoListener: UserInfoListener) {
    userInfoListeners.add(infoListener)
  }

  override fun removeUserInfoListener(infoListener: UserInfoListener) {
    userInfoListeners.remove(infoListener)
  }

  /**
   * Substring match, so the pattern may appear anywhere in the stored email.
   */
  override fun hasTestTortarixEmail(): Boolean =
    hasEmail() && getEmailAddress().contains(TEST_TORTARIX_EMAIL_PATTERN)

  /**
   * Only the full name is removed; email, MFA and other flags, and the externalized id stay
   * stored.
   */
  override fun clear() {
    prefs.edit {
      remove(USER_FULL_NAME)
    }
  }

  companion object {
    val USER_FULL_NAME = "user_full_name"
    val SHOULD_SHOW_RISK_PARITY = "should_show_risk_parity"
    val USER_HAVE_MFA = "user_have_mfa"
    val HAS_EXISTING_PRIMARY = "has_existing_primary"
    val TEST_TORTARIX_EMAIL_PATTERN = "+test@finance.example"
    val CAN_USE_BIOMETRIC_AUTH = "can_use_biometric_auth"
  }
}
