/*
 * Shows a scrollable picker of financial institution groups for linking or tracking an account,
 * plus a search field that narrows it to matching institutions. A constructor fixes the mode
 * (institution type, adding funds, onboarding intention). It then calls initialize, which injects
 * dependencies, wires the buttons and disclosures, publishes an impression metric and sets the
 * title. Once setFinancialInstitutionGroups supplies data, the adapter shows the default groups.
 * Typing two or more characters sends the query through a Filter: its worker thread asks the
 * screen for matching groups, and the UI thread swaps the resulting items into the same adapter.
 * institutionGroups is lateinit, so the default list and the text watcher only work after groups
 * have been set.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingNewTrackAccountBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DegradedLinkingResponse
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.InstitutionType
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.utils.ListUtil
import com.tortarix.preconditions.AndroidPreconditions
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.text.MarkupText
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
public class TrackAccountView : FrameLayout {

    /**
     * Mode fields are assigned once per constructor and read by setTitleAndDetails and
     * setDefaultGroupsList to decide the title and which list sections appear.
     */
    private val screen: TrackAccountScreen
    private val featureInstitutionType: InstitutionType
    private val isForAddingFunds: Boolean
    private val stitchedOnboardingIntention: StitchedOnboardingIntention

    /**
     * All injected fields are lateinit and filled at the start of initialize(), so reading any of
     * them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    internal lateinit var markupText: MarkupText

    @Inject
    internal lateinit var animator: Blend

    @Inject
    internal lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var metricPublisher: OpsMetricsPublisher

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Default mode: trackable institutions, not adding funds, no onboarding intention.
     */
    public constructor(context: Context, screen: TrackAccountScreen) : super(context) {
        this.screen = screen
        featureInstitutionType = InstitutionType.TRACKABLE
        isForAddingFunds = false
        stitchedOnboardingIntention = StitchedOnboardingIntention.NONE
        initialize()
    }

    public constructor(
        context: Context,
        featureInstitutionType: InstitutionType,
        screen: TrackAccountScreen,
    ) : super(context) {
        this.screen = screen
        this.featureInstitutionType = featureInstitutionType
        isForAddingFunds = false
        stitchedOnboardingIntention = StitchedOnboardingIntention.NONE
        initialize()
    }

    public constructor(
        context: Context,
        featureInstitutionType: InstitutionType,
        isForAddingFunds: Boolean,
        screen: TrackAccountScreen
    ) : super(context) {
        this.screen = screen
        this.featureInstitutionType = featureInstitutionType
        this.isForAddingFunds = isForAddingFunds
        stitchedOnboardingIntention = StitchedOnboardingIntention.NONE
        initialize()
    }

    /**
     * Because screen comes after the defaulted parameters, a caller that skips any default must
     * pass screen by name.
     */
    public constructor(
        context: Context,
        featureInstitutionType: InstitutionType = InstitutionType.TRACKABLE,
        isForAddingFunds: Boolean = false,
        stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
        screen: TrackAccountScreen,
    ) : super(context) {
        this.screen = screen
        this.featureInstitutionType = featureInstitutionType
        this.isForAddingFunds = isForAddingFunds
        this.stitchedOnboardingIntention = stitchedOnboardingIntention
        initialize()
    }

    /**
     * Property initializers run before each secondary constructor body, so the layout is already
     * inflated and attached when initialize() uses binding.
     */
    val binding = LinkingNewTrackAccountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The filter is built during construction but reads screen only when filtering runs, which is
     * after the constructor has assigned it.
     */
    internal val financialInstitutionFilter: Filter = createFinancialInstitutionFilter()
    internal val accountAdapter: ToolkitListAdapter = binding.accountsList.adapter
    lateinit var institutionGroups: List<FinancialInstitutionGroup>

    /**
     * Injection has to come first, because markupText, linkLauncher and metricPublisher are used a
     * few lines below.
     */
    private fun initialize() {
        // Falls back to fake injection when no linking component is available
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        binding.enterMortgageManually.setOnClickListener { screen.goToMortgageForm() }
        binding.manualBankLinkingButton.setOnClickListener { screen.onManualBankLinkingClicked() }
        binding.trackAccountTopDivider.isVisible = true
        binding.trackAccountBottomDivider.isVisible = true
        binding.trackAccountTopDisclosure.isVisible = true
        binding.trackAccountBottomDisclosures.isVisible = true
        // The "privacyPolicy" tag inside the disclosure string becomes a clickable span that opens
        // the privacy page through linkLauncher.
        binding.trackAccountBottomDisclosures.text = markupText
            .parse(R.string.linking_track_account_bottom_disclosures)
            .onClick("privacyPolicy") { linkLauncher.launchLink("https://www.invest-app.example/legal/privacy") }
            .toSpannableString()
        // Published once per view construction, recording that the disclosure was shown.
        metricPublisher.publishEventWithPayload(
            "account-linking", "yodlee-fastlink",
            WebStandardPayload("track-account-disclosure-seen", "impression")
        )
        setTitleAndDetails()
    }

    /**
     * The checks run in priority order, and only the first match applies. For example, a mortgage
     * view built with isForAddingFunds = true gets the funding title and no mortgage details. When
     * none match, the layout's own title is kept.
     */
    public fun setTitleAndDetails() {
        if (stitchedOnboardingIntention == StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING) {
            binding.title.textRes = R.string.linking_link_a_new_bank_account_funding_for_investments
            binding.trackAccountTopDisclosure
                .textRes = R.string.linking_track_account_top_disclosure_funding_for_investments
        } else if (isForAddingFunds) {
            binding.title.textRes = R.string.linking_link_a_new_bank_account
        } else if (featureInstitutionType ==InstitutionType.MORTGAGE) {
            binding.helpUsCalculate.isVisible = true
            binding.title.textRes = R.string.linking_track_your_mortgage
            binding.manualMortgageDetails.isVisible = true
        }
    }

    /**
     * institutionGroups must be assigned before setDefaultGroupsList reads it. Hiding the loading
     * layout re-enables touches before the list is filled.
     */
    public fun setFinancialInstitutionGroups(financialInstitutionGroups: FinancialInstitutionGroups) {
        institutionGroups = financialInstitutionGroups.financialInstitutionGroups
        updateDegradedModeStatus(financialInstitutionGroups.degradedLinkingResponse)
        binding.loadingLayout.enableTouchEventsAndHideLoading()
        setupAutoCompleteTextView()
        setDefaultGroupsList()
    }

    /**
     * Rows are built in this order: one row per group in the given order, then a "search more"
     * row, then the Other section unless adding funds or tracking a mortgage. With 3 groups in
     * trackable mode that gives 3 + 1 + 1 header + 2 rows = 7 items.
     */
    private fun setDefaultGroupsList() {
        val list = mutableListOf<ToolkitListItemViewModel>().apply {

            addAll(
                institutionGroups.mapIndexed { index, institutionGroup ->
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = institutionGroup.institutionGroupName,
                        mainAccessory = ToolkitListItemView.MainAccessory.Institution(
                            institutionGroup.institutionGroupLogoIdentifier!!
                        )
                    ) {
                        // The index passed on is the group's position in institutionGroups.
                        screen.financialInstitutionGroupClicked(institutionGroup, index)
                    }
                }
            )
            add(
                ToolkitListItemViewModel.ListItem(
                    primaryContent = context.getString(R.string.linking_other_assets_search_more),
                    mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
                        MulticolorDrawable(R.drawable.linking_more_multicolor)
                    )
                ) {
                    // Scrolls back to the top so the search field is visible, focuses it and opens
                    // the keyboard, then records the click.
                    binding.scrollView.smoothScrollTo(0, 0)
                    binding.autocompleteBanks.requestFocus()
                    inputMethodManager.showSoftInput(binding.autocompleteBanks, 0)
                    screen.publishSearchMoreClicked()
                }
            )

            if (!isForAddingFunds && featureInstitutionType != InstitutionType.MORTGAGE) {
                addAll(getOtherSectionItems())
            }
        }
        accountAdapter.replaceAll(list)
    }

    /**
     * Builds the Other section: a header, a real-estate row that leads to address lookup, and a
     * manual-account row.
     */
    private fun getOtherSectionItems(): List<ToolkitListItemViewModel> {
        val list = mutableListOf<ToolkitListItemViewModel>()
        list.add(
            ToolkitListItemViewModel.SectionHeader(
                primaryContent = context.getString(com.tortarix.models.R.string.models_other)
            )
        )
        list.add(
            ToolkitListItemViewModel.ListItem(
                primaryContent = context.getString(com.tortarix.models.R.string.models_real_estate),
                mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
                    MulticolorDrawable(com.tortarix.models.R.drawable.models_real_estate_icon_multicolor)
                )
            ) {
                screen.goToAddressLookup()
            }
        )
        list.add(
            ToolkitListItemViewModel.ListItem(
                primaryContent = context.getString(R.string.linking_add_manual_account),
                mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
                    MulticolorDrawable(R.drawable.linking_manual_entry_multicolor)
                )
            ) {
                screen.goToTrackManually()
            }
        )
        return list
    }

    private fun setupAutoCompleteTextView() {
        // The threshold of 2 matches the two-character minimum used by the watcher and by
        // isUserSearching.
        binding.autocompleteBanks.threshold = 2
        binding.autocompleteBanks.setClearText()
        binding.autocompleteBanks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val length = editable.length
                // Search once at least two characters are typed, otherwise show the default groups
                if (length >= 2) {
                    // Filter.filter is asynchronous: performFiltering runs on a worker thread and
                    // publishResults is posted back to the UI thread, so a result may arrive after
                    // the text has changed again.
                    financialInstitutionFilter.filter(editable.toString())
                } else {
                    setDefaultGroupsList()
                }
            }
        })
        binding.autocompleteBanks.setOnClickListener {
            screen.publishAutoCompleteClicked()
        }
    }

    /**
     * Returns true only for non-null text of at least two characters, e.g. "ab" gives true and "a"
     * or null gives false.
     */
    private fun isUserSearching(string: String?) = string != null && string.length >= 2

    private fun createFinancialInstitutionFilter(): Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): String = (resultValue as FinancialInstitution).institutionName!!
        // Runs off the main thread, since screen.getFinancialInstitutionGroups is called
        // synchronously here. The thread assertion is skipped under Robolectric-style unit tests.
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            if (!isRoboUnitTest()) {
                AndroidPreconditions.assertNotUiThread()
            }
            return Filter.FilterResults().also { results ->
                if (!TextUtils.isEmpty(constraint)) {
                    val filteredGroups = screen.getFinancialInstitutionGroups(constraint.toString())
                    val listItems = mutableListOf<ToolkitListItemViewModel>()
                    for (i in filteredGroups.financialInstitutionGroups.indices) {
                        // Only the first institution of each matching group becomes a row, so
                        // every returned group must contain at least one institution.
                        val financialInstitution = filteredGroups.financialInstitutionGroups[i].institutions[0]
                        listItems.add(
                            ToolkitListItemViewModel.ListItem(
                                primaryContent = financialInstitution.institutionName,
                                secondaryContent = financialInstitution.institutionUrl,
                                mainAccessory = ToolkitListItemView.MainAccessory.Institution(
                                    financialInstitution.institutionLogoIdentifier!!
                                )
                            ) {
                                // The click reports the institution, the query that produced it
                                // and its position among the filtered groups.
                                screen.financialInstitutionClicked(financialInstitution, constraint, i)
                            }
                        )
                    }
                    results.values = listItems
                    results.count = listItems.size
                }
            }
        }

        // Called on the UI thread with the same constraint that was filtered, which may differ
        // from the current text.
        override fun publishResults(constraint: CharSequence, filterResults: Filter.FilterResults) {
            AndroidPreconditions.assertUiThread()
            // Results that arrive after the query dropped below two characters are ignored, so the
            // default group list stays in place.
            if (!isUserSearching(binding.autocompleteBanks.text.toString())) {
                return
            }
            // A null values field, left by an empty constraint, is passed to ListUtil.listOrEmpty
            // before replacing the adapter contents.
            accountAdapter.replaceAll(
                ListUtil.listOrEmpty(filterResults.values as ArrayList<ToolkitListItemViewModel>?)
            )
            // The manual bank linking button is only touched when the screen supports
            // micro-deposit linking. It appears when a real search, such as "zz", returns no rows;
            // otherwise its visibility is left unchanged.
            if (screen.isSupportMicroDepositLink) {
                binding.manualBankLinkingButton.isVisible =
                    accountAdapter.isEmpty() && isUserSearching(constraint.toString())
            }
        }
    }

    /**
     * A null response hides the notice. Otherwise the header and body markup are rendered as spans
     * and joined by a newline into one text block.
     */
    public fun updateDegradedModeStatus(degradedLinkingResponse: DegradedLinkingResponse?) {
        if (degradedLinkingResponse == null) {
            binding.degradedLinkingNotice.isVisible = false
            return
        }
        val inlineItemHelper = InlineItemHelper(markupText, context)
        val errorHeader = inlineItemHelper.getMarkupSpannable(degradedLinkingResponse.errorHeader, null as ((DialogCreator) -> Unit)?)
        val errorBody = inlineItemHelper.getMarkupSpannable(degradedLinkingResponse.errorBody, null as ((DialogCreator) -> Unit)?)
        val spannableStringBuilder = SpannableStringBuilder().append(errorHeader)
            .append("\n").append(errorBody)
        binding.degradedLinkingNotice.setTextAndAction(text = spannableStringBuilder)
        binding.degradedLinkingNotice.isVisible = true
    }

    /**
     * Shows an opaque loading layer, which stays until setFinancialInstitutionGroups hides it and
     * re-enables touches.
     */
    public fun initializeLoading() {
        binding.loadingLayout.initializeLoadingToOpaqueVisible()
    }
}
