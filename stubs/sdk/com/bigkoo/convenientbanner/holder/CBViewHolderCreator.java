// Stand-in for ConvenientBanner 2.0's holder factory (not served, see ConvenientBanner): one new
// Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
