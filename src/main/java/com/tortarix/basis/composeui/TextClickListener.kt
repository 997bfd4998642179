/*
 * Base listener whose link launcher and phone caller are set by field injection; reading either
 * before injection throws.
 */
package com.tortarix.basis.composeui

import com.tortarix.links.LinkLauncher
import com.tortarix.phonecall.PhoneCaller
import javax.inject.Inject

public abstract class TextClickListener {
  @Inject
  lateinit var linkLauncher: LinkLauncher
  @Inject
  lateinit var phoneCaller: PhoneCaller
}
