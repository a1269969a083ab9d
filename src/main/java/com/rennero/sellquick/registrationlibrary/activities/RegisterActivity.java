/*
 * Collects and checks the owner's email and mobile number, stores both, then calls one of two
 * RegistrationService requests, chosen by the stored OTP setting. Both requests share one failure
 * path, showFailure, which hides the spinner and shows the error text. Each success opens the next
 * screen and finishes this one, so back from there does not land here. The stored email and mobile
 * also refill the form whenever the screen is created again.
 */
package com.rennero.sellquick.registrationlibrary.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.rennero.client.client.APIResponse;
import com.rennero.library.BaseActivity;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.services.CompletionHandler;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;

/**
 * Sign-up: the owner's email and mobile number. With OTP on (the host's "generateOtp") an OTP is
 * sent and EnterOtpActivity verifies it; without, the details go straight to the registry and the
 * store selection follows.
 */
public class RegisterActivity extends BaseActivity {

    private RegistrationLibraryContext libraryContext;
    private StoreOperations storeOperations;
    private RegistrationService registrationService;
    private Spinner spinner;
    /**
     * Shows the failure text of either request.
     */
    private CustomToast toast;
    private EditText emailEditText;
    private EditText mobileEditText;
    private TextInputLayout emailWrapper;
    private TextInputLayout mobileWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(RegistrationLibraryContext.ACTIVITY_ORIENTATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        libraryContext = RegistrationLibraryContext.getInstance(this);
        storeOperations = libraryContext.registrationKeyStoreOperations();
        libraryContext.networkchangeReceiver();
        registrationService = libraryContext.registrationService();
        // One spinner is shared by both requests and by showFailure, which dismisses it on every
        // failure.
        spinner = new Spinner(this);
        toast = new CustomToast(this);
        // Records this as the screen last visited. onBackPressed sets it back to the landing
        // screen.
        storeOperations.setVisitedScreen("RegisterActivity");
        initializeViews();
        // Applies the slide animations to the switch into this screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void initializeViews() {
        emailEditText = findViewById(R.id.register_email);
        mobileEditText = findViewById(R.id.register_mobile);
        emailWrapper = findViewById(R.id.register_email_wrapper);
        mobileWrapper = findViewById(R.id.register_mobile_wrapper);
        // A sign-up that came back from the OTP screen keeps what was typed.
        emailEditText.setText(storeOperations.getRegisterEmail());
        mobileEditText.setText(storeOperations.getRegisterMobile());
        Button registerButton = findViewById(R.id.register_submit_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    private void register() {
        emailWrapper.setError(null);
        mobileWrapper.setError(null);
        // Both values are trimmed before the checks and before saving, so stray spaces never reach
        // the store or the request.
        String email = emailEditText.getText().toString().trim();
        String mobile = mobileEditText.getText().toString().trim();
        // Android's EMAIL_ADDRESS and PHONE patterns decide validity. The email is checked first,
        // so when both are wrong only the email error shows.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailWrapper.setError(fetchString(R.string.enter_valid_email));
            return;
        }
        if (!Patterns.PHONE.matcher(mobile).matches()) {
            mobileWrapper.setError(fetchString(R.string.enter_valid_mobile));
            return;
        }
        // Saved before the request, so what was typed is still there if the request fails or the
        // screen is opened again.
        storeOperations.saveRegisterEmail(email);
        storeOperations.saveRegisterMobile(mobile);
        spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.contacting_server));
        // The stored OTP setting picks the request. Either way the spinner shown above is
        // dismissed in the callback, on success or through showFailure.
        if (storeOperations.getGenerateOtp()) {
            registrationService.generateOtp(new CompletionHandler<APIResponse>() {
                @Override
                public void onSuccess(APIResponse result) {
                    spinner.dismissHud();
                    startActivity(new Intent(RegisterActivity.this, EnterOtpActivity.class));
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    showFailure(throwable);
                }
            }, true, false);
        } else {
            registrationService.postUserDetailsToSam(new CompletionHandler<APIResponse>() {
                @Override
                public void onSuccess(APIResponse result) {
                    spinner.dismissHud();
                    // The root customer id is taken from the library's register response
                    // validator, not from result, and is saved before StoreSelectionActivity
                    // opens.
                    storeOperations.saveRootCustomerId(libraryContext.registerResponseValidator().getRootCustomerId());
                    startActivity(new Intent(RegisterActivity.this, StoreSelectionActivity.class));
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    showFailure(throwable);
                }
            }, false, true, storeOperations.getSecureAppRegisterAuthToken(), false);
        }
    }

    /**
     * The service puts the readable text in the cause when the outer message is empty.
     */
    private void showFailure(Throwable throwable) {
        spinner.dismissHud();
        // Example: a failure whose own message is empty but whose cause carries text shows the
        // cause's text. With no cause, the outer message is shown as it is.
        String message = throwable.getMessage();
        if ((message == null || message.isEmpty()) && throwable.getCause() != null) {
            message = throwable.getCause().getMessage();
        }
        toast.alertToast(message);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen. The landing screen is then started explicitly
        // and recorded as the visited screen.
        super.onBackPressed();
        startActivity(new Intent(this, RegisterLandingActivity.class));
        storeOperations.setVisitedScreen("RegisterLandingActivity");
    }
}
