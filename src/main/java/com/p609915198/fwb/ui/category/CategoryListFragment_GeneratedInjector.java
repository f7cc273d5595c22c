/*
 * Declares the method through which a CategoryListFragment instance receives its injected
 * dependencies.
 */
package com.p609915198.fwb.ui.category;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
