/*
 * Holds a single empty class that has no fields or methods.
 */
package com.tortarix.model

class AbstractApiResponseKt
