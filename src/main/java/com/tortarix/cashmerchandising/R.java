package com.tortarix.cashmerchandising;

public final class R {
    
    public static final class dimen {
        public static int cash_merchandising_debit_feature_icon_size=0x7f0700d3;
        
        private dimen() {}
    }
    public static final class drawable {
        public static int cash_merchandising_cash_account_insurance_multicolor=0x7f0801a8;
        public static int cash_merchandising_cash_account_interest_multicolor=0x7f0801a9;
        public static int cash_merchandising_cash_account_movement_multicolor=0x7f0801aa;
        public static int cash_merchandising_cash_account_stork_multicolor=0x7f0801ab;
        public static int cash_merchandising_debit_apy_singlecolor=0x7f0801ac;
        public static int cash_merchandising_debit_atm_singlecolor=0x7f0801ad;
        public static int cash_merchandising_debit_checking_singlecolor=0x7f0801ae;
        public static int cash_merchandising_debit_direct_deposit_singlecolor=0x7f0801af;
        public static int cash_merchandising_debit_fast_cash_singlecolor=0x7f0801b0;
        public static int cash_merchandising_debit_header_multicolor=0x7f0801b1;
        public static int cash_merchandising_debit_insurance_singlecolor=0x7f0801b2;
        public static int cash_merchandising_debit_monitoring_singlecolor=0x7f0801b3;
        public static int cash_merchandising_debit_waves_multicolor=0x7f0801b4;
        public static int cash_merchandising_yield_multicolor=0x7f0801b5;
        
        private drawable() {}
    }
    public static final class id {
        public static int cashAccountMerchandiseTakeoverInsuranceImage=0x7f0a02e4;
        public static int cashAccountMerchandiseTakeoverInsuranceText=0x7f0a02e5;
        public static int cashAccountMerchandiseTakeoverInterestImage=0x7f0a02e6;
        public static int cashAccountMerchandiseTakeoverInterestText=0x7f0a02e7;
        public static int cashAccountMerchandiseTakeoverMovementImage=0x7f0a02e8;
        public static int cashAccountMerchandiseTakeoverMovementText=0x7f0a02e9;
        public static int cashMerchandisingTitle=0x7f0a02f8;
        public static int cash_account_merchandising_confirm=0x7f0a0300;
        public static int debitMerchDisclosureHeader=0x7f0a0468;
        public static int debitMerchWaveBackground=0x7f0a0469;
        public static int debitMerchandisingApy=0x7f0a046a;
        public static int debitMerchandisingAtm=0x7f0a046b;
        public static int debitUpgradeActivateLoading=0x7f0a046f;
        public static int debitUpgradeBody=0x7f0a0470;
        public static int debitUpgradeHeader=0x7f0a0472;
        public static int debitUpgradeIntro=0x7f0a0473;
        public static int debitUpgradeLearnMore=0x7f0a0474;
        public static int debitUpgradeLearnMoreCta=0x7f0a0475;
        public static int debitUpgradeMerchActivate=0x7f0a0476;
        public static int debitUpgradeMerchClose=0x7f0a0477;
        public static int disclosureContainer=0x7f0a04f2;
        public static int dismiss=0x7f0a04ff;
        
        private id() {}
    }
    public static final class layout {
        public static int cash_merchandising_cash_account_merchandise=0x7f0d00a0;
        public static int cash_merchandising_debit_upgrade_header=0x7f0d00a1;
        public static int cash_merchandising_debit_upgrade_intro=0x7f0d00a2;
        public static int cash_merchandising_debit_upgrade_learn_more=0x7f0d00a3;
        public static int cash_merchandising_debit_upgrade_merchandise=0x7f0d00a4;
        public static int cash_merchandising_debit_upgrade_merchandise_view_wrapper=0x7f0d00a5;
        
        private layout() {}
    }
    public static final class string {
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_decline=0x7f1203fc;
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_insurance=0x7f1203fd;
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_interest=0x7f1203fe;
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_movement=0x7f1203ff;
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_next=0x7f120400;
        public static int cash_merchandising_cash_account_merchandise_takeover_v2_title=0x7f120401;
        public static int cash_merchandising_debit_merchandise_continue=0x7f120402;
        public static int cash_merchandising_debit_merchandise_disclosure_header=0x7f120403;
        public static int cash_merchandising_debit_merchandise_learn_more_cta=0x7f120404;
        public static int cash_merchandising_debit_upgrade_merchandise_add_features_cta=0x7f120405;
        public static int cash_merchandising_debit_upgrade_merchandise_features_1=0x7f120406;
        public static int cash_merchandising_debit_upgrade_merchandise_features_2=0x7f120407;
        public static int cash_merchandising_debit_upgrade_merchandise_features_3=0x7f120408;
        public static int cash_merchandising_debit_upgrade_merchandise_features_4=0x7f120409;
        public static int cash_merchandising_debit_upgrade_merchandise_features_5=0x7f12040a;
        public static int cash_merchandising_debit_upgrade_merchandise_header=0x7f12040b;
        public static int cash_merchandising_debit_upgrade_merchandise_intro_headline=0x7f12040c;
        public static int cash_merchandising_debit_upgrade_merchandise_learn_header=0x7f12040d;
        public static int cash_merchandising_debit_upgrade_merchandise_subheader=0x7f12040e;
        public static int cash_merchandising_green_dot_disclosure_debit_upgrade_merchandise=0x7f12040f;
        public static int cash_merchandising_green_dot_disclosure_debited_account_merchandise=0x7f120410;
        
        private string() {}
    }
    private R() {}
}
