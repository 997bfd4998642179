/*
 * Declares an empty public class that has no members, state or behaviour.
 */
package com.tortarix.model

public class AbstractTargetAssetAllocationKt
