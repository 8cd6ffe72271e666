package com.dorbenia.arriveontheway;

/**
 * Ids of the binding variables, the ones DataBinderMapperImpl's InnerBrLookup names: 0 "_all"
 * stands for every variable at once, then mainModel (activity_main) and viewModel (every other
 * data-binding layout).
 */
public class BR {
  public static final int _all = 0;

  public static final int mainModel = 1;

  public static final int viewModel = 2;
}
