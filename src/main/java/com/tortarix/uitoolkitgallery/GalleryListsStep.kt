/*
 * Fills one scrolling list with sample rows built from the toolkit's list item models: a page
 * header followed by fifteen sections, among them accounts, transactions, activities, money,
 * dates, calls to action, accessories, notices, highlights, connecting lines and bottom
 * accessories. Inflation goes through the themed inflater lambda handed to Step. Construction
 * attaches a screen helper and then a dialog component. Each onShow sets the toolbar and hands the
 * adapter one combined list from private builders that return fresh models. Rows draw on the
 * injected clock for relative dates, the toaster for click feedback, and the view's context or the
 * themer for colors.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.View
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.HeaderValue
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AssetClassType
import com.tortarix.model.IconType
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.getColorRes
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.models.R as ModelsR
import com.tortarix.ui.toolkit.R as ToolkitR

/**
 * Screen step for the list gallery, and each constructor dependency has its own use. themer and
 * galleryThemer go to the inflater and the screen helper, and themer also resolves the tint of the
 * anatomy row's trailing icon. galleryThemer also builds the page header action. toolbarHelper is
 * shared by the helper and onShow. clock anchors every relative date, so sample times follow the
 * real time at which the list is built. toaster gives the clickable sample rows visible feedback,
 * while rows without a toast use empty lambdas.
 */
