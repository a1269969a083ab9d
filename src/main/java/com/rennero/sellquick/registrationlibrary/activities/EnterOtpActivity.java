/*
 * Shows the screen where the user enters a 6-digit OTP. onCreate fetches the shared objects from
 * RegistrationLibraryContext before recording the visited screen and wiring views, because both of
 * those steps use storeOperations. Validating sends the OTP through RegistrationService. On
 * success it saves the root customer id and moves to StoreSelectionActivity, and on failure it
 * shows a toast and turns the service's message code into a UI state. The resend link regenerates
 * the OTP behind a 15-second cooldown timer, which starts when the screen opens, after a
 * successful resend and on code E0006, and is cancelled in onDestroy.
 */
package com.rennero.sellquick.registrationlibrary.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennero.client.client.APIResponse;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.services.CompletionHandler;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;
import com.google.android.material.textfield.TextInputLayout;

public class EnterOtpActivity extends Activity {

    private Spinner spinner;
    private EditText otpEditText;
    private RegistrationLibraryContext libraryContext;
    private RegistrationService registrationService;
    private StoreOperations storeOperations;
    private CustomToast toast;
    private TextInputLayout otpValueWrapper;
    private RegisterResponseValidator registerResponseValidator;
    private static int MIN_SCREEN_WIDTH = 500;
    Button validateOtpButton;
    private TextView resendOtpButton;
    private CountDownTimer resendCooldownTimer;
    private TextView otpResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(RegistrationLibraryContext.ACTIVITY_ORIENTATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp);
        initialiseData();
        storeOperations.setVisitedScreen("EnterOtpActivity");
        initialiseViews();
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }

    private void initialiseData() {
        libraryContext = RegistrationLibraryContext.getInstance(this);
        storeOperations = libraryContext.registrationKeyStoreOperations();
        libraryContext.networkchangeReceiver();
        registerResponseValidator=libraryContext.registerResponseValidator();
        registrationService = libraryContext.registrationService();
        toast =new CustomToast(this);
        spinner = new Spinner(this);
    }

    private void initialiseViews() {
        // Flavours whose name contains "gokiosk" get their own logo in place of the default one.
        if (storeOperations.getAppFlavour().contains("gokiosk")) {
            ImageView logoImageView = (ImageView) findViewById(R.id.gobill_logo);
            logoImageView.setImageDrawable(getResources().getDrawable(R.drawable.gokiosk_logo));
        }
        otpEditText = (EditText) findViewById(R.id.otp_value_edit_text);
        // Input is capped at 6 characters, and the click handler rejects anything shorter.
        otpEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        otpValueWrapper =(TextInputLayout)findViewById(R.id.otp_value_edit_text_wrapper);
        otpResponse=(TextView) findViewById(R.id.otp_response);
        otpValueWrapper.setHint(getString(R.string.enter_otp));
        setOtpCardViewWidth();
        setButtonListeners();
        startResendCooldown();
    }
    private void setOtpCardViewWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
    }

    private void setButtonListeners() {
        validateOtpButton = (Button) findViewById(R.id.validate_button);
        validateOtpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                otpValueWrapper.setError(null);
                otpValueWrapper.setErrorEnabled(false);
                final String otpValue = otpEditText.getText().toString();
                // Only exactly 6 characters reach the service. Otherwise an error is shown on the
                // wrapper and nothing is sent.
                if (otpValue.length() != 6) {
                    otpValueWrapper.setErrorEnabled(true);
                    otpValueWrapper.setError(getString(R.string.enter_valid_otp_to_continue));
                } else {
                    spinner.setAndShowHud("Please Wait","Contacting Server");
                    // A missing new_api_call extra counts as false and is passed straight to the
                    // verify call.
                    final boolean isFromNewApiCall =
                            getIntent().getBooleanExtra("new_api_call", false);
                    registrationService.verifyOtpWithService(new CompletionHandler<APIResponse>() {
                        @Override
                        public void onSuccess(APIResponse response) {
                            spinner.dismissHud();
                            // The root customer id is read from the register response in the store
                            // through the validator, then saved on its own before the next screen
                            // opens.
                            storeOperations.saveRootCustomerId(registerResponseValidator.getRootCustomerId());
                            startProductSelectionActivity();
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            spinner.dismissHud();
                            toast.alertToast(error.getMessage());
                            handleOtpFailureCode(error);
                        }
                    }, otpValue, isFromNewApiCall);
                }
            }
        });

        resendOtpButton = (TextView) findViewById(R.id.resend_otp_button);
        resendOtpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resendOtp();
            }
        });
    }

    // Reacts to the message code returned by the OTP service
    private void handleOtpFailureCode(Throwable error) {
        // Failures of any other type get only the toast that onFailure already showed.
        if (!(error instanceof RegistrationService.OtpVerificationException)) return;

        String errorCode = ((RegistrationService.OtpVerificationException) error).getMessageCode();
        // E0004 locks OTP entry and validation. E0007 leaves the screen the same way the back
        // button does. E0003 and E0005 disable resend, though an active cooldown's onFinish would
        // enable it again. E0006 restarts the cooldown.
        if ("E0004".equals(errorCode)) {
            lockOtpEntry();
        } else if ("E0007".equals(errorCode)) {
            onBackPressed();
        } else if ("E0003".equals(errorCode)
                || "E0005".equals(errorCode)) {
            resendOtpButton.setEnabled(false);
        } else if ("E0006".equals(errorCode)) {
            startResendCooldown();
        }
    }

    private void lockOtpEntry() {
        otpEditText.setEnabled(false);
        validateOtpButton.setEnabled(false);
    }

    private void startResendCooldown() {
        // Cancelling any running timer first keeps two timers from both rewriting the label or
        // enabling the button.
        if (resendCooldownTimer != null) {
            resendCooldownTimer.cancel();
        }
        resendOtpButton.setEnabled(false);
        final String resendLabel = getString(R.string.resend_otp);
        // Runs 15000 ms with a tick every 1000 ms. The label rounds the remaining seconds up, so
        // 9400 ms shows 9+1 = 10. onFinish restores the plain label and enables resend.
        resendCooldownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendOtpButton.setText(String.format("%s (%ds)", resendLabel,
                        (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                resendOtpButton.setText(resendLabel);
                resendOtpButton.setEnabled(true);
            }
        }.start();
    }

    private void resendOtp() {
        spinner.setAndShowHud("Please Wait", "Contacting Server");
        // On success the service message is shown, the input is cleared and entry and validation
        // are enabled again, undoing lockOtpEntry, before a new cooldown starts.
        registrationService.generateOtp(new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse response) {
                spinner.dismissHud();
                if (otpResponse.getVisibility() != View.VISIBLE) {
                    otpResponse.setVisibility(View.VISIBLE);
                }
                otpResponse.setText(registerResponseValidator.getOtpMessage());
                otpEditText.setText("");
                otpEditText.setEnabled(true);
                validateOtpButton.setEnabled(true);
                startResendCooldown();
            }

            @Override
            public void onFailure(Throwable error) {
                spinner.dismissHud();
                toast.alertToast(error.getMessage());
                handleOtpFailureCode(error);
            }
        }, true, true, true);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its callbacks from touching this screen's views after it is
        // destroyed.
        if (resendCooldownTimer != null) {
            resendCooldownTimer.cancel();
        }
        super.onDestroy();
    }


    private void startProductSelectionActivity() {
        Intent intent= new Intent(EnterOtpActivity.this,StoreSelectionActivity.class);
        // The switchToLive flag is passed on only when the extra is present, and finish removes
        // this screen from the back stack.
        if(getIntent().hasExtra("switchToLive")){
            intent.putExtra("switchToLive",true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // In the switchToLive flow, back only closes this screen. Otherwise RegisterActivity is
        // opened and recorded as the visited screen.
        if(getIntent().hasExtra("switchToLive")){
            finish();
        }else{
            startActivity(new Intent(this,RegisterActivity.class));
            storeOperations.setVisitedScreen("RegisterActivity");
        }
    }
}
