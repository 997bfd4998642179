/*
 * Declares an empty class with no members, properties or behavior.
 */
package com.tortarix.model

class PendingTransferStepCompletionTimeKt
