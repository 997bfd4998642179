/*
 * Event fingerprints: soft errors group by tag; client errors group by path, method and code, not
 * by trace token.
 */
@file:JvmName("ErrorReporterKt")

package com.tortarix.error

fun SoftErrorException.sentryFingerprint(): List<String> = listOf(
  "SoftErrorException",
  this.tag
)

fun ClientErrorException.sentryFingerprint(): List<String> = listOf(
  "ClientErrorException",
  this.normalizedPath,
  this.requestMethod,
  this.responseCode.toString()
)
