/*
 * Fixed enum constants, one of them kept for unit tests.
 */
package com.tortarix.laboratory

enum class TeamMember {
  ALEX,
  CHRIS,
  HIMANSHU,
  JAMES,
  KEITH,
  SEAN,
  GERIN,
  OWEN,
  JASON,
  CAMERON,
  FOR_UNIT_TESTS;
}
