/*
 * Lists completed payments with their reference number, formatted amount, name, date and time.
 * Each row has an action button whose label comes from the payment's sale and refund flags.
 * Tapping it on a payment that is not yet refunded shows a wait HUD and asks the listener to run
 * request 1007 with the refund bundle. The host then reports the outcome through
 * updateButtonState, which relies on the selectedPosition and initiatedRequestType set by that tap
 * and on the spinner created for it. On a successful refund, the payment is marked refunded, saved
 * and rebound. A notification dialog collects an email and/or phone number and requests 1003 with
 * them as the destination.
 */
package com.rennero.commonclient.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rennero.androiddomain.repository.CompletedPaymentsRepository;
import com.rennero.commonclient.R;
import com.rennero.commonclient.fragments.VoidPaymentFragment;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.library.utils.androidgftutils.Validator;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class VoidPaymentRecyclerViewAdapter extends RecyclerView.Adapter<VoidPaymentRecyclerViewAdapter.ViewHolder> {
    /**
     * Button labels returned by transactionStatus; SALE_COMPLETED hides the button instead of
     * being shown.
     */
    public static final String REFUND_PAYMENT = "Initiate Refund";
    public static final String SALE_COMPLETED = "Sms/Email";
    public static final String REFUND_COMPLETED = "Refund Done";
    /**
     * Filled by the dialog's validation and read by getDestination when the 1003 bundle is built.
     */
    private String notificationEmail;
    private String notificationNumber;
    /**
     * Row whose refund is in progress; -1 until the first refund tap.
     */
    private int selectedPosition = -1;
    /**
     * Request code of the last refund started here; updateButtonState persists a refund only when
     * this is 1007.
     */
    private int initiatedRequestType;
    private final List<CompletedPayment> mValues;
    private final VoidPaymentFragment.TransactionHistoryListener mListener;
    private final CompletedPaymentsRepository paymentsRepository;
    private final Context context;
    private CustomToast customToast;
    private Spinner spinner;

    public VoidPaymentRecyclerViewAdapter(CompletedPaymentsRepository completedPaymentsRepository, List<CompletedPayment> items, VoidPaymentFragment.TransactionHistoryListener transactionHistoryListener, Context context) {
        mValues = items;
        mListener = transactionHistoryListener;
        paymentsRepository = completedPaymentsRepository;
        this.context = context;
        this.customToast = new CustomToast(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_voidpayment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setPayment(mValues.get(position));
        holder.refundButton.setOnClickListener(v -> {
            if (mListener != null) {
                selectedPosition = position;
                // Payments already marked refunded only get a toast, so the refund request is not
                // sent twice for the same payment.
                if (holder.shouldRefund()) {
                    getNullSafeSpinner().setAndShowHud("Please wait", "initiating refund");
                    initiatedRequestType = 1007;
                    mListener.onPaymentActionClicked(1007,
                                    holder.completedPayment.getVendorCode(), holder.getActionBundle(initiatedRequestType));
                } else
                    customToast.alertToast("Already refund completed");
            }
        });
    }

    /**
     * autoDismiss(false) keeps the dialog open on invalid input; the positive handler dismisses it
     * only after validation passes.
     */
    private void showNotificationDetailsDialog(final ViewHolder holder) {
        new MaterialDialog.Builder(context)
                        .title("Send Notification")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Log.d("TAG", "onClick: ");
                                boolean isValidInput = validateFields((EditText) dialog.getCustomView().findViewById(R.id.notification_email), (EditText) dialog.getCustomView().findViewById(R.id.notification_number));
                                if (isValidInput) {
                                    dialog.dismiss();
                                    getNullSafeSpinner().setAndShowHud("Please wait", "sending notification");
                                    mListener.onPaymentActionClicked(1003,
                                                    holder.completedPayment.getVendorCode(), holder.getActionBundle(1003));
                                }
                            }

                            // Reads both fields and accepts either or both, as long as each
                            // non-empty field passes Validator; the error is shown on the failing
                            // field. Example: email empty and number "abc" passes the first check
                            // but fails the phone check, so the number field gets an error.
                            private boolean validateFields(EditText email, EditText otherEditText) {
                                notificationEmail = email.getText().toString();
                                notificationNumber = otherEditText.getText().toString();
                                if (TextUtils.isEmpty(notificationEmail) && TextUtils.isEmpty(notificationNumber)) {
                                    customToast.alertToast("Please enter email or phone number to send notification");
                                    return false;
                                } else if (!TextUtils.isEmpty(notificationEmail) && !Validator.isValidEmail(notificationEmail)) {
                                    email.setError("Please enter a valid email id");
                                    return false;
                                } else if (!TextUtils.isEmpty(notificationNumber) && !Validator.isValidMobileNumber(notificationNumber)) {
                                    otherEditText.setError("Please enter a valid phone number");
                                    return false;
                                } else
                                    return true;
                            }
                        })
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .customView(R.layout.notification_dialog, true)
                        .positiveText("OK")
                        .negativeText("CANCEL")
                        .positiveColorRes(R.color.colorAccent)
                        .negativeColorRes(R.color.colorSecondaryAccent)
                        .autoDismiss(false)
                        .show();
    }

    /**
     * Creates the HUD lazily on first use so refund and notification requests share one Spinner
     * instance.
     */
    public Spinner getNullSafeSpinner() {
        if (spinner == null)
            spinner = new Spinner(context);
        return spinner;
    }

    /**
     * Expects the spinner to have been shown by a request started from this adapter. On success of
     * a 1007 request, the refunded flag is saved through the repository and the row is rebound, so
     * its label becomes "Refund Done".
     */
    public void updateButtonState(boolean success) {
        if (success && initiatedRequestType == 1007) {
            CompletedPayment completedPayment = mValues.get(selectedPosition);
            completedPayment.setRefundSuccessful(true);
            paymentsRepository.save(completedPayment);
            notifyItemChanged(selectedPosition);
        }
        hideSpinner(success);
    }

    /**
     * Shows the outcome text on the HUD for 1000 ms.
     */
    private void hideSpinner(boolean success) {
        if (!success)
            spinner.updateResultHud("failure", 1000L);
        else
            spinner.updateResultHud("success", 1000L);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        static final String SEMI_COLON = ";";
        final View mView;
        final TextView referenceNumber;
        final TextView paymentAmount;
        final TextView paymentName;
        final TextView paymentDate;
        final TextView paymentTime;
        final Button refundButton;
        CompletedPayment completedPayment;

        ViewHolder(View view) {
            super(view);
            mView = view;
            referenceNumber = mView.findViewById(R.id.reference_number);
            paymentAmount = mView.findViewById(R.id.payment_amount);
            paymentName = mView.findViewById(R.id.payment_name);
            paymentDate = mView.findViewById(R.id.payment_date);
            paymentTime = mView.findViewById(R.id.payment_time);
            refundButton = mView.findViewById(R.id.initiate_refund);
        }

        /**
         * Splits the transaction timestamp into a date (dd-MM-yyyy) and a time (HH:mm:ss) using
         * the device's default time zone, then refreshes the button for this payment.
         */
        void setPayment(CompletedPayment completedPayment) {
            this.completedPayment = completedPayment;
            DateTime dateTime = new DateTime(completedPayment.getTransactionDateInMillis());
            LocalDate transactionDate = dateTime.toLocalDate();
            LocalTime transactionTime = dateTime.toLocalTime();
            referenceNumber.setText(completedPayment.getReferenceNumber());
            paymentAmount.setText(GftCurrencyFormatter.format(completedPayment.getAmount()));
            paymentName.setText(completedPayment.getPaymentName());
            paymentDate.setText(transactionDate.toString("dd-MM-yyyy"));
            paymentTime.setText(transactionTime.toString("HH:mm:ss"));
            setRefundButtonText();
        }

        /**
         * INVISIBLE rather than GONE keeps the button's space in the row layout.
         */
        private void setRefundButtonText() {
            String transactionStatus = transactionStatus();
            if (transactionStatus.equals(SALE_COMPLETED))
                refundButton.setVisibility(View.INVISIBLE);
            else {
                refundButton.setVisibility(View.VISIBLE);
                refundButton.setText(transactionStatus);
            }
        }

        /**
         * For 1007 the bundle holds the formatted amount, reference number and a transaction id
         * taken from the current time in milliseconds. For 1003 it holds the destination and
         * reference number. Any other code yields an empty bundle.
         */
        Bundle getActionBundle(int requestType) {
            Bundle params = new Bundle();
            if (requestType == 1007) {
                params.putString("amount",
                                GftCurrencyFormatter.getFormattedAmount(completedPayment.getAmount()));
                params.putString("REFERENCE_NUMBER", completedPayment.getReferenceNumber());
                params.putString("TRANSACTION_ID", String.valueOf(GftDateTimeFormatter.getTimeInMillis()));
            } else if (requestType == 1003) {
                params.putString("destination", getDestination());
                params.putString("REFERENCE_NUMBER", completedPayment.getReferenceNumber());
            }
            return params;
        }

        public boolean shouldRefund() {
            return !completedPayment.isRefundSuccessful();
        }

        public boolean isSaleSuccess() {
            return completedPayment.isSaleSuccessful();
        }

        //multiple send notification
        private String getDestination() {
            if (!TextUtils.isEmpty(notificationEmail) && !TextUtils.isEmpty(notificationNumber))
                return notificationEmail + SEMI_COLON + notificationNumber;
            else if (!TextUtils.isEmpty(notificationEmail)) {
                return notificationEmail;
            } else
                return notificationNumber;
        }

        /**
         * Sale success takes precedence over refund state. Example: sale false and refund false
         * gives "Initiate Refund", while sale false and refund true gives "Refund Done".
         */
        String transactionStatus() {
            if (completedPayment.isSaleSuccessful()) {
                return SALE_COMPLETED;
            } else if (!completedPayment.isRefundSuccessful()) {
                return REFUND_PAYMENT;
            } else return REFUND_COMPLETED;
        }
    }
}
