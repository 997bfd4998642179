/*
 * Opens the system dialer prefilled with a number, and shows a short toast instead when no
 * activity can handle the dial intent.
 */
package com.tortarix.phonecall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortarix.Mockable
import com.tortarix.toaster.Toaster
import com.tortarix.tools.R
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class PhoneCallerImpl @Inject constructor(
  val context: Context,
  val toaster: Toaster
) : PhoneCaller {

  override fun goToMakePhoneCall(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    // Lets startActivity succeed when the injected context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    satisfyPhoneCallIntent(intent)
  }

  private fun satisfyPhoneCallIntent(intent: Intent) {
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // no app can handle the dial intent
      toaster.showShortInfoToast(R.string.tools_cannot_make_phone_call)
    }
  }
}
