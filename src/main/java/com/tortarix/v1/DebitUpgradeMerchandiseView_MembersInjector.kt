/*
 * Sets the four dependencies of an already-built DebitUpgradeMerchandiseView. injectMembers calls
 * get() on each held Provider and passes the value to a static setter that assigns the matching
 * property.
 */
package com.tortarix.v1

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter

import dagger.MembersInjector

import javax.inject.Provider

class DebitUpgradeMerchandiseView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val markupText: Provider<MarkupText>,
  private val blend: Provider<JavaBlend>,
  private val laboratory: Provider<Laboratory>
) : MembersInjector<DebitUpgradeMerchandiseView> {
  /**
   * Each Provider is asked once per call. The setters only assign properties, so none depends on
   * another having run first. Unit.run makes the expression body return Unit.
   */
  override fun injectMembers(instance: DebitUpgradeMerchandiseView) = Unit.run {
    Companion.injectMoneyFormatter(instance, moneyFormatter.get())
    Companion.injectMarkupText(instance, markupText.get())
    Companion.injectBlend(instance, blend.get())
    Companion.injectLaboratory(instance, laboratory.get())
  }

  /**
   * The static setters let a caller set one property directly, without building an injector.
   */
  companion object {
    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    @JvmStatic
    fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
      blend: Provider<JavaBlend>,
      laboratory: Provider<Laboratory>
    ): MembersInjector<DebitUpgradeMerchandiseView> =
        DebitUpgradeMerchandiseView_MembersInjector(moneyFormatter, markupText, blend, laboratory)

    @JvmStatic
    fun injectMoneyFormatter(instance: DebitUpgradeMerchandiseView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectMarkupText(instance: DebitUpgradeMerchandiseView, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    fun injectBlend(instance: DebitUpgradeMerchandiseView, blend: JavaBlend) {
      instance.blend = blend
    }

    @JvmStatic
    fun injectLaboratory(instance: DebitUpgradeMerchandiseView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
