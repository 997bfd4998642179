/*
 * Supplies a sample stock-portfolio icon identifier whose image list is a fixed set of URLs.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.IconIdentifier.StockPortfolioIconIdentifier

/**
 * Each URL is two string literals joined with +, which Kotlin concatenates into one string; the
 * list has six entries and its sixth repeats the first, so it holds five distinct URLs.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA =
    StockPortfolioIconIdentifier.with()
        .stockIconImageUrls(
            listOf(
                "https://images.example/" +
                    "stock-portfolios/icons/AAPL_65x65%402x.png",
                "https://images.example/" +
                    "stock-portfolios/icons/NFLX_65x65%402x.png",
                "https://images.example/" +
                    "stock-portfolios/icons/SBUX_65x65%402x.png",
                "https://images.example/" +
                    "stock-portfolios/icons/SPOT_65x65%402x.png",
                "https://images.example/" +
                    "stock-portfolios/icons/TSLA_65x65%402x.png",
                "https://images.example/" +
                    "stock-portfolios/icons/AAPL_65x65%402x.png"
            )
        )
        .build()
