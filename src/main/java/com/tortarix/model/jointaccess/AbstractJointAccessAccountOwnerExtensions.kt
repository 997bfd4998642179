/*
 * Builds a display name by joining first and last name with one space.
 */
package com.tortarix.model.jointaccess

import com.tortarix.model.AbstractJointAccessAccountOwner

fun AbstractJointAccessAccountOwner.fullName(): String {
  return "$firstName $lastName"
}
