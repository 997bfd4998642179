/*
 * Builds a flat view-model list from events, adding a section header each time an event's month
 * differs from the previous one's; the header shows the year only when it differs from the clock's
 * current year.
 */
package com.tortarix.ui.transactions

import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Takes a list of events and constructs a list of list item view models, inserting a section header
 * before the first event of each month.
 */
@Mockable
open class EventsGrouper @Inject constructor(private val clock: Clock) {

  fun getHeaderTextForDate(transactionDate: LocalDate): String {
    val currentDate = clock.now().toLocalDate()
    return if (transactionDate.year == currentDate.year) {
      transactionDate.toString(DateFormat.MONTH_NAME_ONLY_FORMAT)
    } else {
      transactionDate.toString(DateFormat.MONTH_NAME_YEAR_FORMAT)
    }
  }

  fun <T> groupItemsWithDate(
    events: List<T>,
    getDate: (T) -> LocalDate,
    toListItem: (T) -> ToolkitListItemViewModel
  ): List<ToolkitListItemViewModel> {
    // Sentinel month so the first event gets a header unless it falls in that same month.
    var latestDate = LocalDate(999999, 1, 1)
    val listItems = mutableListOf<ToolkitListItemViewModel>()

    events.forEach {
      val date = getDate(it)
      if (!latestDate.isSameMonth(date)) {
        val headerText = getHeaderTextForDate(date)
        // Only the first header, added while the list is empty, is marked as top of list.
        if (listItems.isEmpty()) {
          listItems.add(ToolkitListItemViewModel.SectionHeader(primaryContent = headerText, isTopOfList = true))
        } else {
          listItems.add(ToolkitListItemViewModel.SectionHeader(primaryContent = headerText, isTopOfList = false))
        }
      }

      listItems.add(toListItem(it))
      // Each event is compared only with the one before it, so unsorted input repeats a month's
      // header.
      latestDate = date
    }
    return listItems
  }
}