class GalleryListsStep @Inject constructor(
  private val themer: Themer,
  private val galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val clock: Clock,
  private val toaster: Toaster,
) : Step<UiToolkitListScreenBinding>({ inflater ->
  // Inflates the screen with the theme currently picked in the gallery
  ThemedListInflater(galleryThemer, themer)(inflater)
}) {
  // Kotlin runs init blocks and property initializers in textual order. This block therefore
  // attaches the screen helper before dialogComponent below is created and attached. Moving that
  // property above this block would swap the order in which the two are attached to the lifecycle.
  init {
    // The helper receives this step while construction is still in progress. At that point
    // dialogComponent has not been initialized, so any read of it from within the helper's
    // constructor would find it unset.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // A single DialogComponent per step instance, supplied through the attachFieldToLifecycle
  // delegate. Only the page header uses it. Its show hook is passed as a bound reference to
  // showDialog. Its dismiss hook reads dialog each time it is invoked, so it acts on whichever
  // dialog is current at that moment and does nothing when dialog is null.
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Rebuilds the whole list on each call instead of caching models. Each show therefore samples
  // clock.now() afresh and resolves theme colors from the view's context as it stands at that
  // moment. The method assumes view is already non-null. The anatomy builder casts it to View, and
  // the action accessory and bottom accessory builders dereference it with !!, so a null view
  // throws while the list is being built. The binding is used only for its toolkitList adapter,
  // and context only for the page header's title and action.
  override fun onShow(
    context: Context,
    binding: UiToolkitListScreenBinding,
  ) {
    // The toolbar configuration is applied on every show and before any section is built. It
    // therefore takes effect even if a section builder later throws.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    // The order of the terms is the order of the rows: the page header first, then the fifteen
    // sections as written, each opening with its own SectionHeader. getSectionHeaderSection
    // returns List<SectionHeader>, which joins the others because Kotlin's List is covariant. All
    // builders run before replaceAll is called, so if one throws, for example on a null view,
    // replaceAll is never reached. Relative dates are fixed at build time. The Venmo row is built
    // as now minus 12 hours and the relative date row as now minus 10 minutes, so every show
    // presents those offsets from its own moment.
    binding.toolkitList.adapter.replaceAll(
      getPageHeader(context) +
        getAnatomySection() +
        getExampleAccountsSection() +
        getExampleTransactionsSection() +
        getExampleActivitiesSection() +
        getSectionHeaderSection() +
        getAlignmentSection() +
        getMoneySection() +
        getDateSection() +
        getCtaSection() +
        getAccessorySection() +
        getActionAccessorySection() +
        getNoticeSection() +
        getHighlightsSection() +
        getConnectingLineSection() +
        getBottomAccessorySection()
    )
  }

  // The title is read from a string resource through the given context, so it is resolved against
  // that context's resources. The action is built by galleryThemer from the context and two hooks
  // on dialogComponent: a bound showDialog reference and a lambda that dismisses the current
  // dialog through a safe call. dialogComponent is initialized during construction, and in this
  // code the method is called only from onShow. Both hooks therefore refer to an initialized
  // component.
  private fun getPageHeader(context: Context) = ToolkitListItemViewModel.PageHeader(
    primaryContent = context.getString(R.string.gallery_lists_title),
    action = galleryThemer.getChangeThemePageHeaderAction(
      context,
      dialogComponent::showDialog
    ) { dialogComponent.dialog?.dismiss() }
  )

  /* Section: Anatomy */

  private fun getAnatomySection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader(
      primaryContent = "Anatomy of a list item",
      isTopOfList = false,
      emphasis = HeaderEmphasis.SUBTLE
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Primary Content",
      primaryContentTrailingIcon = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor),
      primaryContentTrailingIconTint = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, view as View),
      secondaryContent = "Secondary Content",
      primaryValue = ToolkitListItemView.Value.Text("Primary value"),
      secondaryValue = ToolkitListItemView.Value.Subtext("Secondary value"),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor)
      ),
      tertiaryContent = ListItemTertiaryContent.Badge(
        text = "Tertiary Content",
        variant = Variant.DEFAULT,
        theme = TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
      )
    )
  )

  /* Section: Example: Accounts */

  private fun getExampleAccountsSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Example: Accounts"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Taxable",
      secondaryContent = "Tortarix",
      primaryValue = ToolkitListItemView.Value.Money(124085.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now()),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Taxable clicked")
      }
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Roth IRA",
      secondaryContent = "Tortarix",
      primaryValue = ToolkitListItemView.Value.Money(7805.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now()),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Roth IRA clicked")
      }
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Vanguard 401(k)",
      secondaryContent = "Vanguard",
      primaryValue = ToolkitListItemView.Value.Money(12548.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.CallToAction("Renew link"),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_bank_logo_vanguard_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Vanguard clicked")
      }
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Venmo cash",
      secondaryContent = "Venmo",
      primaryValue = ToolkitListItemView.Value.Money(BigDecimal.ZERO, false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now().minusHours(12)),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_bank_logo_venmo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Venmo clicked")
      }
    )
  )

  /* Section: Transactions */

  private fun getExampleTransactionsSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Example: Transactions"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Rent",
      secondaryContent = "ACH · Equity Residential\nPending",
      primaryValue = ToolkitListItemView.Value.Money((-1850).toBigDecimal()),
      mainAccessory = ToolkitListItemView.MainAccessory.DateSquare(DateTime(2020, 12, 10, 0, 0))
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "PG&E",
      secondaryContent = "San Francisco, CA",
      primaryValue = ToolkitListItemView.Value.Money("-201.25".toBigDecimal()),
      mainAccessory = ToolkitListItemView.MainAccessory.Space()
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Paycheck",
      secondaryContent = "Tortarix Corp.",
      primaryValue = ToolkitListItemView.Value.Money("20018.11".toBigDecimal()),
      mainAccessory = ToolkitListItemView.MainAccessory.Space()
    )
  )

  /* Section: Activities */

  @Suppress("MaxLineLength")
  private fun getExampleActivitiesSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Example: Activities"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Interest",
      secondaryContent = "You received interest in the amount of $102.68",
      primaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(2019, 12, 8, 0, 0)),
      mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
        drawable = SingleColorDrawable(ModelsR.drawable.models_activity_default_icon_singlecolor),
        colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault,
        size = ToolkitListItemView.AccessorySize.SMALL
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Dividend",
      secondaryContent = "You received a dividend in the amount of $4.27 (from EMB and LQD).",
      primaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(2019, 12, 8, 0, 0)),
      mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
        drawable = SingleColorDrawable(ModelsR.drawable.models_activity_default_icon_singlecolor),
        background = ToolkitListItemView.MainAccessory.SingleColorImage.Background(
          BackgroundShape.SOLID_CIRCLE,
          ColorSystemR.attr.colorToolkitContentDivider
        ),
        colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault,
        size = ToolkitListItemView.AccessorySize.SMALL
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Advisory fee",
      secondaryContent = "You had no advisory fee for Nov 2019",
      primaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(2019, 12, 8, 0, 0)),
      mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
        drawable = SingleColorDrawable(ModelsR.drawable.models_activity_trades_icon_singlecolor),
        colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault,
        size = ToolkitListItemView.AccessorySize.SMALL
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "$2,000 Transfer",
      secondaryContent = "Transfer to your cash category",
      primaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(2019, 12, 8, 0, 0)),
      mainAccessory = ToolkitListItemView.MainAccessory.OverlappingInstitutions(
        logoIdentifier = InstitutionLogoIdentifier.TORTARIX_INTERNAL,
        overlappingLogoIdentifier = InstitutionLogoIdentifier.TORTARIX_INTERNAL,
        iconType = IconType.SAVINGS
      )
    )
  )

  /* Section: SectionHeader */

  private fun getSectionHeaderSection(): List<ToolkitListItemViewModel.SectionHeader> = listOf(
    ToolkitListItemViewModel.SectionHeader(
      primaryContent = "Section Header with DEFAULT emphasis",
      secondaryContent = "Section description that describe the section",
      headerValue = HeaderValue.HeaderAction(
        "Header Action",
        {}
      ),
      emphasis = HeaderEmphasis.DEFAULT
    ),
    ToolkitListItemViewModel.SectionHeader(
      primaryContent = "Section Header with DEFAULT and Value",
      headerValue = HeaderValue.HeaderTextValue(
        "\$500"
      ),
      emphasis = HeaderEmphasis.DEFAULT
    ),
    ToolkitListItemViewModel.SectionHeader(
      primaryContent = "Section Header with SUBTLE emphasis",
      headerValue = HeaderValue.HeaderTextValue(
        "Text"
      ),
      emphasis = HeaderEmphasis.SUBTLE
    )
  )

  /* Section: Alignment */

  @Suppress("MagicNumber")
  private fun getAlignmentSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Alignment"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "The secondary value is below the content container. Items are row aligned",
      secondaryContent = "This is the default behavior",
      primaryValue = ToolkitListItemView.Value.Money(124085.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now()),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Alignment clicked")
      }
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "The alignment of secondary value can be updated",
      secondaryContent = "set columnAlignSecondary value to true in model",
      primaryValue = ToolkitListItemView.Value.Money(124085.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now()),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Alignment clicked")
      },
      columnAlignSecondaryValue = true
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Transaction from Walmart in Dec 20, 2024",
      primaryValue = ToolkitListItemView.Value.Money(124085.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.RelativeDate(clock.now().minusHours(12)),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_bank_logo_vanguard_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      ),
      onClick = {
        toaster.showShortInfoToast("Alignment clicked")
      },
      columnAlignSecondaryValue = true
    )
  )

  /* Section: Money */

  private fun getMoneySection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Money"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Money in",
      primaryValue = ToolkitListItemView.Value.Money(100.toBigDecimal())
    ),
    ToolkitListItemViewModel.DividerInset,
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Money out",
      primaryValue = ToolkitListItemView.Value.Money((-100).toBigDecimal())
    ),
    ToolkitListItemViewModel.DividerInset,
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Money amount",
      primaryValue = ToolkitListItemView.Value.Money(100.toBigDecimal(), false)
    ),
    ToolkitListItemViewModel.DividerInset,
    ToolkitListItemViewModel.ListItem(
      primaryContent = "No money amount",
      primaryValue = ToolkitListItemView.Value.Money(null, false)
    )
  )

  /* Section: Dates */

  private fun getDateSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Dates"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Absolute date only",
      primaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(1994, 2, 6, 0, 0))
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Relative date only",
      primaryValue = ToolkitListItemView.Value.RelativeDate(clock.now().minusMinutes(10))
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Absolute date as secondary",
      secondaryContent = "Looks better with a description",
      primaryValue = ToolkitListItemView.Value.Money(1200.toBigDecimal()),
      secondaryValue = ToolkitListItemView.Value.AbsoluteDate(DateTime(1994, 2, 6, 0, 0))
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Square accessory",
      mainAccessory = ToolkitListItemView.MainAccessory.DateSquare(DateTime(1994, 2, 6, 0, 0))
    )
  )

  /* Section: CTAs */

  private fun getCtaSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Calls to action"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "No other value",
      primaryValue = ToolkitListItemView.Value.CallToAction("Click me!")
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "With another value",
      primaryValue = ToolkitListItemView.Value.Money(200.toBigDecimal(), false),
      secondaryValue = ToolkitListItemView.Value.CallToAction("Click me!")
    )
  )

  /* Section: Accessories */

  private fun getAccessorySection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Accessories (AKA images)"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Institution icon",
      secondaryContent = "Set by FinancialInstitutionIdentifier",
      mainAccessory = ToolkitListItemView.MainAccessory.Institution(InstitutionLogoIdentifier.CHASE)
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Arbitrary image",
      secondaryContent = "Set by multicolor drawable resource",
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_asset_icon_multicolor)
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Date",
      secondaryContent = "Usually used for multiple items",
      mainAccessory = ToolkitListItemView.MainAccessory.DateSquare(DateTime(1994, 2, 6, 0, 0))
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Space accessory",
      secondaryContent = "For aligning with other rows that have accessories",
      mainAccessory = ToolkitListItemView.MainAccessory.Space()
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Small accessory",
      secondaryContent = "Works with any accessory type",
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor),
        size = ToolkitListItemView.AccessorySize.SMALL
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Call to Action",
      longformCallToAction = "Learn more"
    )
  )

  // Rows are grouped by action accessory kind: Info, Next, ChevronRight, Edit, ExternalLink and
  // ChevronDown, mostly shown both centered and with isIconVerticallyAligned set to true. Info
  // accessories take an already resolved color int, read through the view's context from a theme
  // attribute. The other kinds take only a click handler. Every handler in this section is an
  // empty lambda, so tapping does nothing. The two BOFA Info rows differ only in their color
  // attribute: secondary content versus interactive default. Two plain Divider entries frame the
  // first Single Line row, unlike the DividerInset entries used between rows in the money section.
  private fun getActionAccessorySection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Action Accessories"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Info icon aligned to the center of this list",
      secondaryContent = "Info icon center aligned",
      mainAccessory = ToolkitListItemView.MainAccessory.Institution(InstitutionLogoIdentifier.CHASE),
      actionAccessory = ToolkitListItemView.ActionAccessory.Info(
        iconColorInt = view!!.context.getColorFromAttrRes(ColorSystemR.attr.colorToolkitContentSecondary),
        onClick = {}
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Info icon aligned to the top of this list",
      secondaryContent = "Info icon top aligned",
      mainAccessory = ToolkitListItemView.MainAccessory.Institution(InstitutionLogoIdentifier.BOFA),
      actionAccessory = ToolkitListItemView.ActionAccessory.Info(
        iconColorInt = view!!.context.getColorFromAttrRes(ColorSystemR.attr.colorToolkitContentSecondary),
        isIconVerticallyAligned = true,
        onClick = {}
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Info icon aligned to the top of this list",
      secondaryContent = "Info icon top aligned",
      mainAccessory = ToolkitListItemView.MainAccessory.Institution(InstitutionLogoIdentifier.BOFA),
      actionAccessory = ToolkitListItemView.ActionAccessory.Info(
        iconColorInt = view!!.context.getColorFromAttrRes(ColorSystemR.attr.colorToolkitContentInteractiveDefault),
        isIconVerticallyAligned = true,
        onClick = {}
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Next icon aligned to the center of this list",
      secondaryContent = "Next accessory center aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Next icon aligned to the center of this list",
      secondaryContent = "Next accessory center aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.ChevronRight(onClick = {})
    ),
    ToolkitListItemViewModel.Divider,
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Single Line",
      actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = {})
    ),
    ToolkitListItemViewModel.Divider,
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Next icon aligned to the top of this list",
      secondaryContent = "Next accessory top aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.Next(isIconVerticallyAligned = true, onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Edit icon aligned to the center of this list",
      secondaryContent = "Edit accessory center aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.Edit(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Single Line",
      actionAccessory = ToolkitListItemView.ActionAccessory.Next(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Edit icon aligned to the top of this list",
      secondaryContent = "Edit accessory top aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.Edit(isIconVerticallyAligned = true, onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Link icon aligned to the center of this list",
      secondaryContent = "Link accessory center aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.ExternalLink(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Single Line",
      actionAccessory = ToolkitListItemView.ActionAccessory.ExternalLink(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Link icon aligned to the center of this list",
      secondaryContent = "Link accessory top aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.ExternalLink(isIconVerticallyAligned = true, onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Single Line",
      actionAccessory = ToolkitListItemView.ActionAccessory.ChevronDown(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "More Info accessory",
      secondaryContent = "XML List item only supports MoreInfo as action accessory",
      actionAccessory = ToolkitListItemView.ActionAccessory.ChevronDown(onClick = {})
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "More Info accessory",
      secondaryContent = "XML List item only supports MoreInfo as action accessory",
      actionAccessory = ToolkitListItemView.ActionAccessory.ChevronDown(isIconVerticallyAligned = true, onClick = {})
    )
  )

  /* Section: Notices */

  private fun getNoticeSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Notices"),
    ToolkitListItemViewModel.Notice("Notices can stand alone in a list, like this one. They can also be attached to list items, like you can see below."),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "I need further explanation",
      secondaryContent = "The inner machinations of my mind are an enigma",
      tertiaryContent = ListItemTertiaryContent.Notice(text = "Notice me, please. I'm very important.")
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "I need explanation and a CTA",
      secondaryContent = "The inner machinations of my mind are still an enigma",
      tertiaryContent = ListItemTertiaryContent.Notice(
        text = "Notice me, too.",
        action = ToolkitNoticeView.Action(
          text = "And click me!",
          onClick = {}
        )
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "I need explanation and a CTA",
      secondaryContent = "The inner machinations of my mind are still an enigma",
      tertiaryContent = ListItemTertiaryContent.Notice(
        text = "Stylized Notice".addAnnotation(
          "Stylized",
          AnnotationKey.STYLE,
          AnnotationValue.Bold
        ),
        action = ToolkitNoticeView.Action(
          text = "And click me!",
          onClick = { toaster.showShortInfoToast("Stylized notice clicked") }
        )
      )
    )
  )

  /* Section: Highlights */
  private fun getHighlightsSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Highlight options"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "None",
      secondaryContent = "Business as usual"
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Background",
      secondaryContent = "Probably something new",
      highlight = ToolkitListItemView.Highlight.BACKGROUND
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Cash Cat",
      secondaryContent = "Meow",
      highlight = ToolkitListItemView.Highlight.CASH_CAT
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Destructive Text",
      secondaryContent = "Kaboom",
      highlight = ToolkitListItemView.Highlight.DESTRUCTIVE_TEXT
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Coaching dot",
      secondaryContent = "Subtle-ish nudge",
      highlight = ToolkitListItemView.Highlight.COACHING_DOT
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Disabled appearance",
      secondaryContent = "Don't click me",
      highlight = ToolkitListItemView.Highlight.DISABLED_APPEARANCE
    )
  )

  /* Section: Connecting lines */
  private fun getConnectingLineSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Connecting lines"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Cash",
      secondaryContent = "Tortarix",
      tertiaryContent = ListItemTertiaryContent.Notice(text = "I'm important"),
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_purple_wf_logo_multicolor)
      ),
      trailingLineType = ToolkitListItemView.LineType.SOLID
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Emergency fund",
      secondaryContent = "Tortarix",
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_bank_logo_wf_multicolor)
      ),
      trailingLineType = ToolkitListItemView.LineType.SOLID
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "That vacation",
      secondaryContent = "Tortarix",
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
        drawable = MulticolorDrawable(ModelsR.drawable.models_bank_logo_wf_multicolor)
      )
    )
  )

  /* Section: Bottom accessories */
  private fun getBottomAccessorySection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Bottom accessories"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Primary content",
      tertiaryContent = ListItemTertiaryContent.Badge(
        text = "Badge",
        variant = Variant.CALLOUT,
        theme = TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Bond",
      secondaryContent = "Your bond allocation",
      primaryValue = ToolkitListItemView.Value.Text("30%"),
      tertiaryContent = ListItemTertiaryContent.ProgressBar(
        progressValue = 30,
        color = view!!.context.getColor(AssetClassUtil.getColorResourceId(AssetClassType.BONDS))
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "US Stocks",
      secondaryContent = "Your stocks allocation",
      primaryValue = ToolkitListItemView.Value.Text("50%"),
      tertiaryContent = ListItemTertiaryContent.ProgressBar(
        progressValue = 50,
        color = view!!.context.getColor(AssetClassUtil.getColorResourceId(AssetClassType.US_STOCKS))
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Emerging market stocks",
      primaryValue = ToolkitListItemView.Value.Money(value = BigDecimal(10130), false),
      tertiaryContent = ListItemTertiaryContent.AssetComposition(
        assetAllocationPercent = BigDecimal(0.302),
        color = view!!.context.getColor(AssetClassUtil.getColorResourceId(AssetClassType.US_STOCKS)),
        returnPercent = BigDecimal("0.021")
      )
    )
  )
}
