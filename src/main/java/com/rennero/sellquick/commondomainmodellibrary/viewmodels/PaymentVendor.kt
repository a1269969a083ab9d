package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * The tender library's name for a payment vendor; PaymentMapper builds them as Vendor.
 */
typealias PaymentVendor = Vendor
