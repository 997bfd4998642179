/*
 * Each state maps to a single screen call that shows the password or the MFA UI. updateView skips
 * the call when the screen has no view.
 */
package com.tortarix.ui.authentication

enum class ReEnterPasswordState {
  PASSWORD {
    override fun internalUpdateView(screen: ReEnterPasswordScreen) {
      screen.showPassword()
    }
  },
  MFA {
    override fun internalUpdateView(screen: ReEnterPasswordScreen) {
      screen.showMfa()
    }
  };

  fun updateView(screen: ReEnterPasswordScreen) {
    // A state can be applied before the view exists without touching a null view.
    if (screen.view != null) {
      internalUpdateView(screen)
    }
  }

  abstract fun internalUpdateView(screen: ReEnterPasswordScreen)
}
