/*
 * Shows products by category in a tabbed pager, either as one grid for the selected category or as
 * stacked, titled grids per product group, with an optional camera barcode scan above them.
 * Lookups, searches and cart actions go to the ProductGridListener, taken from the host activity
 * in onAttach unless one was set before. reloadData runs once the view exists and replaces the
 * repository and pager adapter, and showGroupItems fills a page in either form. The camera scan
 * creates a CameraSource feeding a BarcodeScannerProcessor, pauses after each hit until
 * resumeCameraScanner, and is torn down in onDestroyView.
 */
package com.rennero.androidproductcollection.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.rennero.androidproductcollection.ProductCollectionController;
import com.rennero.androidproductcollection.ProductGridListener;
import com.rennero.androidproductcollection.R;
import com.rennero.androidproductcollection.adapters.CategoryViewPager;
import com.rennero.androidproductcollection.adapters.CustomRecyclerTabLayout;
import com.rennero.androidproductcollection.adapters.ProductCollectionFragmentAdapter;
import com.rennero.androidproductcollection.adapters.ProductGridAdapter;
import com.rennero.androidproductcollection.barcode.BarcodeScannerProcessor;
import com.rennero.androidproductcollection.barcode.common.CameraSource;
import com.rennero.androidproductcollection.barcode.common.CameraSourcePreview;
import com.rennero.androidproductcollection.barcode.common.GraphicOverlay;
import com.rennero.androidproductcollection.events.FilterEvent;
import com.rennero.androidproductcollection.repository.CommonRepository;
import com.rennero.library.BaseFragment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product side of the sales screen: a tab per category over a pager of product grids (or,
 * when the listener asks for groups, of product groups), a "nothing to show" illustration, and a
 * camera strip that scans barcodes. What the products do when touched, and how a page gets its
 * products, is up to the ProductGridListener: the host activity when it implements it, or one set
 * with setProductGridListener.
 */
public class ProductCollectionFragment extends BaseFragment {

    /** The favourites category: its page shows the favourite slots, empty ones included. */
    public static final long FAVOURITES_CATEGORY_ID = 999999L;

    /**
     * The category of the page on show. The pager fetches a page's products only when the page's
     * category differs from this one.
     */
    public static Category selectedCategory;

    /** True while the camera scans barcodes over the products. */
    public static boolean isCameraScanOnProgress = false;

    public ProductGridListener productGridListener;
    public CommonRepository commonRepository;
    public ProductCollectionController productCollectionController;
    public CustomRecyclerTabLayout categoryTabLayout;
    public CategoryViewPager categoryViewPager;
    public ProductCollectionFragmentAdapter productCollectionFragmentAdapter;
    public ProductGridAdapter productGridAdapter;
    /** The group container of the page on show, in group mode. */
    public LinearLayout productCollectionGroupContainer;
    public boolean isSearchEnabled = false;
    /** True while the grid shows search results instead of the selected category's products. */
    public boolean isFromSearch = false;

