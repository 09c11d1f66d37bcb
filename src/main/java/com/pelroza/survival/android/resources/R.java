package com.pelroza.survival.android.resources;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}
        public static final int net_config = 0x7f130001;
    }
}
