/*
 * Holds the activity's fragment instances and pane state for the sales screen, reaching the
 * activity through AppContext on every call. buildHomeScreen must run first: it creates the
 * product, cart and cart-action fragments. Until then the initialized checks, the cart queries and
 * the scroll helpers return false or do nothing. Drawer screens are created when first needed,
 * given their titles and swapped into content_layout by replaceContent, which hides the home
 * layout and puts each screen on the back stack under its name. performHomeScreenUiActions shows
 * the home layout again, and the display methods toggle the two home panes and record which one is
 * shown in selectedBottomView.
 */
package com.rennero.commonclient.builder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.commonclient.hooks.ProductGridObserver;
import com.rennero.application.sessionlibrary.SessionFragment;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.ReportsWebViewActivity;
import com.rennero.commonclient.fragments.ShoppingCartActionsFragment;
import com.rennero.commonclient.fragments.ShoppingCartFragment;
import com.rennero.commonclient.fragments.VoidPaymentFragment;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.constants.Constants;
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment;

/**
 * Builds the sales screen out of its fragments and switches the screens of the drawer.
 * <p>
 * The home screen is the activity's main_activity_container_layout: the product collection in
 * left_side_layout, the cart and its actions bar in right_side_layout's two containers (which the
 * sales return screen moves into its own cart pane). Other screens (sessions,
 * transactions, payment history) replace content_layout and hide the home screen while shown. On
 * a phone (portrait) only one of the two home panes shows at a time, chosen with the bottom bar.
 */
public class FragmentBuilder {

    /**
     * The two values selectedBottomView takes.
     */
    public static final String PRODUCTS_BOTTOMVIEW = "PRODUCTS_BOTTOMVIEW";
    public static final String CART_BOTTOMVIEW = "CART_BOTTOMVIEW";

    /**
     * Supplies the current activity, store, strings and controller; the activity is read from it
     * afresh on each call rather than held.
     */
    private final AppContext appContext;

    /**
     * The home fragments stay null until buildHomeScreen creates them.
     */
    public ShoppingCartFragment shoppingCartFragment;
    public ProductCollectionFragment productCollectionFragment;
    public ShoppingCartActionsFragment shoppingCartActionsFragment;
    /**
     * Created by the initialize methods; commitFragmentTransactionForSelectedMenu reuses an
     * existing one instead of making another.
     */
    public SessionFragment sessionFragment;
    public ReprintFragment reprintFragment;
    public VoidPaymentFragment voidPaymentFragment;

    /**
     * The transaction the drawer hands over when it closes; commitFragmentTransactionForSelectedMenu
     * commits on it.
     */
    public FragmentTransaction fragmentTransaction;

    /**
     * The pane of the home screen shown on a phone: PRODUCTS_BOTTOMVIEW or CART_BOTTOMVIEW.
     */
    public String selectedBottomView = PRODUCTS_BOTTOMVIEW;

    /**
     * A flag and a screen name kept for callers; nothing in this class reads them.
     */
    private boolean screenRedirected = false;
    private String reDirectedScreen = "";

    /**
     * Cached together with the context it was built for; see getNullSafeSpinner.
     */
    private Spinner spinner;
    private Context spinnerContext;

