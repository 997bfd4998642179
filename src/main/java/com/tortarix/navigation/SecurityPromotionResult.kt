/*
 * Lists four singleton outcomes; the interface is not sealed, so a when over them needs an else
 * branch.
 */
package com.tortarix.navigation

interface SecurityPromotionResult {

  object EnabledFingerprint : SecurityPromotionResult

  object EnabledPin : SecurityPromotionResult

  object CryptographyNotSupported : SecurityPromotionResult

  object ContinueWithPassword : SecurityPromotionResult
}
