/*
 * Feeds a RecyclerView with one row per FinancialInstitutionGroup followed by one or two fixed
 * trailing rows, and forwards taps to a TrackAccountClickListener. getItemCount() adds the
 * trailing rows, and getItemViewType() picks each row's type from its distance to the end.
 * onCreateViewHolder() inflates a layout by type, and onBindViewHolder() fills the holder and
 * attaches the click handler. With realEstateOn false there is one trailing overflow row; with it
 * true the overflow row is followed by an other-assets row.
 */
package com.tortarix.linking.ui.link;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.model.FinancialInstitutionGroup;
import com.tortarix.model.link.InstitutionLogoExtensionsKt;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;

import java.util.List;

public class TrackAccountRecyclerViewAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Offsets counted back from getItemCount(): 1 marks the last row and 2 the second-to-last. Which
   * type each gets depends on realEstateOn, not on the constant's name.
   */
  protected static final int SEARCH_MORE_OFFSET_FROM_END = 1;
  protected static final int OTHER_ASSETS_OFFSET_FROM_END = 2;

  protected static final int VIEW_TYPE_OVERFLOW = 1;
  protected static final int VIEW_TYPE_NORMAL = 2;
  protected static final int VIEW_TYPE_OTHER_ASSETS = 3;

  private final Context context;
  private final List<FinancialInstitutionGroup> items;

  private boolean realEstateOn;

  /**
   * The listener must be non-null by the time a row is tapped, since each click handler calls it
   * directly.
   */
  public interface TrackAccountClickListener {
    void seeMoreClicked();
    void financialInstitutionGroupClicked(FinancialInstitutionGroup financialInstitutionGroup);
    void realEstatePropertyClicked();
    void mortgageClicked();
    void trackManuallyClicked();
  }

  private TrackAccountClickListener trackAccountClickListener;

  public TrackAccountRecyclerViewAdapter(Context context, List<FinancialInstitutionGroup> items,
      boolean realEstateOn, TrackAccountClickListener trackAccountClickListener) {
    this.context = context;
    this.items = items;
    this.realEstateOn = realEstateOn;
    this.trackAccountClickListener = trackAccountClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Other-assets rows get their own layout. Every other type, overflow included, uses the shared
    // institution-group layout, whose text and image views are looked up once here and kept in the
    // holder.
    if (viewType == VIEW_TYPE_OTHER_ASSETS) {
      LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.linking_other_assets, parent, false);
      return new OtherAssetsViewHolder(v);
    }
    ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
        .inflate(com.tortarix.ui.toolkit.R.layout.ui_toolkit_financial_institution_group, parent, false);
    return new FinancialInstitutionViewHolder(v, (ToolkitTextView) v.findViewById(
        com.tortarix.ui.toolkit.R.id.financialInstitutionGroupTextView), (ToolkitMulticolorImageView) v.findViewById(
        com.tortarix.ui.toolkit.R.id.financialInstitutionGroupImage));

  }

  @Override
  public int getItemViewType(int position) {
    // Example with 3 items and realEstateOn true: the count is 5, position 4 is other-assets, 3 is
    // overflow, and 0 to 2 are normal. With realEstateOn false the count is 4, position 3 is
    // overflow and position 2 stays normal.
    if (position == getItemCount() - SEARCH_MORE_OFFSET_FROM_END) {
      return realEstateOn ? VIEW_TYPE_OTHER_ASSETS : VIEW_TYPE_OVERFLOW;
    }
    if (position == getItemCount() - OTHER_ASSETS_OFFSET_FROM_END) {
      return realEstateOn ? VIEW_TYPE_OVERFLOW : VIEW_TYPE_NORMAL;
    }

    return VIEW_TYPE_NORMAL;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == VIEW_TYPE_OTHER_ASSETS) {
      onBindOtherAssetsViewHolder(holder);
    } else if (holder.getItemViewType() == VIEW_TYPE_OVERFLOW) {
      onBindOverflowViewHolder(holder);
    } else {
      // Only normal positions reach this branch, and they are all below items.size(), so the index
      // is in range.
      FinancialInstitutionGroup item = items.get(position);
      onBindFinancialInsitutionViewHolder(holder, item);
    }
  }

  private void onBindOtherAssetsViewHolder(RecyclerView.ViewHolder holder) {
    OtherAssetsViewHolder otherAssetsHolder = (OtherAssetsViewHolder) holder;
    // Listeners are set on every bind because holders are recycled and setOnClickListener replaces
    // whatever an earlier bind attached.
    otherAssetsHolder.getRow().findViewById(R.id.realEstateIcon)
        .setOnClickListener(view -> trackAccountClickListener.realEstatePropertyClicked());
    otherAssetsHolder.getRow().findViewById(R.id.mortgageIcon)
        .setOnClickListener(view -> trackAccountClickListener.mortgageClicked());
    otherAssetsHolder.getRow().findViewById(R.id.manualIcon)
        .setOnClickListener(view -> trackAccountClickListener.trackManuallyClicked());
  }

  private void onBindOverflowViewHolder(RecyclerView.ViewHolder holder) {
    FinancialInstitutionViewHolder overflowHolder = (FinancialInstitutionViewHolder) holder;
    // The overflow row reuses the institution layout but shows fixed text and a fixed icon instead
    // of item data.
    overflowHolder.getTextView().setText(context.getString(R.string.linking_other_assets_search_more));
    overflowHolder.getImageView().setImageDrawable(new MulticolorDrawable(R.drawable.linking_more_multicolor));
    overflowHolder.getContainerView().setOnClickListener(view -> trackAccountClickListener.seeMoreClicked());
  }

  private void onBindFinancialInsitutionViewHolder(RecyclerView.ViewHolder holder,
      FinancialInstitutionGroup item) {
    FinancialInstitutionViewHolder institutionHolder = (FinancialInstitutionViewHolder) holder;
    // The logo comes from the group's first institution, so each group must contain at least one
    // institution or get(0) throws.
    institutionHolder
        .getImageView()
        .setImageDrawable(
            InstitutionLogoExtensionsKt.getLogoDrawable(
                item.getInstitutions().get(0).getInstitutionLogoIdentifier()));
    institutionHolder.getTextView().setText(item.getInstitutionGroupName());
    institutionHolder.getContainerView()
        .setOnClickListener(view -> trackAccountClickListener.financialInstitutionGroupClicked(item));
  }

  @Override
  public int getItemCount() {
    // Adds one extra row for overflow, or two when realEstateOn adds the other-assets row.
    return realEstateOn ? items.size() + 2 : items.size() + 1;
  }

  static class OtherAssetsViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout row;

    public LinearLayout getRow() {
      return row;
    }

    OtherAssetsViewHolder(LinearLayout row) {
      super(row);
      this.row = row;
    }
  }

  public static class FinancialInstitutionViewHolder extends RecyclerView.ViewHolder {
    private ViewGroup containerView;
    private ToolkitTextView textView;
    private ToolkitMulticolorImageView imageView;

    public ViewGroup getContainerView() {
      return containerView;
    }

    public ToolkitTextView getTextView() {
      return textView;
    }

    public ToolkitMulticolorImageView getImageView() {
      return imageView;
    }

    FinancialInstitutionViewHolder(ViewGroup containerView, ToolkitTextView textView,
        ToolkitMulticolorImageView imageView) {
      super(containerView);
      this.containerView = containerView;
      this.textView = textView;
      this.imageView = imageView;
    }
  }
}