    private ArrayList<HashMap<String, Object>> frequentProductsHistoryList;
    private View emptyIllustration;
    private RelativeLayout cameraScanLayout;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    private View toggleFlashLight;
    private ImageView flashIcon;
    private CameraSource cameraSource;
    private BarcodeScannerProcessor barcodeScannerProcessor;
    /**
     * Set after a barcode was handed on, so further results are ignored; cleared by
     * resumeCameraScanner or by a new scan.
     */
    private boolean isCameraScannerPaused = false;
    /**
     * Holds "off" or "torch"; it goes back to "off" when the scan is turned off, because the
     * camera is then released.
     */
    private String cameraFlashLightStatus = "off";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener set earlier through setProductGridListener wins over the host activity.
        if (productGridListener == null && context instanceof ProductGridListener) {
            productGridListener = (ProductGridListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productCollectionController = ProductCollectionController.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, since the fragment returns the view and the
        // framework adds it.
        View view = inflater.inflate(R.layout.fragment_product_collection, container, false);
        categoryTabLayout = view.findViewById(R.id.category_tab_layout);
        categoryViewPager = view.findViewById(R.id.category_view_pager);
        emptyIllustration = view.findViewById(R.id.product_collection_empty_layout);
        cameraScanLayout = view.findViewById(R.id.product_collection_camera_scan_layout);
        preview = view.findViewById(R.id.product_collection_preview_view);
        graphicOverlay = view.findViewById(R.id.product_collection_graphic_overlay);
        toggleFlashLight = view.findViewById(R.id.product_collection_toggle_flash_light);
        flashIcon = view.findViewById(R.id.product_collection_flash_icon);
        toggleFlashLight.setOnClickListener(v -> toggleFlashLight());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only now because reloadData returns early while getView is null.
        reloadData();
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the camera along with the views, so no scan outlives them.
        turnOffCameraBarcodeScan();
        super.onDestroyView();
    }

    public ProductGridListener getProductGridListener() {
        return productGridListener;
    }

    public void setProductGridListener(ProductGridListener productGridListener) {
        this.productGridListener = productGridListener;
    }

    public CustomRecyclerTabLayout getCategoryTabLayout() {
        return categoryTabLayout;
    }

    public ProductGridAdapter getProductGridAdapter() {
        return productGridAdapter;
    }

    public boolean isProductGridAdapterInitialized() {
        return productGridAdapter != null;
    }

    public ArrayList<HashMap<String, Object>> getFrequentProductsHistoryList() {
        return frequentProductsHistoryList;
    }

    public void setFrequentProductsHistoryList(ArrayList<HashMap<String, Object>> frequentProductsHistoryList) {
        this.frequentProductsHistoryList = frequentProductsHistoryList;
    }

    /**
     * Builds the category tabs and pages afresh (after a sync, say); the first page then fetches
     * its products.
     */
    public void reloadData() {
        // Both the view and a listener are needed; without either, the call does nothing and the
        // old pages stay.
        if (getView() == null || productGridListener == null) return;
        // With no selected category, the first page shown differs from it and so fetches its
        // products.
        selectedCategory = null;
        isFromSearch = false;
        // A new repository and pager adapter replace the old ones, and the tabs are then bound to
        // the new pager.
        commonRepository = new CommonRepository(this);
        productCollectionFragmentAdapter = new ProductCollectionFragmentAdapter(this);
        categoryViewPager.setAdapter(productCollectionFragmentAdapter);
        categoryTabLayout.setUpWithViewPager(categoryViewPager);
        showEmptyIllustration();
    }

    /**
     * After the database was replaced: the next page shown fetches its products again.
     */
    public void reloadRealmReferences() {
        selectedCategory = null;
        // Without a listener the old repository is kept.
        if (productGridListener != null) commonRepository = new CommonRepository(this);
    }

    /** Reads the categories again, e.g. when the frequently-bought one came or went. */
    public void refreshCategory() {
        if (productCollectionFragmentAdapter == null) return;
        productCollectionFragmentAdapter.reconstructCategories();
        productCollectionFragmentAdapter.notifyDataSetChanged();
        showEmptyIllustration();
    }

    /**
     * Shows the selected category's products again (unless search results are on show) and
     * redraws the grid.
     */
    public void customNotifyDataSetChanged(ProductCollectionFragment productCollectionFragment) {
        // Takes the fragment to act on as an argument; nothing is redrawn before that fragment has
        // a grid adapter.
        if (!productCollectionFragment.isProductGridAdapterInitialized()) return;
        // During a search the listener is not asked to repopulate, so the results on show stay;
        // the adapter is redrawn either way.
        if (!productCollectionFragment.isFromSearch && productCollectionFragment.productGridListener != null) {
            productCollectionFragment.productGridListener.populateItemData(true);
        }
        productCollectionFragment.productGridAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the "no products" illustration in place of the pages when there is nothing to list:
     * no category, or a page (other than the favourites) without products.
     */
    public void showEmptyIllustration() {
        if (emptyIllustration == null) return;
        // With no repository yet, the view counts as having no categories.
        boolean noCategories = commonRepository == null || commonRepository.findAll().isEmpty();
        // A page counts as empty only in single-grid mode, outside the favourites and outside a
        // search, once its adapter holds no product. Example: a category page whose adapter count
        // is 0 shows the illustration, while the favourites page with no filled slot does not.
        boolean emptyPage = selectedCategory != null && selectedCategory.getId() != FAVOURITES_CATEGORY_ID
                && productGridListener != null && !productGridListener.isGroupNeeded()
                && isProductGridAdapterInitialized() && productGridAdapter.getCount() == 0 && !isFromSearch;
        setEmptyIllustrationVisible(noCategories || emptyPage);
    }

    public void hideEmptyIllustration() {
        setEmptyIllustrationVisible(false);
    }

    private void setEmptyIllustrationVisible(boolean visible) {
        if (emptyIllustration == null) return;
        emptyIllustration.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A search from the search view, a barcode scanner or the camera. An empty text search brings
     * back the selected category's products; anything else goes to the listener.
     */
    public void filter(FilterEvent event) {
        if (productGridListener == null) return;
        // Example: a text search with an empty term that is neither a barcode scan nor a generic
        // search ends the search and shows the category again. A barcode event with an empty term
        // still goes to the listener.
        if (!event.getShouldScanForBarCode() && !event.isGenericSearch() && event.getSearchTerm().isEmpty()) {
            isFromSearch = false;
            customNotifyDataSetChanged(this);
            showEmptyIllustration();
            return;
        }
        productGridListener.filterUsingBarcode(event);
    }

    /**
     * Shows products. With a group container, one titled grid per group of items (each a map of
     * the group's title to its [{"id": productId}, ...]); without one, the products the listener
     * puts in the grid adapter for the selected category, in gridView.
     */
    public void showGroupItems(ArrayList<HashMap<String, Object>> items, LinearLayout groupContainer,
                               AbsListView gridView, boolean isCategoryPage) {
        if (groupContainer != null) {
            // Only a category page becomes the current container. Dropping the adapter lets
            // initializeShowAllGrid pick the first grid or the "All Products" one anew.
            if (isCategoryPage) {
                productCollectionGroupContainer = groupContainer;
                productGridAdapter = null;
            }
            // Old group views go first, so repeated calls do not stack grids.
            groupContainer.removeAllViews();
            // Without a controller, headers are shown.
            boolean showHeader = productCollectionController == null || productCollectionController.getShouldShowProductGroupHeader();
            initializeShowAllGrid(0, items, groupContainer, showHeader, isCategoryPage);
        } else if (gridView != null && productGridListener != null) {
            // A new adapter for this grid; the listener fills it through populateItemData before
            // it is attached to the view.
            productGridAdapter = new ProductGridAdapter(this);
            productGridAdapter.setSearchEnabled(isSearchEnabled);
            isFromSearch = false;
            productGridListener.populateItemData(true);
            gridView.setAdapter(productGridAdapter);
            showEmptyIllustration();
        }
    }

    /**
     * Adds a grid for each group from position on to groupContainer, with the group's title above
     * it when asked. The "All Products" group (or else the first one) becomes the grid adapter
     * that searches and refreshes work on.
     */
    public void initializeShowAllGrid(int position, ArrayList<HashMap<String, Object>> productIds, LinearLayout groupContainer,
                                      boolean shouldShowGroupHeader, boolean canAddFavouriteItem) {
        Context context = groupContainer.getContext();
        // Each list element is a map from group title to that group's product references, and
        // every entry becomes one grid.
        for (int i = position; i < productIds.size(); i++) {
            for (Map.Entry<String, Object> group : productIds.get(i).entrySet()) {
                ArrayList<Product> products = findProducts(group.getValue());
                // Empty groups are skipped unless canAddFavouriteItem is set. showGroupItems
                // passes isCategoryPage here, so category pages still get a grid for an empty
                // group.
                if (products.isEmpty() && !canAddFavouriteItem) continue;
                if (shouldShowGroupHeader) {
                    TextView header = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.product_group_header, groupContainer, false);
                    header.setText(group.getKey());
                    groupContainer.addView(header);
                }
                ExpandedGridView grid = new ExpandedGridView(context);
                // AUTO_FIT with a fixed column width lets the number of columns follow the
                // container's width.
                grid.setNumColumns(GridView.AUTO_FIT);
                grid.setColumnWidth(getResources().getDimensionPixelSize(R.dimen.product_grid_column_width));
                ProductGridAdapter adapter = new ProductGridAdapter(this);
                adapter.setItems(new ArrayList<>(products));
                grid.setAdapter(adapter);
                groupContainer.addView(grid);
                // The first grid built becomes the adapter when none is set, and an "All Products"
                // group replaces it wherever it comes: with groups A, All Products and B, the
                // second grid's adapter is kept. Outside a category page the earlier adapter is
                // not dropped, so only "All Products" replaces it there.
                if (productGridAdapter == null || "All Products".equals(group.getKey())) {
                    productGridAdapter = adapter;
                }
            }
        }
    }

    private ArrayList<Product> findProducts(Object references) {
        ArrayList<Product> products = new ArrayList<>();
        // References that are not a list give no products. Entries that are not maps, have no id,
        // or match no product are skipped.
        if (!(references instanceof List)) return products;
        for (Object reference : (List<?>) references) {
            if (!(reference instanceof Map)) continue;
            Object id = ((Map<?, ?>) reference).get("id");
            if (id == null) continue;
            Product product = RealmManager.getRealmInstance().where(Product.class)
                    .equalTo("id", (long) Double.parseDouble(id.toString())).findFirst();
            if (product != null) products.add(product);
        }
        return products;
    }

    /** The position of the SKU numbered skuNo among the product's SKUs; 0 when none is. */
    public int getSkuIndexOfProduct(Product product, String skuNo) {
        // Example: SKUs "A", "B" and "C" with skuNo "B" give 1. An unknown skuNo, or a product
        // without SKU details, gives 0, the same as the first SKU.
        List<SkuDetail> skuDetails = product.getSkuDetails();
        if (skuDetails != null) {
            for (int i = 0; i < skuDetails.size(); i++) {
                if (skuNo.equals(skuDetails.get(i).getSkuNo())) return i;
            }
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (productGridListener != null) {
            // The listener takes resultCode before requestCode, the reverse of this method's
            // parameters.
            productGridListener.proceedCartBasedManipulation(resultCode, requestCode, data);
        }
    }

    // The camera barcode scan

    public void toggleCameraScanLayout() {
        if (cameraScanLayout == null) return;
        // The layout's visibility is the on/off state this toggle goes by.
        if (cameraScanLayout.getVisibility() == View.VISIBLE) {
            turnOffCameraBarcodeScan();
        } else {
            turnOnCameraBarcodeScan();
        }
    }

    private void turnOnCameraBarcodeScan() {
        // The flag is static, so a second call, even from another instance of this fragment, does
        // not open a second camera.
        if (isCameraScanOnProgress || cameraScanLayout == null) return;
        isCameraScanOnProgress = true;
        isCameraScannerPaused = false;
        cameraScanLayout.setVisibility(View.VISIBLE);
        if (productGridListener != null) productGridListener.handleBarcodeScanOnly();
        createCameraSource();
        // Without an activity, createCameraSource makes no source and startCameraSource returns at
        // once.
        startCameraSource();
    }

    public void turnOffCameraBarcodeScan() {
        // The camera is torn down only while a scan is on, but the layout is hidden in every case.
        if (isCameraScanOnProgress) {
            isCameraScanOnProgress = false;
            // The preview is stopped before the source is released, since its stop calls into the
            // source it stored.
            if (preview != null) preview.stop();
            if (cameraSource != null) {
                cameraSource.release();
                cameraSource = null;
            }
            cameraFlashLightStatus = "off";
            if (productGridListener != null) productGridListener.resetCameraBarcodeOffColor();
        }
        if (cameraScanLayout != null) cameraScanLayout.setVisibility(View.GONE);
    }

    /** Takes up scanning again after a scanned product was dealt with. */
    public void resumeCameraScanner() {
        if (!isCameraScanOnProgress || !isCameraScannerPaused) return;
        isCameraScannerPaused = false;
        if (barcodeScannerProcessor != null) barcodeScannerProcessor.setBarcodeResultListener(barcodeResultListener);
    }

    private void createCameraSource() {
        Activity activity = getActivity();
        if (activity == null) return;
        // An earlier source is released before it is replaced.
        if (cameraSource != null) cameraSource.release();
        cameraSource = new CameraSource(activity, graphicOverlay);
        // The facing is set before the processor is attached and before the preview starts the
        // source.
        if (productGridListener != null) cameraSource.setFacing(productGridListener.getCameraSourceFacingValue());
        barcodeScannerProcessor = new BarcodeScannerProcessor(activity);
        barcodeScannerProcessor.setBarcodeResultListener(barcodeResultListener);
        cameraSource.setMachineLearningFrameProcessor(barcodeScannerProcessor);
    }

    private void startCameraSource() {
        if (cameraSource == null || preview == null) return;
        try {
            preview.start(cameraSource, graphicOverlay);
        } catch (Exception e) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void toggleFlashLight() {
        // Alternates between "off" and "torch". The status and the button background change only
        // when setCameraTorch reports success, so a failed switch leaves both as they were.
        String wanted = "off".equals(cameraFlashLightStatus) ? "torch" : "off";
        if (cameraSource != null && cameraSource.setCameraTorch(wanted)) {
            cameraFlashLightStatus = wanted;
            toggleFlashLight.setBackgroundResource("torch".equals(wanted)
                    ? R.drawable.product_collection_color_accent : R.drawable.product_collection_white_transparent);
        }
    }

    /**
     * The first barcode of a frame is searched for; scanning then pauses until
     * resumeCameraScanner.
     */
    private final BarcodeScannerProcessor.BarcodeResultListener barcodeResultListener = new BarcodeScannerProcessor.BarcodeResultListener() {
        @Override
        public void onSuccess(List<Barcode> results, GraphicOverlay graphicOverlay) {
            // Results arriving while paused, after the scan was turned off, or with no barcode are
            // dropped; only the first barcode's display value is used.
            if (results.isEmpty() || !isCameraScanOnProgress || isCameraScannerPaused) return;
            String value = results.get(0).getDisplayValue();
            if (value == null || productGridListener == null) return;
            isCameraScannerPaused = true;
            // Detaching the listener as well as setting the flag stops further results until
            // resumeCameraScanner attaches it again.
            if (barcodeScannerProcessor != null) barcodeScannerProcessor.setBarcodeResultListener(null);
            // The scanned value goes to the listener's filterUsingBarcode, the same entry point
            // filter uses for non-empty searches.
            productGridListener.filterUsingBarcode(new FilterEvent(value, true));
        }

        @Override
        public void onFailure(Exception e) {
        }
    };

    /** A grid as tall as all its rows, for the groups stacked in a scrolling page. */
    private static class ExpandedGridView extends GridView {
        ExpandedGridView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measuring with AT_MOST and a very large size makes the grid report the full height
            // of all its rows rather than a scrolling window. The shift by 2 keeps that size
            // within the bits MeasureSpec leaves for it.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }
}
