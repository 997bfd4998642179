/*
 * Pairs a FakeAccountResult with a CoworkerRewardCompany as one result.
 */
package com.tortarix.integrationserver.um

data class CreateCoworkerRewardsUserResult(
  val fakeAccountResult: FakeAccountResult,
  val coworkerRewardCompany: CoworkerRewardCompany
)
