@file:JvmName("CompositeRecyclerAdapterKt")

package com.tortarix.adapters

/**
 * This is the max number of view types that can be associated with any single child adapter in a
 * [CompositeRecyclerAdapter]. This threshold helps CompositeRecyclerAdapter guarantee uniqueness of view types amongst
 * children.
 */
const val MAX_CHILD_ADAPTER_VIEW_TYPES = 100
