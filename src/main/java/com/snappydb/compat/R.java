package com.snappydb.compat;

public final class R {
  private R() {}
}
