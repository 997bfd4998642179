/*
 * Formats a DomesticAddress as a comma-joined single line, short or full, or as multiple lines
 * separated by the platform line separator.
 */
package com.tortarix.model.utils;

import android.text.TextUtils;

import com.tortarix.model.DomesticAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DomesticAddressUtil {

    private static final String LINE_BREAK = System.lineSeparator();

    private DomesticAddressUtil() {
        // Statics-only
    }

    public static String displayShortAddress(DomesticAddress domesticAddress) {
        // Copies into an ArrayList because the fixed-size list from Arrays.asList does not support
        // removeAll.
        List<String> addressElements =  new ArrayList<>(Arrays.asList(domesticAddress.getStreet1(), domesticAddress.getStreet2()));
        removeUnwantedItems(addressElements);
        return TextUtils.join(", ", addressElements);
    }

    public static String displayFullAddress(DomesticAddress domesticAddress) {
        // A null jurisdiction becomes an empty string so it is dropped with the other blanks. An
        // address without street2 then gives "street1, locality, JURISDICTION, postal".
        List<String> addressElements = new ArrayList<>(Arrays.asList(domesticAddress.getStreet1(),
            domesticAddress.getStreet2(),
            domesticAddress.getLocality(),
            domesticAddress.getJurisdiction() != null ? domesticAddress.getJurisdiction().name() : "",
            domesticAddress.getPostalCode()));
        removeUnwantedItems(addressElements);
        return TextUtils.join(", ", addressElements);
    }

    // filter out empty String and null values
    private static void removeUnwantedItems(List<String> list) {
        // removeAll drops every occurrence of both values, so the joined text never has an empty
        // slot between commas.
        list.removeAll(Arrays.asList("", null));
    }

    public static String toMultiLineAddress(DomesticAddress address) {
        StringBuilder multiLineAddress = new StringBuilder();

        multiLineAddress.append(address.getStreet1())
            .append(LINE_BREAK);
        // Street2 gets its own line only when non-empty, so an address without it yields two
        // lines.
        if (!TextUtils.isEmpty(address.getStreet2())) {
            multiLineAddress.append(address.getStreet2()).append(LINE_BREAK);
        }
        multiLineAddress.append(address.getLocality()).append(", ")
            .append(address.getJurisdiction()).append(" ").append(address.getPostalCode());

        return multiLineAddress.toString();
    }
}
