/*
 * Supplies instrument search results to an autocomplete text field. The Filter returned by
 * getFilter runs performFiltering on the filter's worker thread, which calls the API and blocks
 * for one response. publishResults then replaces resultList on the UI thread and notifies
 * observers. getCount, getItem and getView all read resultList rather than the list held by
 * ArrayAdapter, so resultList is the only source of rows.
 */
package com.tortarix.ui.stockexclusions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.common.R;
import com.tortarix.model.InstrumentReference;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.preconditions.AndroidPreconditions;
import com.tortarix.preconditions.RoboExtensionsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StocksAutoCompleteAdapter extends ArrayAdapter<InstrumentReference> implements Filterable {

    private DefaultApi api;
    /**
     * Holds the rows shown. It is written only in publishResults and read by getCount, getItem and
     * getView.
     */
    private List<InstrumentReference> resultList = new ArrayList();

    public StocksAutoCompleteAdapter(Context context, DefaultApi api) {
        // The row layout and the company TextView id are passed up so super.getView can inflate
        // and recycle rows.
        super(context, R.layout.common_stock_autocomplete_row, R.id.company);
        this.api = api;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public InstrumentReference getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call inflates or reuses the row and sets the company text from the item's
        // toString. Both texts are then overwritten below.
        View row = super.getView(position, convertView, parent);

        final InstrumentReference item = getItem(position);


        TextView company = (TextView) row.findViewById(R.id.company);
        TextView symbol = (TextView) row.findViewById(R.id.symbol);
        company.setText(item.getName());
        symbol.setText(item.getSymbol());

        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence searchTerm) {
                FilterResults results = new FilterResults();

                // An empty or null term skips the API call and yields an empty list with count
                // zero.
                if (!TextUtils.isEmpty(searchTerm)) {
                    List<InstrumentReference> instruments = getAutocompletePredictionsSynchronously(searchTerm);
                    results.values = instruments;
                    results.count = instruments.size();
                } else {
                    results.values = new ArrayList<>();
                    results.count = 0;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                List<InstrumentReference> instruments = (List<InstrumentReference>) results.values;
                resultList.clear();
                resultList.addAll(instruments);

                // With zero results the adapter is marked invalidated rather than changed. For
                // example, clearing the field empties resultList, and the dropdown's data is then
                // treated as no longer valid.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    private List<InstrumentReference> getAutocompletePredictionsSynchronously(CharSequence searchTerm) {
        // The thread assertion is skipped when isRoboUnitTest() reports true, so filtering may
        // then run on the main thread.
        if (!RoboExtensionsKt.isRoboUnitTest()) {
            AndroidPreconditions.assertNotUiThread();
        }
        // Any error from the search call is replaced by one empty InstrumentReferences, so a
        // failed request shows no suggestions instead of throwing. blockingSingle waits for that
        // single emission.
        return api.getInstrumentSearchResults(searchTerm.toString())
                .onErrorResumeNext(Observable.just(InstrumentReferences.with().instruments(Collections.emptyList()).build()))
                .blockingSingle()
                .getInstruments();
    }
}
