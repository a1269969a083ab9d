/*
 * The entry screen of the registration flow. onCreate loads shared objects from
 * RegistrationLibraryContext and copies any launch parameters into the store. It then picks a
 * layout and may jump straight to the screen the user last left, finishing itself. Otherwise the
 * register button checks connectivity, makes sure a country is known (fetching it from the
 * country/state API if not), and hands off to RegisterActivity. The order matters: initializeData
 * must run before the layout choice because it sets storeOperations, and the redirect check must
 * run before initializeViews.
 */
package com.rennero.sellquick.registrationlibrary.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rennero.client.client.APIResponse;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.services.CompletionHandler;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;

import java.util.Map;

public class RegisterLandingActivity extends AppCompatActivity {

    private static final String USER_CANCELLED = "User cancelled";
    private static final String ZAKYA_ACCESS_DENIED_ERROR_CODE = "6018";
    private static final String REFRESH_TOKEN_LIMIT_REACHED = "Limit for refresh token reached";
    private KeyValueStore store;
    private RegistrationLibraryContext libraryContext;
    private Spinner spinner;
    private RegistrationService registrationService;
    private Button registerButton;
    private StoreOperations storeOperations;
    private CustomToast toast;
    private Map<String, Object> baseParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation comes from the library-wide constant and is applied before the
        // superclass creates the activity.
        setRequestedOrientation(RegistrationLibraryContext.ACTIVITY_ORIENTATION);
        super.onCreate(savedInstanceState);
        initializeData();
        if (storeOperations.isZoho()) {
            setContentView(R.layout.zoho_register_landing);
        } else {
            setContentView(R.layout.activity_register_landing);
        }
        reopenLeftOffScreen();
        // If reopenLeftOffScreen redirected and finished, stop here. Otherwise the stored visited
        // screen would be overwritten with this one, and the automatic register click could still
        // fire.
        if (isFinishing()) return;
        // Records this screen so that a later launch resumes here.
        storeOperations.setVisitedScreen("RegisterLandingActivity");
        initializeViews();

    }

    private void initializeData() {
        libraryContext = RegistrationLibraryContext.getInstance(getApplicationContext());
        store = libraryContext.store();
        storeOperations = libraryContext.registrationKeyStoreOperations();
        libraryContext.networkchangeReceiver();
        registrationService = libraryContext.registrationService();
        spinner = new Spinner(this);
        toast = new CustomToast(this);
        saveBaseParamsToStore();
    }

    /**
     * Runs only when the launching intent carries the paramsFromBase extra; without it, values
     * saved earlier stay in the store. The casts require productCode to be a String and the two
     * flags to be Booleans.
     */
    private void saveBaseParamsToStore() {
        if (getIntent().hasExtra("paramsFromBase")) {
            baseParams = (Map<String, Object>) getIntent().getSerializableExtra("paramsFromBase");
            storeOperations.setProductCode((String) baseParams.get("productCode"));
            storeOperations.setShowWelcomeMessage((Boolean) baseParams.get("showWelcomeMessage"));
            storeOperations.setGenerateOtp((Boolean) baseParams.get("generateOtp"));
        }
    }

    /**
     * Handles three cases. If no visited-screen key exists, this screen is recorded. If the key
     * names this screen, nothing happens. Any other name is looked up in getClassMap and that
     * activity is started in place of this one; for example, a stored "StoreSelectionActivity"
     * resumes location selection. The class map must contain every name that is stored.
     */
    private void reopenLeftOffScreen() {
        if (!store.isKeyPresent("signUpLibrary_visitedScreen")) {
            storeOperations.setVisitedScreen("RegisterLandingActivity");
        } else if (!storeOperations.getVisitedScreen().equals("RegisterLandingActivity")) {
            Class<?> aClass = (Class<?>) libraryContext.getClassMap().get(storeOperations.getVisitedScreen());
            startActivity(new Intent(this, aClass));
            finish();
        }
    }

    private void initializeViews() {

        // A substring match on the app flavour swaps the logo and the welcome text.
        if (storeOperations.getAppFlavour().contains("gokiosk")) {
            ((ImageView) findViewById(R.id.gobill_logo)).setImageDrawable(getResources().getDrawable(R.drawable.gokiosk_logo));
            ((TextView) findViewById(R.id.textView)).setText("Welcome to GoKiosk");
        }
        // The background without a logo is applied only to the layout used when isZoho() is false,
        // and only above API 23 (M).
        if (!storeOperations.isZoho() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            findViewById(R.id.register_landing_parent_view).setBackgroundResource(R.drawable.signup_library_background_without_logo);
        }

        registerButton = (Button) findViewById(R.id.register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first; when offline, only a toast is shown.
                if (!storeOperations.isInternetConnected()) {
                    toast.alertToast("No Internet Connection Available");
                } else {
                    // A non-empty stored country skips the network call. An empty string sends the
                    // flow through getCountryFromApi, which starts RegisterActivity once the API
                    // succeeds.
                    if (!storeOperations.getCountry().equals("")) {
                        startRegistrationActivity();
                        return;
                    }
                    getCountryFromApi();
                }
            }
        });

        // Returning true consumes the long press, so the ordinary click listener does not also
        // run.
        registerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!storeOperations.isZoho()) {
                    showDevelopmentUrlAlert();
                }
                return true;
            }
        });
        // In the isZoho() layout the button is clicked programmatically after its listeners are
        // attached, so registration proceeds without a tap.
        if (storeOperations.isZoho()) {
            registerButton.performClick();
        }
    }


    /**
     * The input field does not allow empty input. The entered text is saved as the development URL
     * only through the input callback.
     */
    private void showDevelopmentUrlAlert() {
        MaterialDialog devUrlDialog = new MaterialDialog.Builder(RegisterLandingActivity.this).title(getString(R.string.dev_url))
                .content(getString(R.string.save_dev_url))
                .positiveText(getString(R.string.save))
                .negativeText(R.string.cancel)
                .input(R.string.save_dev_url, R.string.empty_string, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        storeOperations.saveDevelopmentUrl(input.toString());
                    }
                }).widgetColorRes(R.color.signup_library_base_color)
                .positiveColorRes(R.color.signup_library_base_color)
                .negativeColorRes(R.color.signup_library_base_color).show();

        // The action buttons can only be fetched after show() has built the dialog.
        devUrlDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        devUrlDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    }

    /**
     * The width is a fraction of the screen width that depends on orientation. For example, a 1080
     * px portrait screen gives 1004 px (1080 × 0.93), and a 1920 px landscape screen gives 672 px
     * (1920 × 0.35).
     */
    private void showAccessDeniedDialog(String message) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int orientation = getResources().getConfiguration().orientation;

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.access_denied_dialog);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTextView = dialog.findViewById(R.id.message);
        mTextView.setText(message);
        Button okButton = dialog.findViewById(R.id.dismiss_button);
        okButton.setOnClickListener(v -> dialog.dismiss());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog.getWindow().setLayout((int) (width * 0.35), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout((int) (width * 0.93), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * The progress HUD stays up until the API reports success; it is then dismissed and
     * registration starts.
     */
    private void getCountryFromApi() {
        spinner.setAndShowHud("Please Wait", "Retrieving Location");
        registrationService.hitCountryStateApi(new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse result) {
                spinner.dismissHud();
                startRegistrationActivity();
            }

            @Override
            public void onFailure(Throwable exception) {
            }
        });

    }

    /**
     * Finishing here means Back from RegisterActivity does not return to this screen.
     */
    private void startRegistrationActivity() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }

    /**
     * After normal back handling, a local broadcast tells in-process listeners of
     * "RegisterBackPressCallBack" that the user left registration.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent("RegisterBackPressCallBack");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
