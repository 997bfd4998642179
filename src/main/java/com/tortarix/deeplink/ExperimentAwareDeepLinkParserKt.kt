@file:JvmName("ExperimentAwareDeepLinkParserKt")

package com.tortarix.deeplink

import com.tortarix.deeplink.DeepLink.AccountQuiz
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Experiment.GROWTH_ACCOUNT_QUIZ
import com.tortarix.laboratory.Experiment.GROWTH_ACCOUNT_QUIZ_ANDROID

/**
 * Shares its name with the DeepLink type so entries read as DeepLink<AccountQuiz>(). The reified T
 * supplies the class.
 */
internal inline fun <reified T : DeepLink> DeepLink() = DeepLinkIdentifier(T::class.java)

private fun <T : DeepLink> DeepLinkIdentifier<T>.isGatedBehind(
  experiment: Experiment,
) = isGatedBehind(listOf(experiment))

private fun <T : DeepLink> DeepLinkIdentifier<T>.isGatedBehind(
  experiments: List<Experiment>,
) = this to experiments

/** Adds one more experiment that the deep link is gated behind. */
private fun Pair<DeepLinkIdentifier<*>, List<Experiment>>.and(
  other: Experiment,
): Pair<DeepLinkIdentifier<*>, List<Experiment>> = copy(second = second + other)

/**
 * A list of all associations between a [DeepLink] and an [Experiment]. When experiments or deep
 * links are deprecated, they should be removed from this list.
 */
internal val ExperimentAwareDeepLinks =
  mapOf(
    DeepLink<AccountQuiz>().isGatedBehind(GROWTH_ACCOUNT_QUIZ)
      .and(GROWTH_ACCOUNT_QUIZ_ANDROID),
  )
