package com.tortarix.performance;

public final class R {
    private R() {}

    public static final class id {

        private id() {}

        public static int container=0x7f0a03c9;
    }

    public static final class layout {

        private layout() {}

        public static int performance_magellan_dummy_layout=0x7f0d02b3;
    }
}
