/*
 * Shares an affiliate URL as plain text through the system chooser, whose title comes from a
 * string resource.
 */
package com.tortarix.invite

import android.content.Context
import android.content.Intent
import com.tortarix.tools.R
import dagger.Reusable

@Reusable
class InviteSenderImpl(private val context: Context) : InviteSender {
  override fun send(affiliateUrl: String) {
    val sendIntent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, affiliateUrl)
    val shareIntent = Intent.createChooser(
        sendIntent,
        context.getString(R.string.tools_share_invite_link)
    )
    // Starting an activity from a context that is not an Activity requires this flag.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(shareIntent)
  }
}
