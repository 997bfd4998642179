/*
 * Wraps the Base parser so that deep links gated behind experiments are replaced unless every
 * gating experiment is enabled; each overload parses with the base first, then filters the result.
 */
package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.laboratory.Laboratory

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Named

/**
 * A [DeepLinkParser] that is aware of Experiments, allowing it to conditionally return [DeepLink]
 * associations based on an experiment being enabled.
 */
@ContributesBinding(AppScope::class)
@Reusable
class ExperimentAwareDeepLinkParser
@Inject
constructor(
  @Named("Base") private val base: DeepLinkParser,
  private val laboratory: Laboratory,
  private val experimentAwareDeepLinks: ExperimentAwareDeepLinkAssociations,
) : DeepLinkParser {
  override fun parseDeepLink(intent: Intent): DeepLink? =
    base.parseDeepLink(intent)?.let {
      when (val uri = intent.data) {
        null -> filter(it)
        else -> filter(uri.toString(), it)
      }
    }

  override fun parseDeepLink(uri: Uri): DeepLink? = filter(uri.toString(), base.parseDeepLink(uri))

  override fun parseDeepLink(uri: String): DeepLink? = filter(uri, base.parseDeepLink(uri))

  private fun filter(
    originalUri: String,
    deepLink: DeepLink?,
  ) = when {
    // A gated link parsed from a URI becomes NoMatch holding the original URI string instead of
    // null.
    !deepLinkIsEnabled(deepLink) -> DeepLink.NoMatch(originalUri)
    else -> deepLink
  }

  private fun filter(deepLink: DeepLink?): DeepLink? =
    when {
      // Intents without data have no URI to report, so a gated link yields null.
      !deepLinkIsEnabled(deepLink) -> null
      else -> deepLink
    }

  private fun deepLinkIsEnabled(deepLink: DeepLink?): Boolean {
    // Kinds with no entry pass; otherwise all listed experiments must be enabled per
    // isTrialEnabled, which is given a lambda returning false.
    return (experimentAwareDeepLinks[DeepLinkIdentifier(deepLink!!::class.java)] ?: return true)
      .all { laboratory.isTrialEnabled(it) { false } }
  }
}
