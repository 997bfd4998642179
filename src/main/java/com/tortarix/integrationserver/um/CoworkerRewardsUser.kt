/*
 * Pairs a FakeUser with a CoworkerRewardCompany in one value.
 */
package com.tortarix.integrationserver.um

data class CoworkerRewardsUser(val user: FakeUser, val coworkerRewardCompany: CoworkerRewardCompany)
