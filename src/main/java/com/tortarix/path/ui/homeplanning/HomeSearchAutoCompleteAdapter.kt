/*
 * Feeds an autocomplete dropdown with home price search results fetched from the API as the user
 * types. Its filter builds a search request from the typed text, the purchase year and the
 * affordability bounds, then blocks until the API returns one response. The results replace the
 * adapter's own list, which drives the row count, the items and the row text. An API error
 * produces an empty list, so the dropdown shows nothing instead of failing.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.HomePrices
import com.tortarix.model.utils.ListUtil
import com.tortarix.path.R

import io.reactivex.Observable

import java.math.BigDecimal

class HomeSearchAutoCompleteAdapter(
  context: Context,
  private val api: DefaultApi,
  private val homePurchaseYear: Int?,
  private val affordabilityBounds: Map<String, BigDecimal>
) :
    ArrayAdapter<HomePrices>(context, R.layout.path_home_autocomplete_row, R.id.homeLocation) {

  /**
   * Backing list read by getCount and getItem in place of ArrayAdapter's internal storage;
   * publishResults replaces all of it each time.
   */
  private val homePrices = mutableListOf<HomePrices>()

  private val EMPTY_HOME_SEARCH_RESULT =
      HomePriceSearchResults.with().homePrices(emptyList()).build()

  override fun getCount(): Int = homePrices.size

  override fun getItem(position: Int): HomePrices = homePrices[position]

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // A recycled row is reused as is; otherwise ArrayAdapter inflates the row layout. In both
    // cases the address text is set explicitly.
    val row = convertView ?: super.getView(position, convertView, parent)
    row.findViewById<TextView>(R.id.homeLocation).text = getItem(position).displayAddress
    return row
  }

  override fun getFilter(): Filter {
    return object : Filter() {

      /**
       * The display address is the text placed in the input field when a suggestion is picked.
       */
      override fun convertResultToString(resultValue: Any): CharSequence {
        return (resultValue as HomePrices).displayAddress
      }

      override fun performFiltering(constraint: CharSequence): FilterResults {
        val results = FilterResults()

        val request =
            HomePriceSearchRequest.with()
                .searchTerm(constraint.toString())
                .purchaseYear(homePurchaseYear)
                .maxNumResult(null)
                .affordabilityBounds(affordabilityBounds)
                .build()

        // Empty input skips the API call, leaving values null and count zero, which publishResults
        // turns into an empty list that clears the dropdown.
        if (constraint.isNotEmpty()) {
          val searchResults =
              api.getHomePriceSearchResults(request)
                  .onErrorResumeNext(Observable.just(EMPTY_HOME_SEARCH_RESULT))
                  .blockingSingle()
          results.values = searchResults.homePrices
          results.count = searchResults.homePrices.size
        }

        return results
      }

      /**
       * Swaps in the new results and refreshes the dropdown; null or non-list values become an
       * empty list.
       */
      override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        homePrices.clear()
        homePrices.addAll(ListUtil.listOrEmpty(results?.values as? List<HomePrices>))
        notifyDataSetChanged()
      }
    }
  }
}
