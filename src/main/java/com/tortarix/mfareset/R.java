package com.tortarix.mfareset;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int call_support=0x7f0a02b4;
        public static int loadingLayout=0x7f0a0869;
        public static int log_in=0x7f0a087a;
        public static int resend=0x7f0a0bf2;
        public static int send_code=0x7f0a0d0e;
        public static int title=0x7f0a0ea9;
        public static int verificationCodeInput=0x7f0a0fc8;
        public static int body=0x7f0a0244;
    }

    public static final class layout {
        private layout() {}

        public static int mfa_reset_intro=0x7f0d0231;
        public static int mfa_reset_unavailable=0x7f0d0232;
        public static int mfa_reset_verify_sms=0x7f0d0233;
    }

    public static final class string {
        private string() {}

        public static int mfa_reset_intro_body=0x7f120ed8;
        public static int mfa_reset_intro_send_code_button=0x7f120ed9;
        public static int mfa_reset_intro_send_code_failed=0x7f120eda;
        public static int mfa_reset_intro_title=0x7f120edb;
        public static int mfa_reset_unavailable_body=0x7f120edc;
        public static int mfa_reset_unavailable_call_support=0x7f120edd;
        public static int mfa_reset_unavailable_title=0x7f120ede;
        public static int mfa_reset_verify_sms_log_in=0x7f120edf;
        public static int mfa_reset_verify_sms_resend=0x7f120ee0;
        public static int mfa_reset_verify_sms_resend_failed=0x7f120ee1;
        public static int mfa_reset_verify_sms_title=0x7f120ee2;
        public static int mfa_reset_verify_sms_verification_code_label=0x7f120ee3;
    }
}
