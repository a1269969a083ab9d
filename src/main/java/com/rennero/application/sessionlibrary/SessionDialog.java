/*
 * Collects the cash amount typed on a custom keyboard when a session is opened or closed, and
 * turns it into maps for a SessionListener. newInstance packs the transaction type into the
 * arguments. For opening only, it also packs the user, register, auto-mode and demo values, and
 * onCreate copies them into fields. The OK button, or the keyboard's done key, checks that an
 * amount was entered, makes the button unclickable and calls onOpen or onClose. updateSession
 * later takes a response map, saves the returned session through SessionRepository, dismisses the
 * dialog, reports the saved session and makes the button clickable again. Repositories are created
 * lazily from the static context, which both newInstance and onAttach set.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.DialogTitle;

import com.rennero.application.sessionlibrary.mapper.TransactionMapper;
import com.rennero.application.sessionlibrary.repository.CashTransactionRepository;
import com.rennero.application.sessionlibrary.repository.SessionRepository;
import com.rennero.library.BaseAppCompatDialogFragment;
import com.rennero.library.keyboard.listeners.OnKeyboardDoneButtonListener;
import com.rennero.library.ui.CurrencyEditText;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;
import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Session Dialog which allows user to enter the cash in hand at the time of opening or closing a Session.
 */
public class SessionDialog extends BaseAppCompatDialogFragment implements OnKeyboardDoneButtonListener {

    /**
     * The first two values are both the allowed transaction types and the JSON keys under which
     * the entered amount is written. The rest are keys shared by the argument Bundle, the maps
     * handed to the listener and the response map.
     */
    public static final String OPEN_SESSION = "openingCash";
    public static final String CLOSE_SESSION = "actualCash";
    public static final String CASH_TRANSACTION = "sessionCashTransactions";
    public static final String SESSION = "session";
    public static final String SESSION_ID = "id";
    public static final String USER_NAME = "userName";
    public static final String REGISTER_NAME = "registerName";
    public static final String IS_AUTO_MODE = "isAutoMode";
    public static final String IS_DEMO = "isDemo";
    public static final int FRACTION_DIGITS = 2;
    /**
     * Session id passed to buildSessionCloseMapFor when closing. The default -1 means the cash
     * transactions of the repository's current open session are used. Being static, it is shared
     * by every dialog instance.
     */
    public static int CURRENT_OPEN_SESSION = -1;
    private static final String TRANSACTION_TYPE = "transactionType";
    private static final String STATUS = "status";
    private static final String BODY = "body";
    private CurrencyEditText cashInHand;
    /**
     * Starts as the OPEN_SESSION value, so a dialog created without arguments behaves as an
     * opening dialog.
     */
    private String transactionType = "openingCash";
    private Button okButton;
    /**
     * Static, so it is shared by all instances and outlives any single dialog. The repositories
     * and the empty-amount toast read it.
     */
    private static Context context;
    private String userName;
    private String registerName;
    private boolean isAutoMode;
    private boolean isDemo;
    private SessionRepository sessionRepository;
    private CashTransactionRepository transactionRepository;

    private SessionListener sessionListener;