    public FragmentBuilder(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppCompatActivity getActivityContext() {
        // The cast is needed because the fragment-manager and action-bar calls below need an
        // AppCompatActivity.
        return (AppCompatActivity) appContext.activityContext();
    }

    public CustomToast getToast() {
        // Each call makes a new toast helper for the current activity.
        return new CustomToast(getActivityContext());
    }

    /**
     * A spinner for the current activity: built again when the activity has changed, so it never
     * shows on a finished one.
     */
    public Spinner getNullSafeSpinner() {
        Context context = appContext.activityContext();
        // Contexts are compared by identity, so any other activity object, even one of the same
        // class, gets a new spinner.
        if (spinner == null || spinnerContext != context) {
            spinner = new Spinner(context);
            spinnerContext = context;
        }
        return spinner;
    }

    public ShoppingCartFragment getShoppingCartFragment() {
        return shoppingCartFragment;
    }

    /**
     * Puts the home screen's fragments into the activity's layout: the product collection on the
     * left, the cart and below it its actions on the right. Runs once per activity.
     */
    public void buildHomeScreen() {
        AppCompatActivity activity = getActivityContext();
        CommonClientController commonClientController = appContext.commonClientController();
        commonClientController.initializeAppScreenLayout();
        productCollectionFragment = new ProductCollectionFragment();
        // The grid listener is set before the fragment is added. The domain context gets the same
        // instance, so it and this builder share one collection fragment.
        productCollectionFragment.setProductGridListener(new ProductGridObserver(activity));
        appContext.domainContext().setProductCollectionFragment(productCollectionFragment);
        shoppingCartFragment = new ShoppingCartFragment();
        shoppingCartActionsFragment = new ShoppingCartActionsFragment();
        // commitNow runs the transaction at once, so the fragments are attached before this method
        // returns. Allowing state loss lets it run even after the activity's state was saved, but
        // then the change is not restored with that state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.left_side_layout, productCollectionFragment, "productCollectionFragment")
                .add(R.id.shopping_cart_fragment_container, shoppingCartFragment, "shoppingCartFragment")
                .add(R.id.shopping_cart_actions_fragment_container, shoppingCartActionsFragment, "shoppingCartActionsFragment")
                .commitNowAllowingStateLoss();
        // The screen starts on the product pane and, on a phone, checks the bottom bar's first
        // item.
        displayProductsView();
    }

    public boolean isShoppingCartFragmentInitialized() {
        return shoppingCartFragment != null;
    }

    /**
     * True once the cart fragment has built its cart.
     */
    public boolean isShoppingCartInitialized() {
        return shoppingCartFragment != null && shoppingCartFragment.cart != null;
    }

    public boolean isProductCollectionInitialized() {
        // isAdded is false for a fragment that is not yet attached or no longer attached, and
        // safeGetProductCollectionFrag relies on it to return null then.
        return productCollectionFragment != null && productCollectionFragment.isAdded();
    }

    public boolean isSessionFragmentInitialized() {
        return sessionFragment != null && sessionFragment.isAdded();
    }

    public ProductCollectionFragment safeGetProductCollectionFrag() {
        return isProductCollectionInitialized() ? productCollectionFragment : null;
    }

    public boolean isCartNotEmpty() {
        // Short-circuits before cartHasItems, so the result is false when no cart exists.
        return isShoppingCartInitialized() && shoppingCartFragment.cartHasItems();
    }

    /**
     * True, with a message, when the cart still holds items, so the action named (a sync, a logout)
     * must wait until the cart is cleared or held.
     */
    public boolean hasItemsInCart(String action) {
        if (!isCartNotEmpty()) return false;
        // Only the exact text "Logout" picks the logout label; any other action, null included, is
        // named as a sync.
        int actionName = "Logout".equals(action) ? R.string.action_logout : R.string.action_sync;
        // The action's label is put into the message text through String.format.
        getToast().alertToast(String.format(appContext.fetchString(R.string.clear_cart_before_action),
                appContext.fetchString(actionName)));
        return true;
    }

    /**
     * Marks the app as already opened once, so the first-start checks do not run again.
     */
    public void updateAppReopenedStatus() {
        // apply writes in the background, so the flag changes in memory at once and may reach disk
        // later.
        appContext.applicationContext().getSharedPreferences(Constants.STORAGE_LEVEL_PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean("app_started_first_time", false).apply();
    }

    /**
     * Brings the home screen back after another screen covered it: title, home panes and, on a
     * phone, the bottom bar.
     */
    public void performHomeScreenUiActions(boolean showProducts) {
        AppCompatActivity activity = getActivityContext();
        ActionBar actionBar = activity.getSupportActionBar();
        // The title goes back to the app name because setTitle gave the drawer screens their own
        // titles.
        if (actionBar != null) actionBar.setTitle(appContext.fetchString(R.string.app_display_name));
        CommonClientController commonClientController = appContext.commonClientController();
        commonClientController.initializeAppScreenLayout();
        // Undoes the INVISIBLE that replaceContent set when another screen covered the home
        // layout.
        commonClientController.parentLayout.setVisibility(View.VISIBLE);
        View bottomNavigation = activity.findViewById(R.id.bottom_nav_view);
        // The bottom bar is made visible only in portrait, and only when a listener exists and
        // asks for it. Otherwise its visibility is left as it was, not hidden.
        if (bottomNavigation != null && CommonClientController.Companion.isPortrait()
                && commonClientController.getCommonClientListener() != null
                && commonClientController.getCommonClientListener().shouldDisplayBottomBar()) {
            bottomNavigation.setVisibility(View.VISIBLE);
        }
        // With false, the pane shown last stays as it was.
        if (showProducts) displayProductsView();
    }

    public void displayProductsView() {
        displayProductsView(true);
    }

    /**
     * Shows the product pane. On a phone the cart pane is hidden and, when asked, the bottom bar's
     * products item is checked too.
     */
    public void displayProductsView(boolean selectBottomMenu) {
        // The choice is stored before the views are looked up, so the field changes even when the
        // panes are missing and nothing is shown.
        selectedBottomView = PRODUCTS_BOTTOMVIEW;
        AppCompatActivity activity = getActivityContext();
        View left = activity.findViewById(R.id.left_side_layout);
        View right = activity.findViewById(R.id.right_side_layout);
        // A layout without both panes has its visibility left as it is.
        if (left == null || right == null) return;
        left.setVisibility(View.VISIBLE);
        if (CommonClientController.Companion.isPortrait()) {
            right.setVisibility(View.GONE);
            View bottomNavigation = activity.findViewById(R.id.bottom_nav_view);
            // The products item is the menu's first entry; an empty menu is skipped.
            if (selectBottomMenu && bottomNavigation instanceof BottomNavigationView
                    && ((BottomNavigationView) bottomNavigation).getMenu().size() > 0) {
                ((BottomNavigationView) bottomNavigation).getMenu().getItem(0).setChecked(true);
            }
        } else {
            // In landscape both panes stay visible side by side.
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the cart pane (on a phone in place of the products).
     */
    public void displayCartView() {
        // As in displayProductsView, the choice is stored even when the panes cannot be found.
        selectedBottomView = CART_BOTTOMVIEW;
        AppCompatActivity activity = getActivityContext();
        View left = activity.findViewById(R.id.left_side_layout);
        View right = activity.findViewById(R.id.right_side_layout);
        if (left == null || right == null) return;
        right.setVisibility(View.VISIBLE);
        // In landscape both panes end up visible, so only in portrait does this hide the products.
        left.setVisibility(CommonClientController.Companion.isPortrait() ? View.GONE : View.VISIBLE);
    }

    public void selectFirstCategoryTab() {
        // Does nothing until the collection is attached and its category tabs exist.
        if (isProductCollectionInitialized() && productCollectionFragment.categoryTabLayout != null) {
            productCollectionFragment.categoryTabLayout.setCurrentItem(0, true);
        }
    }

    /**
     * Scrolls the first category's products back to the top.
     */
    public void autoScrollToFirstPositionOfCategory() {
        if (!isProductCollectionInitialized() || productCollectionFragment.getView() == null) return;
        // Finds the first category's grid by its tag; a view of another type, or no view, is left
        // alone.
        View grid = productCollectionFragment.getView().findViewWithTag("product_grid_0");
        if (grid instanceof AbsListView) ((AbsListView) grid).setSelection(0);
    }

    public void showNeutralAlert(int titleId, int messageId) {
        // cancelable(false) turns off back and outside taps, so the dialog closes only through its
        // single OK button.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivityContext())
                .title(appContext.fetchString(titleId))
                .content(appContext.fetchString(messageId))
                .cancelable(false)
                .negativeText(appContext.fetchString(R.string.ok))
                .negativeColorRes(R.color.colorAccent)
                .show();
        View button = dialog.getActionButton(DialogAction.NEGATIVE);
        // The button is cast only if it is a TextView, so the OK text keeps its given case.
        if (button instanceof android.widget.TextView) ((android.widget.TextView) button).setAllCaps(false);
    }

    public boolean isScreenRedirected() {
        return screenRedirected;
    }

    public void setScreenRedirected(boolean screenRedirected) {
        this.screenRedirected = screenRedirected;
    }

    public String getReDirectedScreen() {
        return reDirectedScreen;
    }

    public void setReDirectedScreen(String reDirectedScreen) {
        this.reDirectedScreen = reDirectedScreen;
    }

    public void initializeSessionFragment() {
        // The fragment is always new. The orientation goes into its arguments, which the fragment
        // keeps when it is recreated.
        sessionFragment = new SessionFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("isPortrait", CommonClientController.Companion.isPortrait());
        sessionFragment.setArguments(bundle);
        // The title is set now, before the screen is committed.
        setTitle(R.string.session);
    }

    public void initializeTransactionFragment() {
        reprintFragment = new ReprintFragment();
        setTitle(R.string.transactions);
    }

    /**
     * Opens the payment history at once; its rows report their actions to the activity.
     */
    public void initialiseVoidPaymentsFragment(Handler activityHandler) {
        voidPaymentFragment = new VoidPaymentFragment();
        // Unlike the drawer screens, this screen is committed at once, on a new transaction and
        // with a new fragment each time.
        replaceContent(getActivityContext().getSupportFragmentManager().beginTransaction(), voidPaymentFragment, "voidPaymentFragment");
    }

    /**
     * Commits the screen picked in the drawer ("rePrintFragment" or "sessionFragment") on the
     * transaction the drawer handed over.
     */
    public void commitFragmentTransactionForSelectedMenu(String selectedMenu) {
        // When the drawer handed over no transaction, for example when this is called directly, a
        // new one is used instead.
        FragmentTransaction transaction = fragmentTransaction != null ? fragmentTransaction
                : getActivityContext().getSupportFragmentManager().beginTransaction();
        // Names are compared case-sensitively. An unknown name commits nothing, and a transaction
        // handed over for it is dropped without being committed.
        if ("rePrintFragment".equals(selectedMenu)) {
            if (reprintFragment == null) initializeTransactionFragment();
            replaceContent(transaction, reprintFragment, selectedMenu);
        } else if ("sessionFragment".equals(selectedMenu)) {
            if (sessionFragment == null) initializeSessionFragment();
            replaceContent(transaction, sessionFragment, selectedMenu);
        }
        // Cleared so the next selection never reuses an already-committed transaction, which a
        // FragmentTransaction does not allow.
        fragmentTransaction = null;
    }

    /**
     * The reports open in their own web screen, signed in with the register's token.
     */
    public void initialiseReportScreen() {
        AppCompatActivity activity = getActivityContext();
        Intent intent = new Intent(activity, ReportsWebViewActivity.class);
        String token = "";
        try {
            // A missing key leaves the token empty, and any failure reading the store also falls
            // back to empty; the screen is opened in every case.
            if (appContext.store().isKeyPresent("signUpLibrary_authToken"))
                token = appContext.store().getString("signUpLibrary_authToken");
        } catch (Exception e) {
            token = "";
        }
        intent.putExtra("Token", token);
        activity.startActivity(intent);
    }

    private void replaceContent(FragmentTransaction transaction, androidx.fragment.app.Fragment fragment, String name) {
        appContext.commonClientController().initializeAppScreenLayout();
        // INVISIBLE, unlike GONE, keeps the home layout's space while the content screen shows.
        appContext.commonClientController().parentLayout.setVisibility(View.INVISIBLE);
        transaction.replace(R.id.content_layout, fragment);
        // Each screen goes on the back stack under its name, so back pops it and takes it out of
        // content_layout.
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
    }

    private void setTitle(int titleId) {
        ActionBar actionBar = getActivityContext().getSupportActionBar();
        // Skipped when the activity has no action bar.
        if (actionBar != null) actionBar.setTitle(appContext.fetchString(titleId));
    }
}
