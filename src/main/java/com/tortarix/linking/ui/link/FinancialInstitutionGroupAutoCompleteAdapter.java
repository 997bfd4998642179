/*
 * Feeds an autocomplete dropdown with financial institutions found by a remote search on the typed
 * text. The Filter's performFiltering runs on Android's filter worker thread and blocks until the
 * API answers, then flattens the returned groups into one list. publishResults copies that list
 * into financialInstitutions on the UI thread, notifies an optional FilterListener and refreshes
 * the rows. getCount, getItem and getView all read financialInstitutions, not ArrayAdapter's own
 * storage, so the rows change only through publishResults.
 */
package com.tortarix.linking.ui.link;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;
import com.tortarix.model.FinancialInstitution;
import com.tortarix.model.FinancialInstitutionGroup;
import com.tortarix.model.FinancialInstitutionGroups;
import com.tortarix.model.InstitutionType;
import com.tortarix.model.link.InstitutionLogoExtensionsKt;
import com.tortarix.model.utils.ListUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FinancialInstitutionGroupAutoCompleteAdapter extends ArrayAdapter<FinancialInstitution> {
  /**
   * Shared fallback answer with no groups; it is substituted when the search fails, so filtering
   * yields an empty list instead of an error.
   */
  private static final FinancialInstitutionGroups EMPTY_FINANCIAL_INSTITUTION_GROUPS = FinancialInstitutionGroups.with()
      .financialInstitutionGroups(Collections.<FinancialInstitutionGroup>emptyList()).build();

  private final DefaultApi api;
  private final InstitutionType searchFilterInstitutionType;
  private final List<FinancialInstitution> financialInstitutions;

  /**
   * Optional and may stay null; it can be set or replaced at any time before a filter result is
   * published.
   */
  private FilterListener filterListener;

  public void setFilterListener(FilterListener filterListener) {
    this.filterListener = filterListener;
  }

  public FinancialInstitutionGroupAutoCompleteAdapter(Context context, DefaultApi api,
      InstitutionType searchFilterInstitutionType) {
    // The row layout and the bankName text id go to ArrayAdapter, whose getView inflates the row;
    // getView here then overwrites every field of the row itself.
    super(context, R.layout.linking_bank_autocomplete_row, R.id.bankName);
    this.api = api;
    this.searchFilterInstitutionType = searchFilterInstitutionType;
    this.financialInstitutions = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return financialInstitutions.size();
  }

  @Override
  public FinancialInstitution getItem(int position) {
    return financialInstitutions.get(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FinancialInstitutionHolder holder;

    // Inflation and the findViewById lookups happen only for a new row; a recycled row reuses the
    // holder kept in its tag.
    if (convertView == null) {
      convertView = super.getView(position, convertView, parent);
      holder = new FinancialInstitutionHolder();
      holder.bankIcon = (ToolkitMulticolorImageView) convertView.findViewById(R.id.bankIcon);
      holder.bankName = (TextView) convertView.findViewById(R.id.bankName);
      holder.bankUrl = (TextView) convertView.findViewById(R.id.bankUrl);
      convertView.setTag(holder);
    } else {
      holder = (FinancialInstitutionHolder) convertView.getTag();
    }

    FinancialInstitution financialInstitution = financialInstitutions.get(position);

    holder.bankIcon.setImageDrawable(InstitutionLogoExtensionsKt.getLogoDrawable(financialInstitution.getInstitutionLogoIdentifier()));
    holder.bankName.setText(financialInstitution.getInstitutionName());
    holder.bankUrl.setText(financialInstitution.getInstitutionUrl());

    return convertView;
  }

  public InstitutionType getSearchFilterInstitutionType() {
    return searchFilterInstitutionType;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public String convertResultToString(Object resultValue) {
        // When the user picks a suggestion, the text put into the field is the institution's name.
        return ((FinancialInstitution) resultValue).getInstitutionName();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // Empty or null text skips the network call, leaving values null and count 0;
        // publishResults then clears the list and passes that null to ListUtil.listOrEmpty.
        if (!TextUtils.isEmpty(constraint)) {
          // blockingSingle waits for the single answer; any error from the search is replaced by
          // the empty constant, so a failed request shows no suggestions instead of throwing.
          FinancialInstitutionGroups financialInstitutionGroups = api.getExternalInstitutionSearchResults(
              constraint.toString(), null, searchFilterInstitutionType)
              .onErrorResumeNext(Observable.just(EMPTY_FINANCIAL_INSTITUTION_GROUPS))
              .blockingSingle();

          final List<FinancialInstitution> filteredFinancialInstitutions = new ArrayList<>();
          // Groups are flattened in the order returned; for example, groups holding 2 and 3
          // institutions give a list of 5, with count 5.
          for (FinancialInstitutionGroup financialInstitutionGroup : financialInstitutionGroups
              .getFinancialInstitutionGroups()) {
            filteredFinancialInstitutions.addAll(financialInstitutionGroup.getInstitutions());
          }

          filterResults.values = filteredFinancialInstitutions;
          filterResults.count = filteredFinancialInstitutions.size();
        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // The list is cleared before the add, so new suggestions replace the previous ones instead
        // of being appended to them.
        FinancialInstitutionGroupAutoCompleteAdapter.this.financialInstitutions.clear();
        FinancialInstitutionGroupAutoCompleteAdapter.this.financialInstitutions
            .addAll(ListUtil.listOrEmpty((List<FinancialInstitution>) results.values));
        // The listener receives the same results before the rows are refreshed.
        if (filterListener != null) {
          filterListener.onFilterComplete(ListUtil.listOrEmpty((List<FinancialInstitution>) results.values));
        }
        notifyDataSetChanged();
      }
    };
  }

  static class FinancialInstitutionHolder {
    ToolkitMulticolorImageView bankIcon;
    TextView bankName;
    TextView bankUrl;
  }

  public interface FilterListener {
    void onFilterComplete(List<FinancialInstitution> filteredFinancialInstitutions);
  }
}
