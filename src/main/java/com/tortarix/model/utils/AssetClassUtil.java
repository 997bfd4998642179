/*
 * Looks up display data for each asset class: a color resource and a links string resource, held
 * in a static EnumMap filled once at class load. Display names are read from the model's asset
 * class info. Type names are parsed leniently, so an unrecognised name resolves to
 * ENUM_DEFAULT_VALUE, which maps to the same unknown color and no links as UNKNOWN.
 */
package com.tortarix.model.utils;

import com.tortarix.core.R;
import com.tortarix.model.AllocationItem;
import com.tortarix.model.AssetClass;
import com.tortarix.model.AssetClassType;
import com.tortarix.model.AssetDetails;

import java.util.EnumMap;

public final class AssetClassUtil {
    /**
     * A type missing from this map makes get return null, and reading a field of that result then
     * throws NullPointerException.
     */
    private static final EnumMap<AssetClassType, AssetClassAttribute> ASSET_CLASS_ATTRIBUTE = new EnumMap<>(AssetClassType.class);
    /**
     * Zero serves as the links id for classes without links text, because 0 is never a valid
     * Android resource id.
     */
    public static final int NO_LINK = 0;

    static {
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.UNKNOWN, new AssetClassAttribute(R.color.unknown, NO_LINK));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.US_STOCKS, new AssetClassAttribute(R.color.usStocks, com.tortarix.models.R.string.models_us_stocks_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.INTL_DEVELOPED, new AssetClassAttribute(R.color.intlDeveloped, com.tortarix.models.R.string.models_intl_developed_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.INTL_EMERGING, new AssetClassAttribute(R.color.intlEmerging, com.tortarix.models.R.string.models_intl_emerging_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.BONDS, new AssetClassAttribute(R.color.bonds, com.tortarix.models.R.string.models_bonds_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.REAL_ESTATE, new AssetClassAttribute(R.color.realEstate, com.tortarix.models.R.string.models_real_estate_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.COMMODITIES, new AssetClassAttribute(R.color.commodities, com.tortarix.models.R.string.models_commodities_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.CASH, new AssetClassAttribute(R.color.cash, NO_LINK));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.EM_BONDS, new AssetClassAttribute(R.color.emBonds, com.tortarix.models.R.string.models_em_bonds_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.INFL_BONDS, new AssetClassAttribute(R.color.inflBonds, com.tortarix.models.R.string.models_infl_bonds_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.MUNI_BONDS, new AssetClassAttribute(R.color.muniBonds, com.tortarix.models.R.string.models_muni_bonds_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.DIV_STOCKS, new AssetClassAttribute(R.color.divStocks, com.tortarix.models.R.string.models_div_stocks_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.CORP_BONDS, new AssetClassAttribute(R.color.corpBonds, com.tortarix.models.R.string.models_corp_bonds_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.US_TBILLS, new AssetClassAttribute(R.color.usTbills, NO_LINK));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.RISK_PARITY, new AssetClassAttribute(R.color.polaris_bright, com.tortarix.models.R.string.models_risk_parity_links));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.GLOBAL_STOCKS, new AssetClassAttribute(R.color.globalStocks, NO_LINK));
        ASSET_CLASS_ATTRIBUTE.put(AssetClassType.ENUM_DEFAULT_VALUE, new AssetClassAttribute(R.color.unknown, NO_LINK));
    }

    private AssetClassUtil() {
    }

    public static String getDisplayName(AssetClass assetClass) {
        return assetClass.getAssetClassInfo().getDisplayName();
    }

    public static String getDisplayName(AssetDetails assetDetails) {
        return assetDetails.getAssetClassInfo().getDisplayName();
    }

    /**
     * The argument must not be null: EnumMap.get(null) returns null and the field read then
     * throws.
     */
    public static int getColorResourceId(AssetClassType assetClassType) {
        return ASSET_CLASS_ATTRIBUTE.get(assetClassType).colorResourceId;
    }

    /**
     * A name that is no constant, such as "not-a-class", is caught and gives ENUM_DEFAULT_VALUE. A
     * null name makes valueOf throw NullPointerException, which this catch does not handle.
     */
    public static AssetClassType getAssetClassType(String assetClassType) {
        try {
            return AssetClassType.valueOf(assetClassType);
        } catch (IllegalArgumentException e) {
            return AssetClassType.ENUM_DEFAULT_VALUE;
        }
    }

    public static AssetClassType getAssetClassType(AllocationItem allocationItem) {
        return getAssetClassType(allocationItem.getAssetClassInfo().getAssetClassType());
    }

    public static AssetClassType getAssetClassType(AssetClass assetClass) {
        return getAssetClassType(assetClass.getAssetClassInfo().getAssetClassType());
    }

    /**
     * Parses the same way as getAssetClassType(AssetClass) before the color lookup, so an unknown
     * type string yields R.color.unknown.
     */
    public static int getColorResourceId(AssetClass assetClass) {
        return ASSET_CLASS_ATTRIBUTE.get(getAssetClassType(assetClass.getAssetClassInfo().getAssetClassType())).colorResourceId;
    }

    public static int getCashDescriptionResourceId() {
        return com.tortarix.models.R.string.models_cash_description;
    }

    /**
     * COMMODITIES gets the choices intro, and every other type, including unrecognised ones, gets
     * the ETF intro.
     */
    public static int getLinksIntroResourceId(AssetClass assetClass) {
        return getAssetClassType(assetClass).equals(AssetClassType.COMMODITIES) ?
            com.tortarix.models.R.string.models_assets_links_choices_intro : com.tortarix.models.R.string.models_assets_links_etf_intro;
    }

    /**
     * Gives NO_LINK for UNKNOWN, CASH, US_TBILLS, GLOBAL_STOCKS and unrecognised names, since
     * ENUM_DEFAULT_VALUE also maps to NO_LINK.
     */
    public static int getLinksResourceId(AssetClass assetClass) {
        return ASSET_CLASS_ATTRIBUTE.get(getAssetClassType(assetClass)).linksResourceId;
    }

    /**
     * Holds one immutable pair of resource ids for each asset class type.
     */
    private static final class AssetClassAttribute {
        private final int colorResourceId;
        private final int linksResourceId;

        AssetClassAttribute(int colorResourceId, int linksResourceId) {
            this.colorResourceId = colorResourceId;
            this.linksResourceId = linksResourceId;
        }
    }
}
