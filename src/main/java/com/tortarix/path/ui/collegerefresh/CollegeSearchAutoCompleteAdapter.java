/*
 * Backs a college autocomplete field with live results from the search API. As the user types, the
 * Filter sends the text to DefaultApi.getCollegeSearchResults and blocks for the answer; a failed
 * call becomes an empty result. publishResults then replaces the adapter's own list and notifies
 * observers. getCount, getItem and getView read that list instead of ArrayAdapter's internal
 * storage.
 */
package com.tortarix.path.ui.collegerefresh;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.model.CollegeData;
import com.tortarix.model.CollegeSearchResults;
import com.tortarix.model.utils.ListUtil;
import com.tortarix.path.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollegeSearchAutoCompleteAdapter extends ArrayAdapter<CollegeData> {

  /**
   * Stands in for the response when the search call errors, so a failure shows no suggestions and
   * does not throw out of the filter.
   */
  private static final CollegeSearchResults EMPTY_COLLEGE_SEARCH_RESULT = CollegeSearchResults.with()
      .collegeSearchResults(Collections.<CollegeData>emptyList())
      .build();
  /**
   * The list the filter writes to and the view methods read from. ArrayAdapter's own items are
   * never populated.
   */
  private final List<CollegeData> colleges;
  private final DefaultApi api;

  public CollegeSearchAutoCompleteAdapter(Context context, DefaultApi api) {
    // The layout and collegeName id given here are what super.getView uses to inflate a row.
    super(context, R.layout.path_college_autocomplete_row, R.id.collegeName);
    this.api = api;
    colleges = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return colleges.size();
  }

  @Override
  public CollegeData getItem(int position) {
    return colleges.get(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // Lets ArrayAdapter inflate the row layout. The text fields are then set directly, so
      // recycled rows are rebound too.
      convertView = super.getView(position, null, parent);
    }
    // Joins the city and state with a comma. For example, city "Austin" and state "TX" become
    // "Austin, TX".
    String location = getItem(position).getCity() + ", " + getItem(position).getState();
    ((TextView) convertView.findViewById(R.id.collegeName)).setText(getItem(position).getName());
    ((TextView) convertView.findViewById(R.id.collegeLocation)).setText(location);
    return convertView;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public String convertResultToString(Object resultValue) {
        // The college name is the text placed in the input field when a suggestion is chosen.
        return ((CollegeData) resultValue).getName();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // Empty input skips the request and returns results with null values and a count of 0.
        // publishResults then clears the list through listOrEmpty.
        if (!TextUtils.isEmpty(constraint)) {
          final CollegeSearchResults collegeSearchResults = api
              .getCollegeSearchResults(constraint.toString(), null)
              .onErrorResumeNext(Observable.just(EMPTY_COLLEGE_SEARCH_RESULT))
              .blockingSingle();
          filterResults.values = collegeSearchResults.getCollegeSearchResults();
          filterResults.count = collegeSearchResults.getCollegeSearchResults().size();
        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Clears the list before adding, so each publish fully replaces the previous suggestions
        // rather than appending to them.
        colleges.clear();
        colleges.addAll(ListUtil.listOrEmpty((List<CollegeData>) results.values));
        notifyDataSetChanged();
      }
    };
  }
}
