/*
 * Lists the fixed launcher shortcuts. Each constant pairs a stable id with label and icon
 * resources and a custom-scheme URI, which ShortcutterImpl turns into a view intent.
 */
package com.tortarix.shortcuts

import com.tortarix.interfaces.R

enum class Shortcut(
    val id: String,
    val shortLabelRes: Int,
    val longLabelRes: Int,
    val shortcutIcon: Int,
    val uri: String
) {
    /**
     * The id string is both the ShortcutInfo id and the key sent to reportShortcutUsed, so the two
     * must match.
     */
    TRANSFERS(
        id = "transfers",
        shortLabelRes = R.string.interfaces_shortcuts_transfer_short_label,
        longLabelRes = R.string.interfaces_shortcuts_transfer_long_label,
        shortcutIcon = R.drawable.interfaces_shortcut_transfers,
        uri = "tortarix://transfers"
    ),
    ACTIVITES(
        id = "activities",
        shortLabelRes = R.string.interfaces_shortcuts_activities_short_label,
        longLabelRes = R.string.interfaces_shortcuts_activities_long_label,
        shortcutIcon = R.drawable.interfaces_shortcut_notifications,
        uri = "tortarix://activities"
    )
}
