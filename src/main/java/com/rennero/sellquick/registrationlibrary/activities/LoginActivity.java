/*
 * Signs a user in to the store saved at sign-up. onCreate first picks the base address from the
 * stored store settings and the connection mode in the intent, and saves it. It then wires the
 * form. The login button checks the two fields, shows the progress spinner and hands the request
 * to RegistrationService, whose LoginCompletionHandler takes over from there. The login URL, the
 * headers and the JSON body are each built on demand from the saved base address, the service and
 * the two text fields.
 */
package com.rennero.sellquick.registrationlibrary.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennero.library.BaseActivity;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.handlers.LoginCompletionHandler;
import com.rennero.sellquick.registrationlibrary.mappers.JSONMapper;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Log-in to the store chosen at sign-up. The store's address is picked once here (live: the
 * internet or intranet address, by the connection mode passed in "is_in_internet_mode"; demo: the
 * demo address); LoginCompletionHandler saves the token, broadcasts loginCompletedCallBack and
 * closes this screen.
 */
public class LoginActivity extends BaseActivity {

    public static final String LOGIN_PATH = "/login";

    private RegistrationLibraryContext libraryContext;
    private StoreOperations storeOperations;
    private RegistrationService registrationService;
    private Spinner spinner;
    private EditText userNameEditText;
    private EditText passwordEditText;
    private TextInputLayout userNameWrapper;
    private TextInputLayout passwordWrapper;
    private Button loginButton;
    /**
     * Read once from the intent in onCreate. When the extra is absent it defaults to true, so a
     * live store tries its internet address first.
     */
    private boolean isInInternetMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(RegistrationLibraryContext.ACTIVITY_ORIENTATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        libraryContext = RegistrationLibraryContext.getInstance(this);
        storeOperations = libraryContext.registrationKeyStoreOperations();
        libraryContext.networkchangeReceiver();
        registrationService = libraryContext.registrationService();
        spinner = new Spinner(this);
        isInInternetMode = getIntent().getBooleanExtra("is_in_internet_mode", true);
        // Must run before any login: getmAuthUrl reads the base address this saves, not a value
        // held by the activity.
        selectAndSaveBaseUrl();
        initializeViews();
    }

    private void initializeViews() {
        userNameEditText = findViewById(R.id.login_user_name);
        passwordEditText = findViewById(R.id.login_password);
        userNameWrapper = findViewById(R.id.login_user_name_wrapper);
        passwordWrapper = findViewById(R.id.login_password_wrapper);
        TextView shopName = findViewById(R.id.login_shop_name);
        // The heading follows the same live/demo flag that selectAndSaveBaseUrl used to pick the
        // address, so title and address always agree.
        shopName.setText(storeOperations.getGoToLive() ? fetchString(R.string.login_to_your_store)
                : fetchString(R.string.login_to_demo_store));
        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        // Old errors are cleared first. After a failed try only the first empty field carries a
        // message, because each check returns at once.
        userNameWrapper.setError(null);
        passwordWrapper.setError(null);
        if (TextUtils.isEmpty(userNameEditText.getText().toString().trim())) {
            userNameWrapper.setError(fetchString(R.string.enter_user_name));
            return;
        }
        // The password is checked untrimmed, as it is sent, so a password of only spaces passes
        // this check while a user name of only spaces does not.
        if (TextUtils.isEmpty(passwordEditText.getText().toString())) {
            passwordWrapper.setError(fetchString(R.string.enter_password));
            return;
        }
        spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.logging_in));
        registrationService.loginService(new LoginCompletionHandler(this, loginButton, spinner),
                getmAuthUrl(), getRequestHeaders(true), generateLoginCredentials());
    }

    /**
     * Live stores are reached on the address of the connection mode asked for, falling back to
     * whichever address the store has; demo stores on the demo address.
     */
    public void selectAndSaveBaseUrl() {
        String baseUrl;
        if (storeOperations.getGoToLive()) {
            // Worked case: a live store asked for internet mode but with no internet address saved
            // falls through to the last branch. There getNonEmptyUrlAndSetConnectionMode chooses
            // both the address and the mode.
            if (isInInternetMode && !storeOperations.getInternetUrl().equals("")) {
                storeOperations.setConnectionMode(StoreOperations.INTERNET);
                baseUrl = storeOperations.getInternetUrl();
            } else if (!isInInternetMode && !storeOperations.getIntranetUrl().equals("")) {
                storeOperations.setConnectionMode(StoreOperations.INTRANET);
                baseUrl = storeOperations.getIntranetUrl();
            } else {
                baseUrl = storeOperations.getNonEmptyUrlAndSetConnectionMode();
            }
        } else {
            // Demo stores are always marked as internet connections, whatever mode the intent
            // asked for.
            storeOperations.setConnectionMode(StoreOperations.INTERNET);
            baseUrl = storeOperations.getDemoUrl();
        }
        storeOperations.saveBaseUrl(baseUrl);
    }

    /**
     * Appends LOGIN_PATH to whatever base address was last saved, so it is only right after
     * selectAndSaveBaseUrl has run.
     */
    public String getmAuthUrl() {
        return storeOperations.getBaseUrl() + LOGIN_PATH;
    }

    /**
     * Passes the flag straight on to RegistrationService; login asks with true.
     */
    public Headers getRequestHeaders(boolean shouldNeedDataForHandlingCredentials) {
        return registrationService.getRequestHeaders(shouldNeedDataForHandlingCredentials);
    }

    public String generateLoginCredentials() {
        // The user name is trimmed here as in the empty check. JSONMapper turns the two-key map
        // into the request body.
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("username", userNameEditText.getText().toString().trim());
        credentials.put("password", passwordEditText.getText().toString());
        return new JSONMapper().mapToJSONString(credentials);
    }

    @Override
    public void onBackPressed() {
        // The sales screen needs a log-in; back leaves the app in the background instead.
        moveTaskToBack(true);
    }
}
