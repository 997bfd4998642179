package com.tortarix.userprofile.api;

public final class R {

    private R() { }
}
