/*
 * Declares the method through which a CategoryFragment instance receives its injected
 * dependencies.
 */
package com.p609915198.fwb.ui.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
