/*
 * Holds sign-up answers and progress flags as one immutable value; every property has a default,
 * so a no-argument constructor gives the starting state, and copy derives updated snapshots.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.Mockable
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PathGoalIntention
import com.tortarix.model.StitchedOnboardingIntention

/**
 * Generated equals and hashCode cover all seventeen constructor properties, so snapshots are equal
 * only when every field matches.
 */
@Mockable
data class SignUpFlowData constructor(
  val goalIntention: PathGoalIntention? = null,
  val signUpIntention: SignUpIntention = SignUpIntention.PATH_FIRST,
  val firstName: String? = null,
  val lastName: String? = null,
  val isLoggedIn: Boolean = false,
  val hasVerifiedPhone: Boolean = false,
  val hasEnteredBirthdate: Boolean = false,
  val hasEnteredIncome: Boolean = false,
  val accountSubtype: AccountSubtype? = null,
  val usingPreferredAndLegalNameFormat: Boolean = false,
  val legalFirstName: String? = null,
  val legalLastName: String? = null,
  val preferredFirstname: String? = null,
  val middleName: String? = null,
  val nameSuffix: String? = null,
  val stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
  val managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
)
