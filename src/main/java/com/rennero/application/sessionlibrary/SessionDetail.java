/*
 * Fragment that shows one session, chosen by the id that newInstance places in its arguments. For
 * an open session it shows a cash-out form with a custom keyboard and the session's transaction
 * history. For a closed session it shows a read-only summary of net sales, payments grouped by
 * transaction type and cash line items, with a print button. The host activity must implement
 * PrintSessionListener; onAttach stores it along with the context, and onCreate and every view
 * builder then use that context. Each cash-out is saved through CashTransactionRepository and
 * reported to the host with onCashOut, while printing hands a map built from the session to
 * printSession.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.rennero.application.sessionlibrary.printer.models.CashSummary;
import com.rennero.application.sessionlibrary.printer.models.PaymentDetailsBuilder;
import com.rennero.application.sessionlibrary.printer.models.SessionHeader;
import com.rennero.application.sessionlibrary.repository.CashTransactionRepository;
import com.rennero.application.sessionlibrary.repository.SessionRepository;
import com.rennero.application.sessionlibrary.utils.FormActions;
import com.rennero.library.BaseFragment;
import com.rennero.library.keyboard.listeners.OnKeyboardDoneButtonListener;
import com.rennero.library.ui.CurrencyEditText;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SessionDetail extends BaseFragment implements OnKeyboardDoneButtonListener {

    private static final String ARG_SESSION_ID = "session_id";
    private static final String RETURN = "return";
    private ViewGroup cashTransactionContainer;
    private CurrencyEditText transactionAmount;
    private EditText transactionReason;
    private TransactionAdapter transactionsAdapter;
    private CashTransactionRepository transactionRepository;
    private Session session;
    /**
     * buildSessionSummaryList rebuilds this from scratch on every closed-view build, so rows are
     * never duplicated.
     */
    private List<SummaryLineItem> sessionSummaryList;
    /**
     * Stays 0, and session stays null, when the arguments carry no id.
     */
    private int sessionId;
    private Context context;
    private PrintSessionListener mListener;

    /**
     * Implemented by the host activity; onAttach throws if it is not.
     */
    public interface PrintSessionListener {
        void printSession(Map<String, Object> sessionDetails);
        void onCashOut();

    }

    /**
     * Passes the id through the arguments bundle, which the framework keeps across fragment
     * re-creation, rather than through a field.
     */
    public static SessionDetail newInstance(int sessionId) {
        SessionDetail fragment = new SessionDetail();
        Bundle args = new Bundle();
        args.putInt(ARG_SESSION_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // context was set in onAttach, which the fragment lifecycle runs before onCreate.
        SessionContext sessionContext = SessionContext.getInstance(context);
        SessionRepository sessionRepository = sessionContext.sessionRepository();
        transactionRepository = sessionContext.cashTransactionRepository();

        if (getArguments() != null && getArguments().containsKey(ARG_SESSION_ID)) {
            sessionId = getArguments().getInt(ARG_SESSION_ID);
            session = sessionRepository.findById(sessionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen once per view creation, from the session state loaded in onCreate.
        if (Session.isOpen(session)) {
            return openSessionView(inflater, container);
        } else {
            return buildClosedSessionView(inflater, container);
        }
    }

    private View buildClosedSessionView(LayoutInflater inflater, ViewGroup container) {
        // This flag comes from app-level shared preferences, not from the configuration switch the
        // list adapter reads. When it is set, the disabled layout is returned with no print button
        // or totals.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.rennero.sellquick.app_level_preference",Context.MODE_PRIVATE);
        boolean isSessionSummaryHidden=sharedPreferences.getBoolean("hide_session_summary",false);
        View view;
        if (isSessionSummaryHidden)
        {
            view = inflater.inflate(R.layout.session_summary_disabled, container, false);
            return view;
        }
        else
        {
            view = inflater.inflate(R.layout.fragment_session_detail, container, false);
        }
        Button printSessionButton = view.findViewById(R.id.print_session_button);
        printSessionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> printDetails = buildPrintDetails();
                mListener.printSession(printDetails);
            }
        });
        TextView netSalesAmount = view.findViewById(R.id.net_sales_amount);
        TextView totalSessionAmount = view.findViewById(R.id.session_total);
        // Sums every payment summary and subtracts those whose transaction type is return: sale
        // 100, order 20 and return 30 give 90. Objects.equals lets a null transaction type fall
        // through to the added branch.
        double netSales = 0;

        for (Payment_Summary paymentSummary : session.getPaymentSummaries()) {

            if (Objects.equals(paymentSummary.getTransactionType(), RETURN))
            {
                netSales -= paymentSummary.getAmount();
            }
            else {
                netSales += paymentSummary.getAmount();

            }
        }
        String formattedAmount = GftCurrencyFormatter.format(netSales);
        netSalesAmount.setText(formattedAmount);
        // The session total shows the same net sales figure.
        totalSessionAmount.setText(formattedAmount);

        LinearLayout paymentListLayout = view.findViewById(R.id.payment_list);
        LinearLayout summaryListLayout = view.findViewById(R.id.summary_list);

        buildPaymentSummary(inflater, paymentListLayout);
        buildSessionSummary(inflater, summaryListLayout);

        return view;
    }

    private void buildPaymentSummary(LayoutInflater inflater, LinearLayout container) {
        // Layout follows group order, not payment order: each group gets a bold heading, then one
        // row per payment.
        LinkedHashMap<String, ArrayList<Payment_Summary>> orderedPaymentsWithTransactions = getPaymentsWithTransactionType(session.getPaymentSummaries());
        for (String transactionType : orderedPaymentsWithTransactions.keySet()) {
            addTransactionTypeView(container, transactionType);
            for (Payment_Summary payment : orderedPaymentsWithTransactions.get(transactionType)) {
                buildPaymentsLayout(inflater, container, payment);
            }
        }
    }

    private void addTransactionTypeView(LinearLayout container, String transactionType) {
        TextView transactionTypeValue = new TextView(container.getContext());
        transactionTypeValue.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        transactionTypeValue.setText(transactionType);
        transactionTypeValue.setTextSize(18);
        transactionTypeValue.setPadding(10, 0, 0, 0);
        transactionTypeValue.setGravity(Gravity.START);
        transactionTypeValue.setTypeface(null, Typeface.BOLD);
        // Resolves the color resource to a color value, as setTextColor needs.
        int textColor = ContextCompat.getColor(container.getContext(), R.color.black);
        transactionTypeValue.setTextColor(textColor);
        container.addView(transactionTypeValue);
    }

    /**
     * Splits payments into sale, return and order lists and keys them in insertion order as Sales,
     * Sales Order, Sales Return, so the headings keep that order. Types other than these three are
     * left out, and an empty group gets no key and no heading.
     */
    private LinkedHashMap<String, ArrayList<Payment_Summary>> getPaymentsWithTransactionType(RealmList<Payment_Summary> payments) {
        final String sale = "sale";
        final String order = "order";
        final String returns = "return";
        ArrayList<Payment_Summary> salesPayments = new ArrayList<>();
        ArrayList<Payment_Summary> ordersPayments = new ArrayList<>();
        ArrayList<Payment_Summary> returnsPayments = new ArrayList<>();
        LinkedHashMap<String, ArrayList<Payment_Summary>> paymentsWithTransactionType = new LinkedHashMap<>();
        for (Payment_Summary payment : payments) {
            if (payment.getTransactionType().equals(sale)) {
                salesPayments.add(payment);
            }
        }
        for (Payment_Summary payment : payments) {
            if (payment.getTransactionType().equals(returns)) {
                returnsPayments.add(payment);
            }
        }
        for (Payment_Summary payment : payments) {
            if (payment.getTransactionType().equals(order)) {
                ordersPayments.add(payment);
            }
        }
        if (!salesPayments.isEmpty()) {
            paymentsWithTransactionType.put("Sales", salesPayments);
        }
        if (!ordersPayments.isEmpty()) {
            paymentsWithTransactionType.put("Sales Order", ordersPayments);
        }
        if (!returnsPayments.isEmpty()) {
            paymentsWithTransactionType.put("Sales Return", returnsPayments);
        }
        return paymentsWithTransactionType;
    }


    private void buildSessionSummary(LayoutInflater inflater, LinearLayout container) {

        buildSessionSummaryList();

        // The sign of each row's value decides both its color and its label.
        for (SummaryLineItem lineItem : sessionSummaryList) {

            int textColor = applyTextColorBasedOnValue(lineItem, lineItem.getFieldValue());

            String fieldName = replaceLabel(lineItem, lineItem.getFieldValue());

            if (fieldName != null) {
                buildSummaryLayout(inflater, container, fieldName, lineItem.getFieldValue(), textColor);
            } else {
                buildSummaryLayout(inflater, container, lineItem.getFieldName(), lineItem.getFieldValue(), textColor);
            }
        }
    }

    /**
     * Returns a color resource id, or 0 for items that keep the layout's color; buildSummaryLayout
     * treats 0 as leave unchanged. A null value counts as positive.
     */
    private int applyTextColorBasedOnValue(SummaryLineItem lineItem, Double fieldValue) {

        if (lineItem.shouldChangeValueColor()) {
            if (fieldValue != null && fieldValue < 0) {
                return lineItem.getNegativeColour();
            } else {
                return lineItem.getPositiveColour();
            }
        }

        return 0;
    }

    /**
     * For an item with a non-empty replacement name, returns the Excess label when its value is
     * null or not negative. Otherwise it returns null, and the item keeps its own name. For the
     * shortage item, -5 shows as Shortage in red and 5 shows as Excess in green.
     */
    private String replaceLabel(SummaryLineItem lineItem, Double fieldValue) {

        if (!lineItem.getReplaceNameWith().equals("") && (fieldValue == null || fieldValue >= 0)) {
            return SessionConstants.EXCESS;
        }
        return null;
    }

    /**
     * The font location and SessionHeader go into details, which is handed to
     * PaymentDetailsBuilder. The map that build returns, not details itself, then gets the cash
     * summary and page header, and printSession receives that map.
     */
    private HashMap<String, Object> buildPrintDetails() {

        HashMap<String, Object> details = new HashMap<>();

        SessionHeader sessionHeader = new SessionHeader(session);
        details.put("interFontLocation", "file:///android_asset/app/fonts/inter.ttf");
        details.put("sessionHeader", sessionHeader);

        HashMap<String, Object> paymentMethodsAndDenominations =
                new PaymentDetailsBuilder().build(session.getPaymentSummaries(),
                                session.getDenominations(), details);
        paymentMethodsAndDenominations
                .put("cashSummary", new CashSummary(session, getCashSalesAmount()));
        paymentMethodsAndDenominations.put("pageHeader", "<script type=\"text/javascript\" src=\"epos-device-2.5.0\"></script>");

        return paymentMethodsAndDenominations;
    }

    private void buildSessionSummaryList() {

        sessionSummaryList = new ArrayList<>();

        sessionSummaryList.add(new SummaryLineItem(fetchString(R.string.opening_cash_amount), session.getOpeningCash()));
        sessionSummaryList.add(new SummaryLineItem(fetchString(R.string.cash_sales), getCashSalesAmount()));
        sessionSummaryList.add(new SummaryLineItem(fetchString(R.string.cash_out_detail), session.getCashOut()));
        sessionSummaryList.add(new SummaryLineItem(fetchString(R.string.expected_cash), session.getExpectedCash()));

        // Only the last two rows change color by sign. Actual cash uses blue for zero or more and
        // red below zero.
        SummaryLineItem actualCashLineItem = new SummaryLineItem(fetchString(R.string.actual_cash), session.getActualCash());
        actualCashLineItem.setChangeValueColor(true);
        actualCashLineItem.setPositiveColour(R.color.session_blue);
        actualCashLineItem.setNegativeColour(R.color.session_red);
        sessionSummaryList.add(actualCashLineItem);

        // The shortage row starts with the Shortage label, and replaceLabel swaps it for Excess
        // when the value is zero or more.
        SummaryLineItem shortage = new SummaryLineItem(SessionConstants.SHORTAGE, session.getShortage());
        shortage.setReplaceNameWith(SessionConstants.EXCESS);
        shortage.setChangeValueColor(true);
        shortage.setPositiveColour(R.color.session_green);
        shortage.setNegativeColour(R.color.session_red);
        sessionSummaryList.add(shortage);
    }

    /**
     * Counts only payments whose type is cash and whose transaction type is sale, ignoring case
     * and treating null as empty: a cash sale of 50, a card sale of 30 and a cash return of 10
     * give 50.
     */
    private Double getCashSalesAmount() {
        Double salesAmount = 0.0;
        for (Payment_Summary payment : session.getPaymentSummaries()) {

            String type = (payment.getType() == null) ? "" : payment.getType();
            String transactionType = (payment.getTransactionType() != null) ? payment.getTransactionType() : "";

            if (type.equalsIgnoreCase("cash") && transactionType.equalsIgnoreCase("sale")) {

                salesAmount += payment.getAmount();
            }
        }

        return salesAmount;
    }

    private void buildPaymentsLayout(LayoutInflater inflater, LinearLayout container, Payment_Summary payment) {

        // Inflated with no parent, then added to the container below the type heading.
        View view = inflater.inflate(R.layout.session_summary_item, null);
        TextView paymentName = view.findViewById(R.id.payment_name);
        TextView paymentValue = view.findViewById(R.id.payment_sales);

        paymentName.setText(payment.getName());
        paymentValue.setText(GftCurrencyFormatter.format(String.valueOf(payment.getAmount())));
        container.addView(view);
        // Coupon payments get their denomination rows, looked up by payment id, directly after the
        // payment row.
        if (payment.getType().equalsIgnoreCase("Coupon")) {
            SummaryHelper summaryHelper = new SummaryHelper();
            summaryHelper.buildDenominations(inflater, container, session, payment.getId());
        }
    }

    private void buildSummaryLayout(LayoutInflater inflater, LinearLayout container, String fieldName, Double value, int textColor) {

        View view = inflater.inflate(R.layout.session_summary_item, null);
        TextView paymentName = view.findViewById(R.id.payment_name);
        TextView paymentValue = view.findViewById(R.id.payment_sales);

        paymentName.setText(fieldName);
        // A null value prints as zero.
        paymentValue.setText(GftCurrencyFormatter.format(String.valueOf(value != null ? value : 0.0)));
        if (textColor != 0) {
            paymentValue.setTextColor(context.getResources().getColor(textColor));
        }
        container.addView(view);
    }

    private View openSessionView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_session_cash_transaction, container, false);

        cashTransactionContainer = view.findViewById(R.id.cash_transaction_container);

        transactionAmount = view.findViewById(R.id.transaction_amount);
        // Ties the amount field to the layout's custom keyboard, and this fragment receives that
        // keyboard's done events.
        KeyboardView keyboardView = view.findViewById(R.id.custom_keyboard);
        transactionAmount.setKeyboardView(keyboardView);
        transactionAmount.setOnKeyboardDoneButtonListener(this);
        // The hint is run through the currency formatter before it is set.
        String transactionAmountHint = GftCurrencyFormatter.format(String.valueOf(context.getString(R.string.transaction_amount_hint)));
        transactionAmount.setHint(transactionAmountHint);

        transactionReason = view.findViewById(R.id.transaction_reason);


        Button cashOutButton = view.findViewById(R.id.cash_out_btn);

        TextView labelTransactionAmount = view.findViewById(R.id.transaction_label);
        addMandatoryIndicator(labelTransactionAmount);

        TextView labelTransactionReason = view.findViewById(R.id.transaction_reason_label);
        addMandatoryIndicator(labelTransactionReason);

        cashOutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both fields are required. An amount of zero or less, or a blank reason, shows a
                // toast and saves nothing.
                if (transactionAmount.currencyValue() <= 0 || TextUtils.isEmpty(transactionReason.getText())) {
                    Toast.makeText(context, fetchString(R.string.amount_reason_mandatory), Toast.LENGTH_LONG).show();

                } else {
                    SessionCashTransaction transaction = buildSessionCashTransaction();

                    SessionCashTransaction cashTransaction = transactionRepository.save(transaction);
                    // The host is told about the cash-out only when save returns a transaction.
                    // The list reload, form clear and keyboard hide run either way.
                    if (cashTransaction != null) {
                        mListener.onCashOut();
                    }
                    transactionsAdapter.reload();
                    clearForm();
                    hideKeyboard();
                }
            }
        });

        buildTransactionHistory(view);

        return view;
    }

    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void clearForm() {
        FormActions.clearForm(cashTransactionContainer);
    }

    private void buildTransactionHistory(View view) {

        ListView listView = view.findViewById(R.id.transactions_history);
        // The adapter is kept in a field so the cash-out handler can reload it after each save.
        transactionsAdapter = new TransactionAdapter(getActivity(), sessionId);
        listView.setAdapter(transactionsAdapter);
    }

    private SessionCashTransaction buildSessionCashTransaction() {

        SessionCashTransaction transaction = SessionCashTransaction.newInstance(sessionId);
        transaction.setId(transactionRepository.getNextMinimumId());
        transaction.setRemarks(transactionReason.getText().toString());
        transaction.setAmount(Double.valueOf(GftCurrencyFormatter.getFormattedAmount(transactionAmount.currencyValue(), false)));
        return transaction;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context is stored only when it implements PrintSessionListener; any other host gets
        // a RuntimeException.
        if (context instanceof PrintSessionListener) {
            mListener = (PrintSessionListener) context;
            this.context = context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PrintSessionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void addMandatoryIndicator(TextView textView) {
        String labelValue = textView.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(labelValue);
        // start is the label length before the asterisk is added, so only " *" turns red: for the
        // label Reason, the span covers 6 to 8.
        int start = spannableString.length();
        spannableString.append(" *");
        int end = spannableString.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Returns false for every keyboard done press; the form is submitted only through the cash-out
     * button.
     */
    @Override
    public boolean onCurrencyKeyboardDone() {
        return false;
    }
}
