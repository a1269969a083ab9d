// Stand-in for material-dialogs (com.afollestad.material-dialogs:core 0.9.x), whose published
// build needs the pre-AndroidX support library. Only the members SellQuick calls: a plain dialog
// built in code with a title, a text, an optional input field, an optional list (single or multiple
// choice) and up to two buttons, calling back the same way as the library.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    private final Builder builder;
    private final View view;
    private final Button positiveButton;
    private final Button negativeButton;
    private final TextView contentView;
    private EditText inputEditText;
    private View customView;
    private int selectedIndex;
    private final TreeSet<Integer> selectedIndices = new TreeSet<>();

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setText(builder.title);
        titleView.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setText(builder.content);
        contentView.setVisibility(builder.content == null ? View.GONE : View.VISIBLE);
        root.addView(contentView);

        if (builder.inputCallback != null) {
            inputEditText = new EditText(context);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            inputEditText.setInputType(builder.inputType);
            if (builder.inputMaxLength > 0) {
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.inputMaxLength)});
            }
            root.addView(inputEditText);
        }

        if (builder.items != null) {
            root.addView(buildList(context));
        }

        if (builder.customViewRes != 0) {
            customView = android.view.LayoutInflater.from(context).inflate(builder.customViewRes, root, false);
            if (builder.customViewScrolls) {
                android.widget.ScrollView scroll = new android.widget.ScrollView(context);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(android.view.Gravity.END);
        negativeButton = makeButton(context, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
        positiveButton = makeButton(context, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);

        view = root;
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    private View buildList(Context context) {
        ScrollView scrollView = new ScrollView(context);
        // With neither choice callback set, this stub still builds radio buttons, whereas the
        // library shows a plain list for items without a choice callback.
        if (builder.singleChoiceCallback != null || builder.multiChoiceCallback == null) {
            RadioGroup group = new RadioGroup(context);
            selectedIndex = builder.selectedIndex;
            for (int i = 0; i < builder.items.size(); i++) {
                final int which = i;
                final RadioButton button = new RadioButton(context);
                button.setId(View.generateViewId());
                button.setText(builder.items.get(i));
                button.setChecked(i == selectedIndex);
                button.setOnClickListener(v -> {
                    selectedIndex = which;
                    // Without a positive button the choice is the answer itself.
                    if (builder.positiveText == null) {
                        notifySingleChoice(button);
                    }
                });
                group.addView(button);
            }
            scrollView.addView(group);
        } else {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            if (builder.selectedIndices != null) selectedIndices.addAll(Arrays.asList(builder.selectedIndices));
            for (int i = 0; i < builder.items.size(); i++) {
                final int which = i;
                CheckBox box = new CheckBox(context);
                box.setText(builder.items.get(i));
                box.setChecked(selectedIndices.contains(i));
                box.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> {
                    if (checked) selectedIndices.add(which); else selectedIndices.remove(which);
                });
                list.addView(box);
            }
            scrollView.addView(list);
        }
        return scrollView;
    }

    private boolean notifySingleChoice(View itemView) {
        if (builder.singleChoiceCallback == null) return true;
        CharSequence text = selectedIndex >= 0 && selectedIndex < builder.items.size() ? builder.items.get(selectedIndex) : null;
        boolean accepted = builder.singleChoiceCallback.onSelection(this, itemView, selectedIndex, text);
        if (accepted && builder.autoDismiss && builder.positiveText == null) dismiss();
        return accepted;
    }

    private Button makeButton(Context context, CharSequence text, ColorStateList color, final DialogAction action) {
        Button button = new Button(context, null, android.R.attr.buttonBarButtonStyle);
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (color != null) button.setTextColor(color);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(v -> onButtonClicked(action));
        return button;
    }

    private void onButtonClicked(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            if (builder.items != null && builder.singleChoiceCallback != null && !notifySingleChoice(positiveButton)) {
                return;
            }
            if (builder.multiChoiceCallback != null) {
                Integer[] which = selectedIndices.toArray(new Integer[0]);
                CharSequence[] texts = new CharSequence[which.length];
                for (int i = 0; i < which.length; i++) texts[i] = builder.items.get(which[i]);
                if (!builder.multiChoiceCallback.onSelection(this, which, texts)) return;
            }
            if (builder.inputCallback != null) {
                builder.inputCallback.onInput(this, inputEditText.getText());
            }
            if (builder.onPositive != null) builder.onPositive.onClick(this, action);
        } else if (action == DialogAction.NEGATIVE && builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
        if (builder.onAny != null) builder.onAny.onClick(this, action);
        if (builder.autoDismiss) dismiss();
    }

    /**
     * NEUTRAL gets the positive button here because this stub builds no neutral button, whereas
     * the library returns its own neutral button.
     */
    public final Button getActionButton(@NonNull DialogAction which) {
        return which == DialogAction.NEGATIVE ? negativeButton : positiveButton;
    }

    public final View getView() {
        return view;
    }

    public final View getCustomView() {
        return customView;
    }

    public final EditText getInputEditText() {
        return inputEditText;
    }

    public final Builder getBuilder() {
        return builder;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Integer[] getSelectedIndices() {
        return selectedIndices.toArray(new Integer[0]);
    }

    public final void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected ColorStateList positiveColor;
        protected ColorStateList negativeColor;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected SingleButtonCallback onAny;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;
        protected List<CharSequence> items;
        protected int selectedIndex = -1;
        protected Integer[] selectedIndices;
        protected ListCallbackSingleChoice singleChoiceCallback;
        protected ListCallbackMultiChoice multiChoiceCallback;
        protected InputCallback inputCallback;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        /**
         * Stored but never read in this stub, so the positive button stays enabled on empty input;
         * the library disables it while the field is empty when this is false.
         */
        protected boolean inputAllowEmpty = true;
        protected int inputType = InputType.TYPE_CLASS_TEXT;
        protected int inputMaxLength = -1;
        protected int customViewRes;
        protected boolean customViewScrolls;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@StringRes int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(@NonNull Collection collection) {
            this.items = new ArrayList<>();
            for (Object item : collection) this.items.add(String.valueOf(item));
            return this;
        }

        public Builder items(@NonNull CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, @NonNull ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, @NonNull ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(@NonNull CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(@StringRes int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(@NonNull CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder positiveColorRes(@ColorRes int colorRes) {
            this.positiveColor = ContextCompat.getColorStateList(context, colorRes);
            return this;
        }

        public Builder negativeColorRes(@ColorRes int colorRes) {
            this.negativeColor = ContextCompat.getColorStateList(context, colorRes);
            return this;
        }

        /**
         * The colour of the input field and the list's check marks; the plain views here keep the
         * theme's.
         */
        public Builder widgetColorRes(@ColorRes int colorRes) {
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onAny(@NonNull SingleButtonCallback callback) {
            this.onAny = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, @NonNull InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder input(@StringRes int hint, @StringRes int prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            return input(hint == 0 ? null : context.getText(hint), prefill == 0 ? null : context.getText(prefill), allowEmptyInput, callback);
        }

        public Builder input(@StringRes int hint, @StringRes int prefill, @NonNull InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        /**
         * Here minLength is dropped and maxLength becomes a hard LengthFilter on the field. The
         * library keeps both, shows a length counter and disables the positive button while the
         * text is out of range, without capping typing.
         */
        public Builder inputRange(int minLength, int maxLength) {
            this.inputMaxLength = maxLength;
            return this;
        }

        public Builder customView(@LayoutRes int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.customViewScrolls = wrapInScrollView;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
