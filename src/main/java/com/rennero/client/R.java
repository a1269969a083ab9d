package com.rennero.client;

public final class R {
    private R() {
    }
}
