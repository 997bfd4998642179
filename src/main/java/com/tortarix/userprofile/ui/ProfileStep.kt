/*
 * Renders the profile page as one list of section headers and tappable rows, and turns each tap
 * into metrics plus navigation. Each time the step is shown, render rebuilds the whole list from
 * the profile, resources, support, sign-out and internal-tools builders and hands it to the
 * adapter. Rows for in-app areas create a ProfileJourney with the matching start screen and push
 * it on the root navigator given at creation. External rows open web pages through the link
 * launcher, and log out only posts an event on the bus. Every row except internal tools reports
 * its slug through publishItemClicked, and seven rows also send a product click event.
 */
package com.tortarix.userprofile.ui

import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import android.content.Context
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.auth.UserLogOutEvent
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize.SMALL
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.ExternalLink
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
import com.tortarix.laboratory.BuildVariants
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.list.ToolkitListScreenView
import com.tortarix.userprofile.R
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen.Blogs
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen.ContactUs
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen.ExternalAccountLinks
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen.FindATM
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen.Settings
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.R as ToolkitR

private const val FEES_HELP_CENTER_URL =
  "https://support.app.example/hc/en-us/articles/13992378758676"
private const val SETTINGS_HELP_CENTER_URL = "https://support.app.example/"
private const val SETTINGS_TAX_AND_DOCUMENTS = "https://www.app.example/documents"

private fun List<ToolkitListItemViewModel>.addDividers(): List<ToolkitListItemViewModel> {
  val newList = mutableListOf<ToolkitListItemViewModel>()
  for ((index, item) in withIndex()) {
    newList +=
      when {
        index == lastIndex -> listOf(item)
        item is ToolkitListItemViewModel.PageHeader -> listOf(item)
        else -> item + ToolkitListItemViewModel.Divider
      }
  }
  return newList
}

