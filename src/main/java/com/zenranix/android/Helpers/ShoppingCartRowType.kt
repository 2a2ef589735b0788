package com.zenranix.android.Helpers

/**
 * Marker for the kinds of row that the shopping cart list shows (for example a coupon row).
 */
interface ShoppingCartRowType
