package com.tortarix.jointaccess

import dagger.Subcomponent

@Subcomponent
interface JointAccessComponent {
  // Add inject() methods here if something in the joint access library
  // should be injectable from an outside class

  @Subcomponent.Factory
  interface Factory {
    /**
     * Takes no arguments, so the subcomponent relies only on bindings from its parent.
     */
    fun create(): JointAccessComponent
  }
}
