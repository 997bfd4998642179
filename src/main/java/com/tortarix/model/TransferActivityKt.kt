/*
 * Declares an empty class with no properties, methods or companion.
 */
package com.tortarix.model

class TransferActivityKt
