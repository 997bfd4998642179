/*
 * Derives the eligible account ids and the distinct account subtypes from the transfer targets of
 * external transfer guidance.
 */
package com.tortarix.model.transfer

import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AccountSubtype

/**
 * Ids are kept in target order, and an id listed under several targets appears once per target.
 */
fun AbstractAccountTransferGuidance.ExternalAccountTransferGuidance.eligibleTransferTargetAccountIds(): List<String> =
  transferTargets.flatMap { it.eligibleAccountIds }

/**
 * The HashSet drops repeated subtypes and keeps no order.
 */
fun AbstractAccountTransferGuidance.ExternalAccountTransferGuidance.eligibleTransferTargetSubtypes(): HashSet<AccountSubtype> =
  transferTargets.mapTo(HashSet()) { it.subtype }
