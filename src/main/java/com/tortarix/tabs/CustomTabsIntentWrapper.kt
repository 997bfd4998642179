/*
 * Wraps a CustomTabsIntent to add browser headers and launch URLs, forcing a new task and pinning
 * a Custom Tabs capable package when one exists.
 */
package com.tortarix.tabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import com.tortarix.Mockable

@Mockable
open class CustomTabsIntentWrapper(private val customTabsIntent: CustomTabsIntent) {

  init {
    // Assignment replaces all existing flags; NEW_TASK permits launching from a non-Activity
    // Context.
    customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
  }

  open fun setBrowserExtraHeaders(headers: Bundle) {
    customTabsIntent.intent.putExtra("com.android.browser.headers", headers)
  }

  open fun launchUrl(context: Context, url: Uri) {
    // Returns null when no provider is found, leaving the package unset.
    val packageName = CustomTabsClient.getPackageName(context, emptyList())
    packageName?.let {
      customTabsIntent.intent.setPackage(it)
    }
    customTabsIntent.launchUrl(context, url)
  }
}
