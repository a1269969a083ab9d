/*
 * Holds the string keys and values shared by the settings and the adapters. APP_LEVEL_PREFERENCE
 * names the preferences file, GRID and LIST are the stored values of
 * DISPLAY_ITEMS_AS_GRID_OR_LIST, and AUTO_FIT is a key of ProductGridAdapter.gridSize.
 */
package com.rennero.androidproductcollection

object ProductCollectionConstants {

    const val SELECTED_ORIENTATION = "SELECTED_ORIENTATION"
    const val CATEGORY = "category"
    const val HOME = "home"
    const val PRODUCT_GRID_SIZES = "product_grid_size"
    const val DISPLAY_PRODUCT_PRICE = "display_product_price"
    const val DISPLAY_STOCK = "display_stock"
    const val HIDE = "hide"
    const val SHOW = "show"
    const val DISPLAY_ITEMS_AS_GRID_OR_LIST = "display_items_as_grid_or_list"
    const val GRID = "Grid"
    const val LIST = "List"
    const val AUTO_FIT = "Auto Fit"
    const val APP_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference"
}
