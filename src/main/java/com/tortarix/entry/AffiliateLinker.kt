/*
 * Stores a referral ID taken from a Firebase dynamic link. It awaits the current activity and
 * reads the dynamic link from that activity's intent. When the link starts with the mobile-start
 * address, it saves the REFERRAL_ID query parameter in shared preferences under its store name.
 */
package com.tortarix.entry

import android.content.SharedPreferences
import android.net.Uri

import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.activityaccess.awaitActivity
import com.tortarix.deeplink.DeepLinker.Preferences.REFERRAL_ID
import com.tortarix.firebase.FirebaseDynamicLinks

import dagger.Reusable

import java.util.Locale

import javax.inject.Inject

@Reusable
class AffiliateLinker @Inject constructor(
  private val activityAccess: ActivityAccess,
  private val firebaseDynamicLinks: FirebaseDynamicLinks,
  private val sharedPreferences: SharedPreferences,
) {

  suspend fun maybeLinkAffiliateFromReferral() {
    val deepLinkIntent = activityAccess.awaitActivity().intent
    // Only success is handled, so a failure, a null link, another URL or a missing parameter
    // leaves preferences untouched.
    firebaseDynamicLinks.getDynamicLink(deepLinkIntent).onSuccess { dynamicLink ->
      if (dynamicLink != null) {
        val deepLink = dynamicLink.link
        if (deepLink.isMobileStartLink()) {
          deepLink.getQueryParameter(REFERRAL_ID.paramName)?.let { referralId ->
            with(sharedPreferences.edit()) {
              putString(REFERRAL_ID.storeName, referralId)
              apply()
            }
          }
        }
      }
    }
  }

  private fun Uri.isMobileStartLink(): Boolean {
    // Lowercasing with a fixed locale makes the prefix match case-insensitive, so a path written
    // as "/MobileStart" also matches.
    return toString().lowercase(Locale.US)
      .startsWith("https://www.acme.example/mobilestart")
  }
}