    /**
     * Source-only annotation that lets lint limit newInstance's first argument to OPEN_SESSION or
     * CLOSE_SESSION. Nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({OPEN_SESSION, CLOSE_SESSION})
    private @interface TransactionType {
    }

    /**
     * The data map is read only for OPEN_SESSION, and there its IS_AUTO_MODE and IS_DEMO entries
     * are unboxed, so they must be non-null Booleans. For CLOSE_SESSION only the type is stored,
     * so user and register read back as null and both flags as false.
     */
    public static SessionDialog newInstance(@TransactionType String transactionType, Map<String, Object> data, Context sessionContext) {
        SessionDialog dialog = new SessionDialog();
        context = sessionContext;
        Bundle args = new Bundle();
        args.putString(TRANSACTION_TYPE, transactionType);
        if (transactionType.equals(OPEN_SESSION)) {
            args.putString(USER_NAME, (String) data.get(USER_NAME));
            args.putString(REGISTER_NAME, (String) data.get(REGISTER_NAME));
            args.putBoolean(IS_AUTO_MODE, (Boolean) data.get(IS_AUTO_MODE));
            args.putBoolean(IS_DEMO, (Boolean) data.get(IS_DEMO));
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Dismissing by back press or an outside touch is reported through the same callback as
        // the Cancel button.
        sessionListener.onDialogDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.transactionType = getArguments().getString(TRANSACTION_TYPE);
            this.userName = getArguments().getString(USER_NAME);
            this.registerName = getArguments().getString(REGISTER_NAME);
            this.isAutoMode = getArguments().getBoolean(IS_AUTO_MODE);
            this.isDemo = getArguments().getBoolean(IS_DEMO);
        }
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    /**
     * Fetched from SessionContext on first use and reused afterwards. It depends on the static
     * context having been set by newInstance or onAttach.
     */
    private SessionRepository nullSafeSessionRepository() {
        if (sessionRepository == null) {
            SessionContext sessionContext = SessionContext.getInstance(context);
            sessionRepository = sessionContext.sessionRepository();
        }
        return sessionRepository;
    }

    private CashTransactionRepository nullSafeTransactionRepository() {
        if (transactionRepository == null) {
            SessionContext sessionContext = SessionContext.getInstance(context);
            transactionRepository = sessionContext.cashTransactionRepository();
        }
        return transactionRepository;
    }

    /**
     * A value set here before onCreate is overwritten there whenever arguments are present.
     */
    public void setTransactiontype(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();

        window.setAttributes((WindowManager.LayoutParams) param);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_session_dialog, container, false);

        DialogTitle title = (DialogTitle) v.findViewById(R.id.alertTitle);
        v.findViewById(R.id.cancel).setBackgroundResource(R.drawable.rounded_corner_btn);
        v.findViewById(R.id.done).setBackgroundResource(R.drawable.session_screen_actualcash_button);

        // Any type other than CLOSE_SESSION, including the default, gets the opening title.
        if (transactionType.equals(CLOSE_SESSION)) {
            title.setText(fetchString(R.string.closing_cash));
        } else {
            title.setText(fetchString(R.string.opening_cash));
        }
        cashInHand = (CurrencyEditText) v.findViewById(R.id.cash_in_hand);
        KeyboardView keyboardView = (KeyboardView) v.findViewById(R.id.custom_keyboard);
        // The amount field drives the KeyboardView inside this layout, and its done key calls
        // onCurrencyKeyboardDone below.
        cashInHand.setKeyboardView(keyboardView);
        cashInHand.setOnKeyboardDoneButtonListener(this);

        ((Button) v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionListener.onDialogDismiss();
                dismissAllowingStateLoss();
            }
        });

        okButton = (Button) v.findViewById(R.id.done);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasCashInHand()) {
                    // The button becomes unclickable before the listener is notified, so a second
                    // tap cannot send the same request again. updateSession makes it clickable
                    // again.
                    disableOKButton();
                    notifyListenerWithSessionDetails();
                } else {
                    Toast.makeText(context, fetchString(R.string.please_enter_cash_in_hand), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }

    /**
     * Open requests carry values taken from the arguments. Close requests are built for
     * CURRENT_OPEN_SESSION, which at -1 means the open session in the repository.
     */
    public void notifyListenerWithSessionDetails() {
        if (this.transactionType.equals(OPEN_SESSION)) {
            this.sessionListener.onOpen(buildSessionOpenMap());
        } else {
            this.sessionListener.onClose(buildSessionCloseMapFor(CURRENT_OPEN_SESSION));
        }
    }

    private boolean hasCashInHand() {
        // Only emptiness is checked, so a typed 0 counts as an entered amount.
        return !TextUtils.isEmpty(cashInHand.getText());
    }

    /**
     * Takes the response to an open or close request. After a detach the listener is null, so it
     * is looked up again from the static context. The listener hears only when a session was
     * saved, but the OK button is made clickable in every case, so the user can try again after a
     * response without a session.
     */
    public void updateSession(Map<String, Object> responseMap) {
        Session session = saveSession(responseMap);
        if (sessionListener == null) {
            initializeSessionListener(context);
        }
        if (sessionListener != null && session != null) {
            sessionListener.notifyTransactionComplete(session);
        }
        if (okButton != null) {
            okButton.setClickable(true);
        }
    }

    /**
     * Only a response with a non-null SESSION entry is saved: Gson turns that entry back into JSON
     * and the repository parses it. Without that entry nothing is saved, null is returned and the
     * dialog stays open.
     */
    private Session saveSession(Map<String, Object> responseMap) {
        Session openedTransaction = null;
        if (responseMap != null && responseMap.get(SESSION) != null) {
            String body = new Gson().toJson(responseMap.get(SESSION));
            openedTransaction = nullSafeSessionRepository().saveFromJson(body);
            if (isVisible()) {
                dismissAllowingStateLoss();
            }
        }
        return openedTransaction;
    }

    /**
     * The SESSION value is a JSON string, not a nested map. The register name and demo flag are
     * copied beside it straight from the arguments, so this relies on arguments being present.
     */
    public HashMap<String, Object> buildSessionOpenMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(SESSION, buildSessionCreationJson());
        map.put(REGISTER_NAME, getArguments().getString(REGISTER_NAME));
        map.put(IS_DEMO, getArguments().getBoolean(IS_DEMO));
        return map;
    }

    /**
     * The SESSION_ID entry and the SESSION JSON always describe the repository's open session, and
     * sessionId only chooses which session's cash transactions are attached. Example: with open
     * session 7, sessionId -1 gives transactions of 7, while sessionId 3 gives id 7 and session
     * JSON for 7 but transactions of 3.
     */
    public HashMap<String, String> buildSessionCloseMapFor(int sessionId) {
        Session session = nullSafeSessionRepository().getOpenSession();
        HashMap<String, String> map = new HashMap<>();
        map.put(SESSION_ID, String.valueOf(session.getId()));
        // if we don't specifically need to close a certain session. We just close the open session
        if (sessionId == -1) {
            sessionId = session.getId();
        }
        map.put(CASH_TRANSACTION, buildCashTransactionInfoForSession(sessionId));
        map.put(SESSION, buildSessionCloseJson(session));
        return map;
    }

    /**
     * All cash transactions stored for that session are turned into one string by
     * TransactionMapper.
     */
    private String buildCashTransactionInfoForSession(int sessionId) {
        List<SessionCashTransaction> cashTransactions = nullSafeTransactionRepository().findAllForSession(sessionId);
        return new TransactionMapper().map(cashTransactions);
    }

    /**
     * Moves every cash transaction stored under the open session's id so that it belongs to
     * newSessionId.
     */
    public void replaceSessionIdForCashTransactions(int newSessionId) {
        nullSafeTransactionRepository().replaceSessionIdOfCashTransactions(nullSafeSessionRepository().getOpenSession().getId(), newSessionId);
    }

    public int getLocalSessionId() {
        return nullSafeSessionRepository().getOpenSession().getId();
    }

    public void setSessionListener(@NonNull SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /**
     * The amount key is the current transactionType, so a close dialog writes it under actualCash.
     * In auto mode the amount is the string "0" instead of the typed value. User, register and id
     * come from the stored session, because newInstance stores them in the arguments only for
     * opening.
     */
    private String buildSessionCloseJson(Session session) {
        HashMap<String, Object> sessionMap = new HashMap<>();
        sessionMap.put(transactionType, getArguments().getBoolean(IS_AUTO_MODE) ? "0" : String.valueOf(cashInHand.formattedCurrencyValue()));
        sessionMap.put(USER_NAME, session.getUserName());
        sessionMap.put(REGISTER_NAME, session.getRegisterName());
        sessionMap.put(SESSION_ID, session.getId());
        Map<String, Object> map = new HashMap<>();
        map.put(SESSION, sessionMap);
        return new Gson().toJson(map);
    }

    /**
     * In auto mode the amount is the number 0 rather than the typed value. The other fields come
     * from the arguments set by newInstance.
     */
    private String buildSessionCreationJson() {
        Map<String, Object> sessionMap = new HashMap<>();
        sessionMap.put(transactionType, getArguments().getBoolean(IS_AUTO_MODE) ? 0 : String.valueOf(cashInHand.formattedCurrencyValue()));
        sessionMap.put(USER_NAME, getArguments().getString(USER_NAME));
        sessionMap.put(REGISTER_NAME, getArguments().getString(REGISTER_NAME));
        sessionMap.put(IS_AUTO_MODE, getArguments().getBoolean(IS_AUTO_MODE));
        Map<String, Object> map = new HashMap<>();
        map.put(SESSION, sessionMap);
        return new Gson().toJson(map);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Refreshes the shared static context and takes the host as listener if it implements
        // SessionListener. Otherwise any listener already given through setSessionListener is
        // kept.
        SessionDialog.context = context;
        initializeSessionListener(context);
    }

    private void initializeSessionListener(Context context) {
        if (context instanceof SessionListener) {
            sessionListener = (SessionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this the listener stays null until onAttach, updateSession or setSessionListener
        // supplies one again.
        sessionListener = null;
    }

    private void disableOKButton() {
        okButton.setClickable(false);
    }

    public interface SessionListener {
        void onDialogDismiss();

        void onOpen(Map<String, Object> map);

        void onClose(Map<String, String> map);

        void notifyTransactionComplete(Session session);
    }

    @Override
    public boolean onCurrencyKeyboardDone() {
        // disableOKButton only toggles clickability, so this branch runs only while the button
        // is clickable.
        if (okButton.isClickable()) {
            // The done key goes through the same OK handler, so the empty-amount check and the
            // button disabling apply to it too.
            okButton.performClick();
            return false;
        } else {
            return true;
        }
    }
}
