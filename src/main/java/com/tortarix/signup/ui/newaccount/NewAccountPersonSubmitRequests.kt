/*
 * Sends the journey's owner fields and its regulatory inputs, each in its own API call, to the
 * account request named by accountRequestId.
 */
package com.tortarix.signup.ui.newaccount

/**
 * The two requests that NewAccountPersonJourney.submit sends together: the collected owner fields
 * and the collected regulatory inputs, each for the journey's account request.
 */
internal suspend fun submitAddOwnerDeferred(journey: NewAccountPersonJourney) =
  journey.suspendApi.addAccountOwnerPersonToAccountRequest(
    journey.accountRequestId!!,
    journey.accountOwnerPersonFields,
  )

/**
 * Like the owner request, this throws NullPointerException if accountRequestId is still null.
 */
internal suspend fun submitRegulatoryInputsDeferred(journey: NewAccountPersonJourney) =
  journey.suspendApi.addRegulatoryInputsToAccountRequest(
    journey.accountRequestId!!,
    journey.regulatoryInputs,
  )
