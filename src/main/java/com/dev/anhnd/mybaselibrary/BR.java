/*
 * Integer constants numbering the names _all, listener and viewModel from zero.
 */
package com.dev.anhnd.mybaselibrary;

public class BR {
  public static final int _all = 0;
  public static final int listener = 1;
  public static final int viewModel = 2;
}
