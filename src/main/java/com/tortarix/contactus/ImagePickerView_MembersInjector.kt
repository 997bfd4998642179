/*
 * Fills ImagePickerView's three injected fields from Dagger providers. create wraps the providers
 * in an injector. injectMembers calls get() on each provider in turn, for DocumentPickerV2,
 * Navigator and Laboratory, and hands each value to a static helper that writes the matching
 * lateinit field. Each injectMembers call asks the providers again, so whether views share
 * instances depends on the providers' scope.
 */
package com.tortarix.contactus

import com.tortarix.file.DocumentPickerV2
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import dagger.MembersInjector
import javax.inject.Provider

class ImagePickerView_MembersInjector(
  private val documentPickerV2: Provider<DocumentPickerV2>,
  private val navigator: Provider<Navigator>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<ImagePickerView> {

  override fun injectMembers(instance: ImagePickerView) {
    injectDocumentPickerV2(instance, documentPickerV2.get())
    injectNavigator(instance, navigator.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {

    @JvmStatic
    fun create(
      documentPickerV2: Provider<DocumentPickerV2>,
      navigator: Provider<Navigator>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<ImagePickerView> {
      return ImagePickerView_MembersInjector(
              documentPickerV2,
              navigator,
              laboratory
            )
    }

    /**
     * These helpers can also be called on their own to set a single field without the other two.
     */
    @JvmStatic
    fun injectDocumentPickerV2(instance: ImagePickerView, documentPickerV2: DocumentPickerV2) {
      instance.documentPickerV2 = documentPickerV2
    }

    @JvmStatic
    fun injectNavigator(instance: ImagePickerView, navigator: Navigator) {
      instance.navigator = navigator
    }

    @JvmStatic
    fun injectLaboratory(instance: ImagePickerView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
