/*
 * Signup helpers that check whether a requirement list holds an entry of a given class, and
 * whether a subtype is a joint one.
 */
package com.tortarix.signup.ui.newaccount.utils

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountSubtype

import kotlin.reflect.KClass

object SignUpUtils {
  fun accountRequestRequirementExists(
    requirements: List<AccountRequestRequirement>,
    classType: KClass<out Any>,
  ): Boolean {
    // Compares exact runtime classes, so an instance of a subclass of classType does not match.
    return requirements.any { it::class == classType }
  }

  /** Return whether account type has at least one joint account holder. */
  fun isJointAccountType(accountSubtype: AccountSubtype): Boolean {
    return when (accountSubtype) {
      AccountSubtype.JOINT, AccountSubtype.JOINT_CASH, AccountSubtype.JOINT_BOND_LADDER ->
        true
      else ->
        false
    }
  }
}
