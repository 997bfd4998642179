/*
 * Opens the store listing for the running app's package, trying the market scheme first and the
 * web address only when no activity takes that intent.
 */
package com.tortarix.outboundtools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens the Play Store app on this app's page, or the Play Store web page when no store app can
 * take the intent.
 */
class PlayStoreLauncherImpl @Inject constructor(
  private val context: Context,
) : PlayStoreLauncher {

  override fun goToPlayStore() {
    val packageName = context.packageName
    try {
      start("market://details?id=$packageName")
    } catch (e: ActivityNotFoundException) {
      start("https://play.google.com/store/apps/details?id=$packageName")
    }
  }

  private fun start(uri: String) {
    // NEW_TASK is added because the context may not be an activity, and starting an activity from
    // a non-activity context without it fails.
    context.startActivity(
      Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }
}
