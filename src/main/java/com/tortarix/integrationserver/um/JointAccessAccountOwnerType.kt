/*
 * Two owner kinds for an account under joint access: individual or joint.
 */
package com.tortarix.integrationserver.um

enum class JointAccessAccountOwnerType {
    INDIVIDUAL,
    JOINT
}
