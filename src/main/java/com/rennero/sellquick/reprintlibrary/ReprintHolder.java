/*
 * Keeps one ReprintFragment reference in a lazily created static instance, so code without a
 * direct reference can read or replace it through instance(); the fragment stays held until it is
 * set again.
 */
package com.rennero.sellquick.reprintlibrary;

import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment;

import java.io.Serializable;

public class ReprintHolder implements Serializable {

  private static ReprintHolder instance;
  private ReprintFragment reprintFragment;

  public static ReprintHolder instance() {
    if (instance == null) {
      instance = new ReprintHolder();
    }
    return instance;
  }

  public ReprintFragment getReprintFragment() {
    return reprintFragment;
  }

  public void setReprintFragment(ReprintFragment reprintFragment) {
    this.reprintFragment = reprintFragment;
  }
}
