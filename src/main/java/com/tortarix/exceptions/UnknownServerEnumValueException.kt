/*
 * Exception subclass that carries only a message string and adds no fields or behavior.
 */
package com.tortarix.exceptions

class UnknownServerEnumValueException(message: String) : Exception(message)
