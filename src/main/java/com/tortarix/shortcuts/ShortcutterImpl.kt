/*
 * Publishes every Shortcut constant as a dynamic launcher shortcut and reports when one is used,
 * doing nothing on platform versions before N_MR1. init builds one ShortcutInfo per enum value,
 * and reportShortcutUsage sends that same id so the platform can match usage to a published
 * shortcut.
 */
package com.tortarix.shortcuts

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build

import com.tortarix.laboratory.BuildVariants

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ShortcutterImpl @Inject constructor(
  private val context: Context,
  private val buildVariants: BuildVariants,
) : Shortcutter {

  /**
   * Gates every ShortcutManager call, because that system service exists only from N_MR1 on.
   */
  private fun isShortcutsSupported() = buildVariants.isVersionOrAfter(
    Build.VERSION_CODES.N_MR1
  )

  @TargetApi(Build.VERSION_CODES.N_MR1)
  override fun init() {
    if (isShortcutsSupported()) {
      val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
      val shortcuts = Shortcut.values().map { shortcut ->
        ShortcutInfo.Builder(context, shortcut.id)
          .setShortLabel(context.getText(shortcut.shortLabelRes))
          .setLongLabel(context.getText(shortcut.longLabelRes))
          .setIcon(Icon.createWithResource(context, shortcut.shortcutIcon))
          .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(shortcut.uri)))
          .build()
      }
      // Only publish when the launcher can show all of them
      if (shortcutManager.maxShortcutCountPerActivity >= shortcuts.size) {
        // setDynamicShortcuts replaces the whole published set. If the limit is below the number
        // of constants, for example a limit of 1 with two constants, nothing is published or
        // cleared.
        shortcutManager.setDynamicShortcuts(shortcuts)
      }
    }
  }

  override fun reportShortcutUsage(shortcut: Shortcut) {
    if (isShortcutsSupported()) {
      context.getSystemService(ShortcutManager::class.java)!!
        .reportShortcutUsed(shortcut.id)
    }
  }
}
