/*
 * Fills each @Inject field of PathGoalsOverviewStep from a matching Provider, using the
 * MembersInjector contract. An injector instance holds nine providers. injectMembers takes one
 * value from each with get() and hands it to that field's static setter. The companion's create
 * builds an injector. Its setters can also be called alone to write a single field without any
 * injector instance.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.PathRepository
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each constructor parameter matches one field of the step. The two RepositoryManager providers
 * are separate objects and may yield the same or different instances depending on how they are
 * bound.
 */
@Suppress("TooManyFunctions")
public class PathGoalsOverviewStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val pathRepository: Provider<PathRepository>,
  private val accountRepository: Provider<RepositoryManager>,
  private val accountRequestsRepository: Provider<RepositoryManager>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val pathGraphSectionFactory: Provider<PathGraphSectionFactory>,
  private val pathCardCarouselSectionFactory: Provider<PathCardCarouselSectionFactory>,
) : MembersInjector<PathGoalsOverviewStep> {
  /**
   * get() is called on every provider each time this runs, so an unscoped binding hands the step a
   * fresh object. Injecting the same step twice overwrites all nine fields.
   */
  override fun injectMembers(instance: PathGoalsOverviewStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectPathRepository(instance, pathRepository.get())
    injectAccountRepository(instance, accountRepository.get())
    injectAccountRequestsRepository(instance, accountRequestsRepository.get())
    injectCalloutsRepository(instance, calloutsRepository.get())
    injectPathGraphSectionFactory(instance, pathGraphSectionFactory.get())
    injectPathCardCarouselSectionFactory(instance, pathCardCarouselSectionFactory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      pathRepository: Provider<PathRepository>,
      accountRepository: Provider<RepositoryManager>,
      accountRequestsRepository: Provider<RepositoryManager>,
      calloutsRepository: Provider<CalloutsRepository>,
      pathGraphSectionFactory: Provider<PathGraphSectionFactory>,
      pathCardCarouselSectionFactory: Provider<PathCardCarouselSectionFactory>,
    ): MembersInjector<PathGoalsOverviewStep> =
        PathGoalsOverviewStep_MembersInjector(toaster, toolbarHelper, themer, pathRepository,
        accountRepository, accountRequestsRepository, calloutsRepository,
        pathGraphSectionFactory, pathCardCarouselSectionFactory)

    /**
     * Each setter writes straight to the step's public lateinit field. A field that no setter has
     * written throws UninitializedPropertyAccessException on first read.
     */
    @JvmStatic
    public fun injectToaster(instance: PathGoalsOverviewStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: PathGoalsOverviewStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: PathGoalsOverviewStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectPathRepository(instance: PathGoalsOverviewStep, pathRepository: PathRepository) {
      instance.pathRepository = pathRepository
    }

    @JvmStatic
    public fun injectAccountRepository(instance: PathGoalsOverviewStep, accountRepository: RepositoryManager) {
      // The account fields share the RepositoryManager type, so only the setter name decides which
      // field is filled. Swapping the two calls in injectMembers would swap the fields without any
      // type error.
      instance.accountRepository = accountRepository
    }

    @JvmStatic
    public fun injectAccountRequestsRepository(instance: PathGoalsOverviewStep,
        accountRequestsRepository: RepositoryManager) {
      instance.accountRequestsRepository = accountRequestsRepository
    }

    @JvmStatic
    public fun injectCalloutsRepository(instance: PathGoalsOverviewStep,
        calloutsRepository: CalloutsRepository) {
      instance.calloutsRepository = calloutsRepository
    }

    @JvmStatic
    public fun injectPathGraphSectionFactory(instance: PathGoalsOverviewStep,
        pathGraphSectionFactory: PathGraphSectionFactory) {
      // This must run before pathGraphSection is first read, since the lazy block calls the
      // factory once and caches the section. Setting the factory later does not rebuild the
      // section.
      instance.pathGraphSectionFactory = pathGraphSectionFactory
    }

    @JvmStatic
    public fun injectPathCardCarouselSectionFactory(instance: PathGoalsOverviewStep,
        pathCardCarouselSectionFactory: PathCardCarouselSectionFactory) {
      // The same timing holds for pathCardCarouselSection, whose lazy block reads this factory
      // once.
      instance.pathCardCarouselSectionFactory = pathCardCarouselSectionFactory
    }
  }
}
