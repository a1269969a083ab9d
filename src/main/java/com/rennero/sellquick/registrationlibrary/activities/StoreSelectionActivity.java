/*
 * Lets the user pick a product and one of its store locations, then saves the choice and reports
 * it by sending the local broadcast "registrationCompletedCallBack". Products come from
 * RegisterResponseValidator. Each product map holds a "storeUrl" list of location maps, which
 * carry shopName, shopLocation, userType and isLive. When a matching-install-id selection is
 * already stored, the activity goes live and finishes without building its views. Otherwise the
 * product and location pickers write the shared selectedProduct and selectedLocation fields, and
 * the done button reads them to choose among demo, live, or asking the user. Every completing path
 * ends in provideDetailsToBase, which broadcasts and finishes.
 */
package com.rennero.sellquick.registrationlibrary.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.library.BaseActivity;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;
import com.rennero.sellquick.registrationlibrary.utils.SearchableAdapter;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreSelectionActivity extends BaseActivity {

    public static final String SHOP_LOCATION = "shopLocation";
    public static final String SHOP_NAME = "shopName";
    private Button doneButton;
    private RegisterResponseValidator registerResponseValidator;
    private TextView locationSelectionSpinner;
    /**
     * These fields are the current choice. The pickers and the automatic single-item paths set
     * them, and the done button and the save methods read them.
     */
    private Map<String, Object> selectedProduct;
    private Map<String, Object> selectedLocation;
    private CustomToast toast;
    private StoreOperations storeOperations;
    private List<Map<String, Object>> productList;
    private List<Map<String, Object>> locationList;
    private RegistrationService registrationService;
    private RegistrationLibraryContext libraryContext;
    private KeyValueStore store;
    /**
     * True when a stored matching-install-id product existed at creation; in that case onCreate
     * skips building the views.
     */
    private boolean installIdMatched;
    private TextView storeHeaderTextView;
    private TextView productTextView;
    private TextView storeTextView;
    /**
     * True when the activity was launched to switch an existing setup to live. In that mode demo
     * choices are blocked, and the live/demo question is skipped.
     */
    private Boolean switchToLive;
    private LinearLayout locationSelectionLayout;
    private LinearLayout productSelectionLayout;
    private String registeredEmailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(RegistrationLibraryContext.ACTIVITY_ORIENTATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_location);
        initialiseData();
        // A matched install id has already saved the selection and finished the activity inside
        // initialiseData, so no views are wired and the visited screen is left alone.
        if (!installIdMatched) {
            storeOperations.setVisitedScreen("StoreSelectionActivity");
            initialiseViews();
        }
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void initialiseData() {
        libraryContext = RegistrationLibraryContext.getInstance(this);
        storeOperations = libraryContext.registrationKeyStoreOperations();
        registerResponseValidator = libraryContext.registerResponseValidator();
        productList = registerResponseValidator.getProducts();
        store = libraryContext.store();
        toast = new CustomToast(this);
        registrationService = libraryContext.registrationService();
        // An absent extra means false. A present extra must hold a Boolean.
        switchToLive = getIntent().hasExtra("switchToLive") ? (Boolean) getIntent().getExtras().get("switchToLive") : false;
        // If reading the stored email fails, the exception is printed and registeredEmailId stays
        // null, so the completion broadcast carries a null email.
        try {
            registeredEmailId = store.get("signUpLibrary_email");
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        switchToLiveIfMatchingInstallId();

    }

    /**
     * The presence of the product key alone decides this path. Both keys are deleted only after
     * the live save, so the next launch shows normal selection.
     */
    private void switchToLiveIfMatchingInstallId() {
        installIdMatched = store.isKeyPresent("matchingInstallIdSelectedProduct");
        if (installIdMatched) {
            selectedProduct = storeOperations.getMatchingInstallIdProduct();
            selectedLocation = storeOperations.getMatchingInstallIdLocation();
            updateIsLiveAndGoToLive();
            store.delete("matchingInstallIdSelectedProduct");
            store.delete("matchingInstallIdSelectedLocation");
        }
    }

    private void initialiseViews() {
        initializeButtons();
        initializeProductSelectionSpinner();
    }

    private void initializeButtons() {

        if (storeOperations.getAppFlavour().contains("gokiosk")) {
            ((ImageView) findViewById(R.id.gobill_logo)).setImageDrawable(getResources().getDrawable(R.drawable.gokiosk_logo));
        }
        doneButton = findViewById(R.id.done_button);
        locationSelectionSpinner = findViewById(R.id.store_selection_textview);
        storeHeaderTextView = findViewById(R.id.store_textView);
        productTextView = findViewById(R.id.product_text_view);
        storeTextView = findViewById(R.id.location_text_view);
        storeHeaderTextView.setText(fetchString(R.string.store_selection));
        productTextView.setText(fetchString(R.string.product));
        storeTextView.setText(fetchString(R.string.store));
        doneButton.setText(fetchString(R.string.done_cabs));

        // Decision table: an empty or demo location goes to demo, or shows a message and stays put
        // in switch-to-live mode. Any other location goes live directly if isLive is true;
        // otherwise the user is asked. For example, {userType: "demo"} with switchToLive false
        // calls goToDemo(false).
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedLocation != null && (selectedLocation.isEmpty() || selectedLocation.get("userType").equals("demo"))) {
                    if (switchToLive) {
                        new MaterialDialog.Builder(StoreSelectionActivity.this)
                                .title(fetchString(R.string.please_select_with_location_live_support))
                                .content(fetchString(R.string.selected_location_not_configured_in_live_reach_support))
                                .positiveText(fetchString(R.string.ok))
                                .positiveColorRes(R.color.signup_library_base_color).show().getActionButton(DialogAction.POSITIVE)
                                .setAllCaps(false);
                    } else goToDemo(false);
                } else {
                    // Boolean.TRUE.equals compares against a boxed Boolean, so a missing or non-Boolean
                    // isLive is treated as not live.
                    if (Boolean.TRUE.equals(selectedLocation.get("isLive"))) {
                        saveToStoreAndGoToLive();
                    } else {
                        showLiveOrDemoAlert();
                    }
                }
            }
        });
    }

    /**
     * userTriggered is true only when the user picks demo in the live/demo dialog. The flag is
     * passed into the return map built by getSignupReturnMap.
     */
    private void goToDemo(boolean userTriggered) {
        registerResponseValidator.saveDetailsToStore(selectedProduct, selectedLocation, false);
        provideDetailsToBase(userTriggered);
    }

    /**
     * The final argument true saves the details as a live selection, unlike goToDemo.
     */
    private void saveToStoreAndGoToLive() {
        registerResponseValidator.saveDetailsToStore(selectedProduct, selectedLocation, true);
        provideDetailsToBase(false);

    }

    public void provideDetailsToBase(boolean userTriggered) {
        HashMap<String, Object> registrationDetailsMap = registerResponseValidator.getSignupReturnMap(selectedProduct, selectedLocation, userTriggered);
        // The welcome toast is shown only when showWelcomeMessage is true; the result is always
        // broadcast and the activity finished.
        if (storeOperations.getShowWelcomeMessage()) {
            if (!storeOperations.isZoho()) {
                toast.infoToast((String) registrationDetailsMap.get("welcomeMessage"));
            }
        }
        finishActivity(registrationDetailsMap);
    }

    /**
     * Resetting the visited screen to the landing screen makes the next registration run start
     * from the beginning instead of reopening this screen.
     */
    public void finishActivity(HashMap<String, Object> registrationDetailsMap) {
        constructLocalBroadcast(registrationDetailsMap);
        storeOperations.setVisitedScreen("RegisterLandingActivity");
        finish();
    }

    /**
     * The map passed in is modified in place: fromSwitchToLive and the stored email are added
     * before it is attached as a serializable extra.
     */
    private void constructLocalBroadcast(HashMap<String, Object> registrationDetailsMap) {
        Intent intent = new Intent("registrationCompletedCallBack");
        registrationDetailsMap.put("fromSwitchToLive", switchToLive);
        registrationDetailsMap.put("email", registeredEmailId);
        intent.putExtra("registrationDetailsMap", registrationDetailsMap);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * In switch-to-live mode nobody is asked. Otherwise the dialog cannot be cancelled, so the
     * user must pick live or demo to continue.
     */
    private void showLiveOrDemoAlert() {
        if (switchToLive) {
            updateIsLiveAndGoToLive();
        } else {
            MaterialDialog liveOrDemoDialog = new MaterialDialog.Builder(StoreSelectionActivity.this)
                    .title(fetchString(R.string.choose_server))
                    .positiveText(fetchString(R.string.live_server))
                    .negativeText(fetchString(R.string.demo_string))
                    .cancelable(false)
                    .positiveColorRes(R.color.signup_library_base_color)
                    .negativeColorRes(R.color.signup_library_base_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            updateIsLiveAndGoToLive();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            goToDemo(true);
                        }
                    }).show();

            liveOrDemoDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
            liveOrDemoDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        }
    }

    /**
     * Saves the live details and calls markIsLiveService, then saveToStoreAndGoToLive saves the
     * same live details again and finishes.
     */
    private void updateIsLiveAndGoToLive() {
        registerResponseValidator.saveDetailsToStore(selectedProduct, selectedLocation, true);
        registrationService.markIsLiveService();
        saveToStoreAndGoToLive();
    }

    /**
     * With more than one product, a dropdown is shown and its selection drives the location
     * picker. Otherwise the first product is taken, which requires at least one product. Its
     * location count then decides the next step: 0 goes to demo, 1 triggers the done logic at
     * once, and more shows the location picker.
     */
    private void initializeProductSelectionSpinner() {
        productSelectionLayout = findViewById(R.id.product_selection_layout);
        setSelectionStoreCardViewWidth();
        if (registerResponseValidator.getProductsCount() > 1) {
            productSelectionLayout.setVisibility(View.VISIBLE);
            android.widget.Spinner mSpinner = (android.widget.Spinner) findViewById(R.id.product_spinner);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, constructProductDataSet());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int i, long l) {
                    // The index matches productList because constructProductDataSet adds names in
                    // list order. The spinner also reports its initial selection, so the first
                    // product's locations are set up without a tap.
                    selectedProduct = productList.get(i);
                    initializeLocationSelectionSpinner();
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapter) {
                }
            });
        } else {
            productSelectionLayout.setVisibility(View.GONE);
            selectedProduct = productList.get(0);
            if (getLocationsForProduct().size() == 0) {
                selectedLocation = Collections.emptyMap();
                goToDemo(false);
            } else if (getLocationsForProduct().size() == 1) {
                selectedLocation = getLocationsForProduct().get(0);
                // doneButton is already assigned because initialiseViews runs initializeButtons
                // before this method.
                doneButton.performClick();
            } else {
                initializeLocationSelectionSpinner();
            }
        }

    }

    private void setSelectionStoreCardViewWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
    }

    /**
     * Each product must have a non-null name, because toString is called on it.
     */
    private ArrayList<String> constructProductDataSet() {
        ArrayList<String> dataset = new ArrayList<>();
        for (Map<String, Object> productObject : productList) {
            dataset.add(productObject.get("name").toString());
        }
        return dataset;
    }

    /**
     * Runs again each time the product changes, replacing locationList. The picker stays hidden
     * when the choice is automatic, with an empty map for 0 locations and the only entry for 1.
     */
    private void initializeLocationSelectionSpinner() {
        locationList = getLocationsForProduct();
        locationSelectionLayout = findViewById(R.id.location_selection_layout);

        if (locationList.size() == 0) {
            selectedLocation = Collections.emptyMap();
            locationSelectionLayout.setVisibility(View.GONE);
        } else if (locationList.size() == 1) {
            selectedLocation = locationList.get(0);
            locationSelectionLayout.setVisibility(View.GONE);
        } else {
            locationSelectionLayout.setVisibility(View.VISIBLE);
            setupLocationSpinner();
        }
    }

    /**
     * The first location is preselected and shown. The label list is captured by the click
     * listener, which opens the search dialog.
     */
    private void setupLocationSpinner() {
        final ArrayList<String> dataSet = constructLocationDataSet();

        if (!dataSet.isEmpty()) {
            locationSelectionSpinner.setText(dataSet.get(0));
            selectedLocation = locationList.get(0);
        }

        locationSelectionSpinner.setOnClickListener(v -> showSearchableDialog(dataSet));
    }

    private void showSearchableDialog(ArrayList<String> dataSet) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_searchable_spinner);
        EditText editText = dialog.findViewById(R.id.etSearch);
        RecyclerView rvItems = dialog.findViewById(R.id.recyclerViewItems);

        // The position comes from indexOf on the full, unfiltered label list, so filtering the
        // search results does not shift the mapping to locationList. With duplicate labels, the
        // first match wins.
        SearchableAdapter adapter = new SearchableAdapter(dataSet, selectedItem -> {
            locationSelectionSpinner.setText(selectedItem);
            int position = dataSet.indexOf(selectedItem);
            selectedLocation = locationList.get(position);
            dialog.dismiss();
        });

        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        dialog.show();
        // The size is applied after show(), which is when the dialog's window is in use.
        setDialogSize(dialog);
    }

    /**
     * The width is the larger of 300 dp and 95% of the screen width. For example, at 1080 px and
     * density 2.75 the minimum is 825 and 95% is 1026, so the width is 1026. At 600 px and density
     * 2 the minimum is 600 and 95% is 570, so the width is 600.
     */
    private void setDialogSize(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics()); // Min width in dp
            int maxWidth = (int) (displayMetrics.widthPixels * 0.95); // 95% of screen width

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Math.max(minWidth, maxWidth); // Ensure the dialog is at least the minimum width

            window.setAttributes(layoutParams);
        }
    }

    /**
     * The product's "storeUrl" entry is cast unchecked to the list of location maps.
     */
    private List<Map<String, Object>> getLocationsForProduct() {
        return (List<Map<String, Object>>) selectedProduct.get("storeUrl");
    }

    /**
     * Builds labels as "shopName - shopLocation" in locationList order, so a label's index equals
     * its location's index. Both fields must be non-null.
     */
    private ArrayList<String> constructLocationDataSet() {
        ArrayList<String> dataset = new ArrayList<>();
        for (Map<String, Object> locationObject : locationList) {
            dataset.add(locationObject.get(SHOP_NAME).toString() + " - " + locationObject.get(SHOP_LOCATION).toString());
        }
        return dataset;
    }

    /**
     * Having the switchToLive extra at all, whatever its value, just closes the screen. Otherwise
     * the user is sent back to RegisterActivity, and that screen is recorded for resuming.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent().hasExtra("switchToLive")) {
            finish();
        } else {
            startActivity(new Intent(this, RegisterActivity.class));
            storeOperations.setVisitedScreen("RegisterActivity");
        }
    }
}
