/*
 * Shows one sample date rendered in nineteen DateFormat patterns, one per text view. The layout is
 * inflated straight from GalleryDateTimeBinding. onShow sets the toolbar title and then setDate
 * fills dateTime1 through dateTime19.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.uitoolkitgallery.databinding.GalleryDateTimeBinding
import javax.inject.Inject

class GalleryDateTimeStep @Inject constructor(
    private val toolbarHelper: ToolbarHelper,
    private val clock: Clock,
) : Step<GalleryDateTimeBinding>(GalleryDateTimeBinding::inflate) {

    override fun onShow(context: Context, binding: GalleryDateTimeBinding) {
        toolbarHelper.setTitle(R.string.gallery_date_time_title)
        setDate(binding)
    }

    private fun setDate(binding: GalleryDateTimeBinding) {
        // The date is read once per show and reused for every view, so all nineteen strings
        // describe the same instant, ten days before the clock's current time. Showing the screen
        // again reads the clock afresh.
        val sampleDate = clock.now().minusDays(10)
        // Each numbered view is tied to exactly one format; adding a format needs a matching view
        // in the layout so the binding exposes a field for it.
        binding.dateTime1.text = sampleDate.toString(DateFormat.DATE_STAMP_FORMAT)
        binding.dateTime2.text = sampleDate.toString(DateFormat.MONTH_DAY_YEAR_HOUR_MINUTE_SLASH_FORMAT)
        binding.dateTime3.text = sampleDate.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT)
        binding.dateTime4.text = sampleDate.toString(DateFormat.MONTH_YEAR_SLASH_FORMAT)
        binding.dateTime5.text = sampleDate.toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)
        binding.dateTime6.text = sampleDate.toString(DateFormat.BIRTHDAY_FORMATTER)
        binding.dateTime7.text = sampleDate.toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT)
        binding.dateTime8.text = sampleDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_FORMAT)
        binding.dateTime9.text = sampleDate.toString(DateFormat.MONTH_NAME_DAY_FORMAT)
        binding.dateTime10.text = sampleDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
        binding.dateTime11.text = sampleDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_YEAR_FORMAT)
        binding.dateTime12.text = sampleDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
        binding.dateTime13.text = sampleDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
        binding.dateTime14.text = sampleDate.toString(DateFormat.MONTH_NAME_ONLY_FORMAT)
        binding.dateTime15.text = sampleDate.toString(DateFormat.SHORT_MONTH_NAME_FORMAT)
        binding.dateTime16.text = sampleDate.toString(DateFormat.DAY_OF_MONTH_FORMAT)
        binding.dateTime17.text = sampleDate.toString(DateFormat.MONTH_NAME_YEAR_FORMAT)
        binding.dateTime18.text = sampleDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT)
        // The last view combines day name, short month, day and year, which extends the pattern
        // set above with a year.
        binding.dateTime19.text = sampleDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT)
    }
}
