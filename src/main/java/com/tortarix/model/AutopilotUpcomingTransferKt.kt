/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.tortarix.model

class AutopilotUpcomingTransferKt
