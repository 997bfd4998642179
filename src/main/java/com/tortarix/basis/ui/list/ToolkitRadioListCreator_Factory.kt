/*
 * Dagger factory for ToolkitRadioListCreator: the object is its own factory, and each get or
 * newInstance call builds a new creator.
 */
package com.tortarix.basis.ui.list

import dagger.internal.Factory

@Suppress(
    "unchecked",
    "cast"
)
public object ToolkitRadioListCreator_Factory : Factory<ToolkitRadioListCreator> {
    override fun get(): ToolkitRadioListCreator = newInstance()

    @JvmStatic
    public fun create(): ToolkitRadioListCreator_Factory = this

    @JvmStatic
    public fun newInstance(): ToolkitRadioListCreator = ToolkitRadioListCreator()
}
