/*
 * Feeds a list of SummaryLineItem rows to a list view, each row showing a name and a
 * currency-formatted value. Flags on each item decide whether the value is coloured by its sign
 * and whether the name is swapped for the excess label when the value is zero or above. Rows are
 * recycled, so every bind sets the text again.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;

import java.util.List;

public class SessionSummaryAdapter extends BaseAdapter {

    private Context context;
    private List<SummaryLineItem> sessionSummaryList;

    @Override
    public int getCount() {
        return sessionSummaryList.size();
    }

    public SessionSummaryAdapter(Context context, List<SummaryLineItem> sessionSummaryList){
        this.context = context;
        this.sessionSummaryList = sessionSummaryList;
    }
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SummaryLineItem summaryLineItem = sessionSummaryList.get(i);
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //created to be able to reuse rather than repeatedly create to reduce the time required to render UI
        if (view == null) {
            view = inflator.inflate(R.layout.session_summary_item, viewGroup, false);
        }
        TextView fieldName = (TextView) view.findViewById(R.id.payment_name);
        TextView fieldValue = (TextView) view.findViewById(R.id.payment_sales);
        fieldName.setText(summaryLineItem.getFieldName());
        Double summaryValue = summaryLineItem.getFieldValue();
        // A null value is shown as zero. The colour and label rules below also treat null as zero.
        String formattedString = GftCurrencyFormatter.format(String.valueOf(summaryValue != null ? summaryValue : 0.0));
        fieldValue.setText(formattedString);
        applyTextColorBasedOnValue(summaryLineItem, summaryValue, fieldValue);
        replaceLabel(summaryLineItem, summaryValue, fieldName);
        return view;
    }

    private void applyTextColorBasedOnValue(SummaryLineItem summaryLineItem, Double summaryValue, TextView fieldValue) {
        // Only items with the colour flag set are recoloured. Negative values use the negative
        // colour, while zero and null use the positive one. Example: -5.0 gets the negative colour
        // and 0.0 the positive one.
        if(summaryLineItem.shouldChangeValueColor()){
            if (summaryValue != null && summaryValue < 0) {
                fieldValue.setTextColor(context.getResources().getColor(summaryLineItem.getNegativeColour()));
            } else {
                fieldValue.setTextColor(context.getResources().getColor(summaryLineItem.getPositiveColour()));
            }
        }
    }

    private void replaceLabel(SummaryLineItem summaryLineItem, Double summaryValue, TextView fieldName) {
        // Any non-empty replaceNameWith turns on replacement. The label shown then always comes
        // from R.string.excess, and only for a null or non-negative value. Example: 12.0 shows the
        // excess label, and -3.0 keeps the field name.
        if(!summaryLineItem.getReplaceNameWith().equals("")){
            if(summaryValue == null || summaryValue >= 0) {
                fieldName.setText(R.string.excess);
            }
        }
    }
}
