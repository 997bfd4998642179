/*
 * Shows Places autocomplete predictions in a dropdown list and fetches them through a Filter that
 * debounces typed queries. Filtering runs on the Filter's worker thread. In a normal environment
 * with a Looper, each non-empty query is queued on a DebounceHandler for 200 ms and replaces any
 * query already queued. When the message fires, the handler fetches predictions with a blocking
 * call and posts publishResults to the main looper. publishResults refills predictionList, which
 * getCount, getItem and getView all read instead of the ArrayAdapter's own storage.
 */
package com.tortarix.views

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.places.PlacesApi
import com.tortarix.places.R
import com.tortarix.preconditions.AndroidPreconditions
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.text.TextStyle

import java.util.concurrent.ExecutionException

import com.tortarix.core.R as CoreR

@Mockable
class PlacesAdapter(
    context: Context,
    private val placesApiClient: PlacesApi,
    private val applicationEnvironment: ApplicationEnvironment
) : ArrayAdapter<AutocompletePrediction>(context, R.layout.places_expandable_list_item, R.id.text1), Filterable {

    /**
     * Backing list for all rows; publishResults clears and refills it in place, then notifies the
     * adapter.
     */
    var predictionList = ArrayList<AutocompletePrediction>()
    /**
     * When true, getView applies the contentPadding and xxSmallPadding dimens to every row view.
     */
    var addPadding = false

    override fun getCount(): Int = predictionList.size

    override fun getItem(position: Int): AutocompletePrediction = predictionList[position]

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // super.getView inflates or reuses the row layout, and the text it sets is overwritten
        // below.
        val view = super.getView(position, convertView, parent)
        val place = getItem(position)
        val text1 = view.findViewById<TextView>(R.id.text1)
        val text2 = view.findViewById<TextView>(R.id.text2)
        text1.setTextAppearance(TextStyle.BODY.textAppearanceRes)
        text2.setTextAppearance(TextStyle.SUBTEXT.textAppearanceRes)
        val powerByGoogle = view.findViewById<ToolkitMulticolorImageView>(R.id.powerByGoogle)
        // Primary and secondary parts of the prediction, with STYLE_BOLD applied to the characters
        // that match the query.
        text1.text = place.getPrimaryText(STYLE_BOLD)
        text2.text = place.getSecondaryText(STYLE_BOLD)
        // The attribution image shows only on the last row; with 5 predictions, only position 4
        // shows it.
        if (predictionList.size - 1 == position) {
            powerByGoogle.visibility = View.VISIBLE
        } else {
            powerByGoogle.visibility = View.GONE
        }
        if (addPadding) {
            view.setPaddingRes(
                CoreR.dimen.contentPadding,
                CoreR.dimen.xxSmallPadding
            )
        }
        return view
    }

    /**
     * Each call returns a new PlacesFilter, so the debounce handler and last results are not
     * shared between filters.
     */
    override fun getFilter(): Filter = PlacesFilter()

    private inner class PlacesFilter : Filter() {
        // Debounced results are posted here so publishResults touches the adapter on the main
        // thread.
        private val resultHandler = Handler(Looper.getMainLooper())
        // Created lazily on the filtering thread's Looper the first time a query takes the
        // debounced path.
        private var threadHandler: Handler? = null
        // Returned to the framework while a debounced query is pending, so the list keeps its
        // current rows instead of clearing.
        private var lastPublishedFilterResults = buildEmptyAutocompleteResult()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val threadLooper = Looper.myLooper()
            // Without a Looper on this thread, or outside ApplicationEnvironment.NORMAL, the query
            // is fetched synchronously and no debouncing happens.
            return if (threadLooper == null || applicationEnvironment != ApplicationEnvironment.NORMAL) {
                performFilteringImmediate(constraint)
            } else {
                // An empty query cancels any pending lookup, so a late result cannot overwrite the
                // emptied list.
                if (constraint == null || constraint.isEmpty()) {
                    val localHandler = threadHandler
                        ?: (DebounceHandler(threadLooper).also { threadHandler = it })
                    localHandler.removeMessages(DEBOUNCE_MESSAGE)
                    buildEmptyAutocompleteResult()
                } else {
                    val localHandler = threadHandler
                        ?: (DebounceHandler(threadLooper).also { threadHandler = it })
                    // Typing 'pa' then 'par' within 200 ms drops the 'pa' message, so only 'par'
                    // is fetched, 200 ms after the last keystroke.
                    localHandler.removeMessages(DEBOUNCE_MESSAGE)
                    val message =
                        localHandler.obtainMessage(DEBOUNCE_MESSAGE, 0, 0, constraint)
                    localHandler.sendMessageDelayed(message, DEBOUNCE_TIME)

                    // the debounced query publishes its own results later
                    lastPublishedFilterResults
                }
            }
        }

        private fun performFilteringImmediate(constraint: CharSequence?): FilterResults {
            return if (constraint == null || constraint.isEmpty()) {
                buildEmptyAutocompleteResult()
            } else {
                fetchAutocompleteResults(constraint)
            }
        }

        // Tasks.await surfaces a failed task as ExecutionException; a failure caused by
        // ApiException yields an empty list, and any other cause is rethrown.
        private fun fetchAutocompleteResults(charToMatch: CharSequence): FilterResults {
            return try {
                val predictions =
                    getAutocompletePredictions(charToMatch).autocompletePredictions
                val filterResults = FilterResults()
                filterResults.values = predictions
                filterResults.count = predictions.size
                filterResults
            } catch (runtime: RuntimeException) {
                // A RuntimeException is rethrown only when it wraps an ExecutionException whose
                // cause is not an ApiException; any other RuntimeException gives empty results.
                val exception = runtime.cause
                if (exception is ExecutionException &&
                    exception.cause !is ApiException
                ) {
                    throw runtime
                }
                buildEmptyAutocompleteResult()
            } catch (execution: ExecutionException) {
                if (execution.cause !is ApiException) {
                    throw execution
                }
                buildEmptyAutocompleteResult()
            }
        }

        // Builds a fresh instance on each call, with an empty list and a count of 0.
        private fun buildEmptyAutocompleteResult(): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = emptyList<AutocompletePrediction?>()
            filterResults.count = 0
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            // A null values field leaves the list empty.
            predictionList.clear()
            results.values?.let {
                @Suppress("UNCHECKED_CAST")
                predictionList.addAll(it as List<AutocompletePrediction>)
            }
            notifyDataSetChanged()
        }

        // Gives the text placed in the input when a prediction is picked: its full text with no
        // style span.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return if (resultValue is AutocompletePrediction) {
                resultValue.getFullText(null)
            } else {
                super.convertResultToString(resultValue)
            }
        }

        @Throws(ExecutionException::class)
        private fun getAutocompletePredictions(constrain: CharSequence): FindAutocompletePredictionsResponse {
            // Blocks until the Places task completes, so it must not run on the UI thread; the
            // check is skipped when isRoboUnitTest() is true.
            if (!isRoboUnitTest()) {
                AndroidPreconditions.assertNotUiThread()
            }
            return Tasks.await(
                placesApiClient.getAutocompletePredictionsTask(constrain)
            )
        }

        // Runs on the filtering thread's Looper. It fetches the debounced query, stores the
        // results as the last published ones, then hands them to the main thread.
        private inner class DebounceHandler (looper: Looper) : Handler(looper) {
            override fun handleMessage(message: Message) {
                val newQuery = message.obj as CharSequence?
                val filterResults = performFilteringImmediate(newQuery)
                lastPublishedFilterResults = filterResults
                resultHandler.post { publishResults(newQuery, filterResults) }
            }
        }
    }

    companion object {
        private const val DEBOUNCE_MESSAGE = 100
        /**
         * Debounce delay in milliseconds.
         */
        private const val DEBOUNCE_TIME = 200L
        private val STYLE_BOLD = StyleSpan(Typeface.NORMAL)
    }
}