@Mockable
class ProfileStep @AssistedInject constructor(
    private val profileJourneyFactory: ProfileJourneyFactory,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val linkLauncher: LinkLauncher,
    private val bus: Bus,
    private val buildVariants: BuildVariants,
    private val admin: Admin,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val rootNavigator: Navigator
) : LegacyStep<ToolkitListScreenView>() {

  /**
   * Created on first use, which is createView, with the profile page category and name. That same
   * instance then sends every later product event from this step.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        PageCategory("profile-page"),
        PageName("profile-page")
    )
  }

  override fun createView(context: Context): ToolkitListScreenView {
    // A page view is sent each time the view is created, not each time the step is shown.
    productMetricsPublisher.publishPageView()
    return ToolkitListScreenView(context)
  }

  override fun onShow(context: Context) {
    // The list is rebuilt from scratch on every show, so the rows never depend on an earlier
    // render.
    render()
  }

  private fun render() {
    // render is only called from onShow, where the view is expected to exist; with no view, the !!
    // throws.
    val context = view!!.context
    val adapter = view!!.adapter
    // The page header is the first entry and sits alone above the first section header.
    val pageHeader = ToolkitListItemViewModel.PageHeader(context.getString(
        R.string.user_profile_title
    ))
    // The screen order is page header, profile, resources, support, sign-out and internal tools,
    // whatever order the builders are declared in. That gives 1 + 5 + 4 + 3 + 2 = 15 entries, or
    // 16 in internal builds.
    val items = pageHeader +
        profile(context) +
        resources(context) +
        support(context) +
        signout(context) +
        maybeRenderInternalToolsSection(context)
    adapter.replaceAll(items)
  }

  /**
   * Returns a header plus four rows. Activity, settings and linked accounts open a ProfileJourney
   * on the root navigator, and documents opens a signed-in web page.
   */
  private fun profile(context: Context): List<ToolkitListItemViewModel> {
    return listOf(
        SectionHeader(primaryContent = context.getString(R.string.user_profile_section_title)),
        ListItem(
            primaryContent = context.getString(CommonR.string.common_activity),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = R.drawable.user_profile_ic_notifications_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL),
            actionAccessory = Click {
              // The ops event goes first and the product click event second, so both are sent
              // before the journey is pushed.
              publishItemClicked("activity")
              // clickText repeats the row's visible label, read from the context captured at
              // render time.
              productMetricsPublisher.publishEventModel(EventLinkClick.with()
                  .targetElement("profile-activity-button")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                  .clickText(context.getString(CommonR.string.common_activity))
                  .build()
              )
              // rootNavigator is the navigator given to ProfileStepFactory.create. The new journey
              // then picks its first screen from Activity in its onCreate.
              rootNavigator.goTo(profileJourneyFactory.create(
                  ProfileJourneyStartScreen.Activity
              ))
            }),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_settings),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(
                    res = ColorSystemR.drawable.settings_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL),
            actionAccessory = Click {
              // Settings sends only the ops slug event, with no product click event.
              publishItemClicked("settings")
              rootNavigator.goTo(profileJourneyFactory.create(Settings))
            }
        ),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_linked_accounts),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(
                    res = CommonR.drawable.common_institution_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL),
            actionAccessory = Click {
              publishItemClicked("linked-accounts")
              // Linked accounts is the one profile row that also sends a named ops event next to
              // its slug event.
              opsMetricsPublisher.publishEvent(this, "ExternalAccountLinksClicked")
              productMetricsPublisher.publishEventModel(EventLinkClick.with()
                  .targetElement("profile-linked-accounts-button")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                  .clickText(context.getString(R.string.user_profile_item_linked_accounts))
                  .build())
              rootNavigator.goTo(profileJourneyFactory.create(ExternalAccountLinks))
            }
        ),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_documents),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = CommonR.drawable.common_documents_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL
            ),
            actionAccessory = ExternalLink(onClick = {
              publishItemClicked("documents")
              productMetricsPublisher.publishEventModel(EventLinkClick.with()
                  .targetElement("profile-documents-link")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                  .clickText(context.getString(R.string.user_profile_item_documents))
                  .build())
              linkLauncher.launchLinkToLoggedInWebExperience(
                  url = "https://www.brokerage.example/documents"
              )
            })
        )

    )
  }

  /**
   * Returns a header plus two rows: contact us opens the ContactUs journey, and help center opens
   * a web page through launchLink.
   */
  private fun support(context: Context): List<ToolkitListItemViewModel> {
    val supportItems = listOf<ToolkitListItemViewModel.ListItem>() +
        listOf(
            ToolkitListItemViewModel.SectionHeader(
                primaryContent = context.getString(R.string.user_profile_section_support)
            ),
            ListItem(
                primaryContent = context.getString(R.string.user_profile_item_contact_us),
                mainAccessory = MainAccessory.SingleColorImage(
                    SingleColorDrawable(res = ColorSystemR.drawable.help_singlecolor),
                    colorAttr = colorToolkitContentInteractiveDefault,
                    size = SMALL),
                actionAccessory = Click {
                  publishItemClicked("contact-us")
                  productMetricsPublisher.publishEventModel(EventLinkClick.with()
                      .targetElement("profile-contact-us")
                      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                      .clickText(context.getString(R.string.user_profile_item_contact_us))
                      .build())
                  // With the ContactUs start screen, ProfileJourney pushes the contact journey,
                  // whose exit steps back.
                  rootNavigator.goTo(profileJourneyFactory.create(ContactUs))
                }
            ),
            ListItem(
                primaryContent = context.getString(R.string.user_profile_item_help_center),
                mainAccessory = MainAccessory.SingleColorImage(
                    SingleColorDrawable(res = ToolkitR.drawable.ui_toolkit_support_singlecolor),
                    colorAttr = colorToolkitContentInteractiveDefault,
                    size = SMALL),
                actionAccessory = ExternalLink(onClick = {
                  publishItemClicked("help-center")
                  productMetricsPublisher.publishEventModel(EventLinkClick.with()
                      .targetElement("profile-help-center-link")
                      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                      .clickText(context.getString(R.string.user_profile_item_help_center))
                      .build())
                  linkLauncher.launchLink(url = "https://support.brokerage.example/")
                }
                )
            )
        )
    return supportItems
  }

  /**
   * Returns a header plus the blog, find ATM and fees rows. Blog and find ATM open ProfileJourney
   * start screens, and fees opens a help article on the web.
   */
  private fun resources(context: Context): List<ToolkitListItemViewModel> {
    return listOf(
        ToolkitListItemViewModel.SectionHeader(
            primaryContent = context.getString(R.string.user_profile_section_resources)
        ),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_blog),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = ColorSystemR.drawable.blog_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL),
            actionAccessory = Click {
              publishItemClicked("blog")
              // Blog sends a named ops event in place of a product click event.
              opsMetricsPublisher.publishEvent(this, "BlogsMenuItemClicked")
              rootNavigator.goTo(profileJourneyFactory.create(Blogs))
            }
        ),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_find_atm),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = ColorSystemR.drawable.find_atm_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL),
            actionAccessory = Click {
              publishItemClicked("find-atm")
              productMetricsPublisher.publishEventModel(EventLinkClick.with()
                  .targetElement("profile-find-an-atm")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                  .clickText(context.getString(R.string.user_profile_item_find_atm))
                  .build())
              // With FindATM, ProfileJourney pushes the screen it gets from its cash portal.
              rootNavigator.goTo(profileJourneyFactory.create(FindATM))
            }
        ),
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_fees),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = ColorSystemR.drawable.coin_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL
            ),
            actionAccessory = ExternalLink(onClick = {
              publishItemClicked("fees")
              productMetricsPublisher.publishEventModel(EventLinkClick.with()
                  .targetElement("profile-fees-link")
                  .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
                  .clickText(context.getString(R.string.user_profile_item_fees))
                  .build())
              linkLauncher.launchLink(
                  url = "https://support.brokerage.example/hc/en-us/articles/13992378758676"
              )
            })
        )
    )
  }

  /**
   * The leading Divider separates log out from the support section that render places just above
   * it.
   */
  private fun signout(context: Context): List<ToolkitListItemViewModel> {
    return listOf(
        Divider,
        ListItem(
            primaryContent = context.getString(R.string.user_profile_item_log_out),
            mainAccessory = MainAccessory.SingleColorImage(
                SingleColorDrawable(res = CommonR.drawable.common_log_out_singlecolor),
                colorAttr = colorToolkitContentInteractiveDefault,
                size = SMALL
            ),
            actionAccessory = Click {
              publishItemClicked("logout")
              // Tapping log out does not navigate; whatever subscribes to UserLogOutEvent on the
              // bus handles it.
              bus.post(UserLogOutEvent())
            }
        )
    )
  }

  // Internal tools entry, shown only in internal builds
  private fun maybeRenderInternalToolsSection(
      context: Context
  ): List<ToolkitListItemViewModel> {
    // Returns either one row or an empty list, so appending it in render adds nothing outside
    // internal builds. The subtitle reads "Version <appVersionName>, <flavor> <buildType>".
    return if (buildVariants.isInternal) {
      listOf(
          ListItem(
              primaryContent = context.getString(R.string.user_profile_item_internal_tools),
              secondaryContent = "Version ${buildVariants.appVersionName}, " +
                  "${buildVariants.flavor} ${buildVariants.buildType}",
              mainAccessory = MainAccessory.SingleColorImage(
                  SingleColorDrawable(res = ToolkitR.drawable.ui_toolkit_labs_singlecolor),
                  colorAttr = colorToolkitContentInteractiveDefault,
                  size = SMALL),
              actionAccessory = Click {
                // Unlike every other row, this tap sends no metrics before opening the internal
                // tools screen.
                admin.goToInternalToolsScreen()
              }
          )
      )
    } else {
      emptyList()
    }
  }

  /**
   * Every call sends the same event and page names with the row slug and the action "click", so
   * rows are told apart only by the slug, for example "fees".
   */
  private fun publishItemClicked(itemName: String) {
    opsMetricsPublisher.publishEventWithPayload(
        "profile-links",
        "profile-page",
        WebStandardPayload(itemName, "click")
    )
  }
}
