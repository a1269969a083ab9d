/*
 * A dialog fragment that shows a heading, an optional message, an optional text field and zero,
 * one or two buttons, then reports the user's choice through a CompletionHandler. Builder collects
 * the options, and show() passes them to newInstance. newInstance stores them in the fragment's
 * arguments Bundle and stores the handler in a static field. onCreate reads the arguments back,
 * and onCreateView inflates the layout, fills the text field and wires the buttons. Clicks send
 * "okClicked", "cancelClicked" or the typed text to the handler. Because every instance shares the
 * static handler, the most recent newInstance call decides who receives results.
 */
package com.rennero.sellquick.atslibrary;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class CustomAlert extends DialogFragment {

    private String dialogHeading;
    private String dialogInfo;
    private String posButtonText;
    private String negButtonText;
    private int numberOfButtons;
    private Boolean withEditText;
    private String editTextHint;
    private EditText editText;
    private String editTextData;
    private boolean closeApplicationOnBackPressed;
    private boolean disableBackButton;

    /**
     * Static, so it survives a fragment being recreated from its arguments, but each newInstance
     * call replaces it for every alert, including ones already open.
     */
    public static CompletionHandler<String> handler;

    static CustomAlert newInstance(CompletionHandler<String> handler, String dialogHeading, String dialogInfo, int numberOfButtons, String posButtonText,
                                   String negButtonText, boolean withEditText, String editTextHint,
                                   Boolean closeApplicationOnBackPressed, Boolean disableBackButton, String editTextData) {
        CustomAlert customAlert = new CustomAlert();
        // A null handler is swapped for a no-op, so the click sites never find null after this
        // factory runs.
        CustomAlert.handler = handler == null ? new CompletionHandler<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        } : handler;
        // Options go in the arguments Bundle rather than straight into fields, so a recreated
        // fragment can read them again in onCreate.
        Bundle args = new Bundle();
        args.putString("setDialogHeading", dialogHeading);
        args.putString("setDialogInfo", dialogInfo);
        args.putInt("numberOfButtons", numberOfButtons);
        args.putString("posButtonText", posButtonText);
        args.putString("negButtonText", negButtonText);
        args.putBoolean("withEditText", withEditText);
        args.putString("editTextHint", editTextHint);
        args.putBoolean("closeApplicationOnBackPressed", closeApplicationOnBackPressed);
        args.putBoolean("disableBackButton", disableBackButton);
        args.putString("editTextData", editTextData);
        customAlert.setArguments(args);
        return customAlert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHeading = getArguments().getString("setDialogHeading");
        dialogInfo = getArguments().getString("setDialogInfo");
        // The default of 2 applies only when the key is absent. newInstance always writes the key,
        // and Builder leaves it at 0 unless setNumberOfButtons is called, which hides the button
        // row.
        numberOfButtons = getArguments().getInt("numberOfButtons", 2);
        posButtonText = getArguments().getString("posButtonText");
        negButtonText = getArguments().getString("negButtonText");
        withEditText = getArguments().getBoolean("withEditText");
        editTextHint = getArguments().getString("editTextHint");
        editTextData = getArguments().getString("editTextData");
        closeApplicationOnBackPressed = getArguments().getBoolean("closeApplicationOnBackPressed");
        disableBackButton = getArguments().getBoolean("disableBackButton");
        // Removes the title bar so the layout's own heading view is the only title shown.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setCancelable(false) blocks dismissal by back press and outside touch, so onCancel, and
        // the finish() inside it, cannot run while this flag is set.
        if (disableBackButton) {
            setCancelable(false);
        }
        View view = inflater.inflate(R.layout.custom_alert, container, false);
        TextView heading = view.findViewById(R.id.dialog_heading);
        heading.setText(dialogHeading);

        TextView dialog_info = view.findViewById(R.id.dialog_info);
        dialog_info.setText(dialogInfo);
        // editText has to be looked up before initializeEditText, which reads and configures it.
        editText = view.findViewById(R.id.edit_text_field);
        initializeEditText();
        // When the message text equals the empty string, the info view is removed and the heading
        // gets 20 px of bottom padding instead of 10.
        if (dialog_info.getText().equals("")) {
            heading.setPadding(10, 10, 10, 20);
            dialog_info.setVisibility(View.GONE);
        }

        initializeButtons(view);
        return view;
    }

    private void initializeButtons(View view) {
        Button ok = view.findViewById(R.id.dialog_ok);
        ok.setText(posButtonText);
        View cancel = view.findViewById(R.id.dialog_cancel);
        // 0 hides the whole button row, OK included; 1 keeps only the positive button; any other
        // value, such as 2, 3 or a negative number, shows both buttons.
        if (numberOfButtons == 0) {
            LinearLayout linearLayout = view.findViewById(R.id.buttonLayout);
            linearLayout.setVisibility(View.GONE);
        } else if (numberOfButtons == 1) {
            cancel.setVisibility(View.GONE);
        } else {
            ((Button) cancel).setText(negButtonText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the handler runs, so the handler's work
                    // happens after the dialog has closed.
                    dismiss();
                    if (handler != null) handler.onSuccess("cancelClicked");
                }
            });
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPositiveButtonListener();
            }
        });

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs after a back press or outside touch on a cancelable dialog. With
        // closeApplicationOnBackPressed set, it finishes the host activity; the handler gets no
        // call on this path.
        if (closeApplicationOnBackPressed) {
            getActivity().finish();
        }
    }

    private void getPositiveButtonListener() {
        // With a text field, OK does nothing while the field is empty: the dialog stays open and
        // the handler is not called until some text is entered.
        if (withEditText) {
            if (!TextUtils.isEmpty(editText.getText())) {
                dismiss();
                if (handler != null) handler.onSuccess(editText.getText().toString());
            }
        } else {
            dismiss();
            if (handler != null) handler.onSuccess("okClicked");
        }
    }

    private void initializeEditText() {
        if (withEditText) {
            editText.setVisibility(View.VISIBLE);
            // Full width with weight 1.0, which takes effect only inside a LinearLayout parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            editText.setLayoutParams(params);
            editText.setHint(editTextHint);
            // Prefills the field with editTextData, so OK succeeds at once when that data is not
            // empty.
            editText.setText(editTextData);
        } else {
            editText.setVisibility(View.GONE);
        }
    }

    /**
     * Collects options with chained setters. The edit-text, close-on-back and disable-back flags
     * start false, and the button count starts at 0.
     */
    public static class Builder {

        private Context mContext;
        private String heading;
        private String dialogInfo;
        private String posButtonText;
        private String negButtonText;
        private int numberOfButtons;
        private boolean withEditText = false;
        private String editTextHint;
        private String editTextData;
        private Boolean closeApplicationOnBackPressed = false;
        private Boolean disableBackButton = false;

        private CompletionHandler<String> handler;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCompletionHandler(CompletionHandler<String> completionHandler) {
            this.handler = completionHandler;
            return this;
        }

        public Builder setDialogHeading(String dialogHeading) {
            this.heading = dialogHeading;
            return this;
        }

        public Builder setDialogInfo(String dialogInfo) {
            this.dialogInfo = dialogInfo;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.posButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negButtonText = negativeButtonText;
            return this;
        }

        public Builder setNumberOfButtons(int numberOfButtons) {
            this.numberOfButtons = numberOfButtons;
            return this;
        }

        public Builder setWithEditText(Boolean withEditText) {
            this.withEditText = withEditText;
            return this;
        }

        public Builder setEditTextHint(String editTextHint) {
            this.editTextHint = editTextHint;
            return this;
        }

        public Builder setEditTextData(String data) {
            this.editTextData = data;
            return this;
        }

        public Builder setCloseApplicationOnBackPressed(Boolean closeApplicationOnBackPressed) {

            this.closeApplicationOnBackPressed = closeApplicationOnBackPressed;
            return this;
        }

        public Builder setDisableBackButton(Boolean disableBackButton) {

            this.disableBackButton = disableBackButton;
            return this;
        }

        /**
         * Only creates the fragment. Nothing appears until the caller shows it, for example
         * through a FragmentManager.
         */
        public CustomAlert show() {
            return CustomAlert.newInstance(handler, heading, dialogInfo, numberOfButtons, posButtonText, negButtonText, withEditText, editTextHint, closeApplicationOnBackPressed, disableBackButton, editTextData);
        }
    }
}
