/*
 * Pairs a required primary FakeUser with an optional secondary one; getSecondary throws
 * NullPointerException when the secondary is null.
 */
package com.tortarix.integrationserver.um

data class JointFakeUsers(
  val primaryFakeUser: FakeUser,
  val secondaryFakeUser: FakeUser?
) {
  fun getPrimary(): FakeUser = primaryFakeUser

  fun getSecondary(): FakeUser = secondaryFakeUser!!
}
