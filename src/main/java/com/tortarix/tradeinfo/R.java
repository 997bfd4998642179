package com.tortarix.tradeinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class id {

    public static int price=0x7f0a0b48;

    public static int quantity=0x7f0a0b87;

    public static int symbol=0x7f0a0dfc;

    public static int totalValue=0x7f0a0f06;

    public static int tradeInfoContainer=0x7f0a0f14;

    public static int transactionType=0x7f0a0f2e;

    private id() {}
  }

  public static final class layout {

    public static int trade_info_activity_item=0x7f0d0364;

    public static int trade_info_activity_item_dialog=0x7f0d0365;

    private layout() {}
  }

  public static final class string {

    public static int trade_info_activity_trade_price=0x7f1218b2;


    public static int trade_info_activity_trade_qty=0x7f1218b3;


    public static int trade_info_activity_trade_symb=0x7f1218b4;


    public static int trade_info_activity_trade_type=0x7f1218b5;


    public static int trade_info_activity_trade_value=0x7f1218b6;

    private string() {}
  }
}
