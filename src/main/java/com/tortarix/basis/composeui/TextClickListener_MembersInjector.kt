/*
 * Injects a link launcher and a phone caller into an existing TextClickListener, taking each from
 * its provider. The factory wraps the two providers in an injector, and the two static setters
 * each write one field and can be called on their own.
 */
package com.tortarix.basis.composeui

import com.tortarix.links.LinkLauncher
import com.tortarix.phonecall.PhoneCaller
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class TextClickListener_MembersInjector(
  private val linkLauncher: Provider<LinkLauncher>,
  private val phoneCaller: Provider<PhoneCaller>,
) : MembersInjector<TextClickListener> {
  /**
   * Each call asks both providers again and sets the link launcher before the phone caller.
   */
  override fun injectMembers(instance: TextClickListener) {
    injectLinkLauncher(instance, linkLauncher.get())
    injectPhoneCaller(instance, phoneCaller.get())
  }

  companion object {
    @JvmStatic
    fun create(linkLauncher: Provider<LinkLauncher>, phoneCaller: Provider<PhoneCaller>):
        MembersInjector<TextClickListener> = TextClickListener_MembersInjector(linkLauncher, phoneCaller)

    @JvmStatic
    fun injectLinkLauncher(instance: TextClickListener, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectPhoneCaller(instance: TextClickListener, phoneCaller: PhoneCaller) {
      instance.phoneCaller = phoneCaller
    }
  }
}
