/*
 * Lists the cash transactions of one session, showing the type, amount and remarks in each row. It
 * creates its own CashTransactionRepository and loads the session's transactions in the
 * constructor. reload queries again with the same session id and tells the list to redraw.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennero.application.sessionlibrary.repository.CashTransactionRepository;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;

import java.util.List;

class TransactionAdapter extends BaseAdapter {

    private Context context;
    private List<SessionCashTransaction> transactions;
    private CashTransactionRepository transactionRepository;
    /**
     * Fixed at construction, so reload always queries this id.
     */
    private int sessionId;

    @Override
    public int getCount() {
        return transactions.size();
    }

    @Override
    public Object getItem(int i) {
        return transactions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public TransactionAdapter(Context context, int sessionId){
        this.context = context;
        this.sessionId = sessionId;
        this.transactionRepository = new CashTransactionRepository(context);
        // The constructor runs a repository query, and getCount reads the list it returns.
        this.transactions = transactionRepository.findAllForSession(sessionId);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SessionCashTransaction sessionCashTransaction = transactions.get(i);
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //created to be able to reuse rather than repeatedly create to reduce the time required to render UI
        if (view == null) {
            view = inflator.inflate(R.layout.transaction_history_line_item, viewGroup, false);
        }
        TextView transactionType = (TextView) view.findViewById(R.id.transaction_type);
        TextView transactionAmount = (TextView) view.findViewById(R.id.transaction_amount);
        TextView transactionReason = (TextView) view.findViewById(R.id.transaction_reason);

        transactionType.setText(sessionCashTransaction.getType());
        // The amount is converted to double for the formatter, so it must be non-null.
        transactionAmount.setText(GftCurrencyFormatter.format(sessionCashTransaction.getAmount().doubleValue()));
        transactionReason.setText(sessionCashTransaction.getRemarks());
        return view;
    }

    public void reload() {

        // Replaces the list with a fresh query, so transactions saved or moved since construction
        // show up after the notify.
        this.transactions = transactionRepository.findAllForSession(sessionId);
        notifyDataSetChanged();
    }
}
