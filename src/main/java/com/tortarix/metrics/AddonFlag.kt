/*
 * Maps a nullable primary-exists flag to an event label, treating null the same as false, so the
 * result is "new".
 */
package com.tortarix.metrics

fun getAddonFlag(hasExistingPrimary: Boolean?) =
    if (hasExistingPrimary == true) "addon" else "new"
