/*
 * Shows the successful vendor payment logs in a RecyclerView, or shows a "no records" text when
 * there are none. The payment list is loaded once in onCreate through initialize, before
 * onCreateView decides which view to show, so the screen reflects the data at creation time.
 * onAttach stores the host activity as the listener, and onCreateView passes that listener to the
 * adapter. onDestroy unbinds the payment connection service through the activity. updateListItem
 * forwards a flag to the adapter's button state.
 */
package com.rennero.commonclient.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.androiddomain.repository.CompletedPaymentsRepository;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.VoidPaymentRecyclerViewAdapter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment;
import com.rennero.sellquick.tenderlibrary.payconnect.PayConnect;

import java.util.List;

/**
 * A fragment representing a list of completed vendor payments.

 * Activities containing this fragment MUST implement the {@link TransactionHistoryListener}
 * interface.
 */
public class VoidPaymentFragment extends Fragment {

    private CompletedPaymentsRepository paymentsRepository;
    private TransactionHistoryListener mListener;
    /**
     * Set only in onCreateView when the list is non-empty and refund_list is a RecyclerView;
     * updateListItem depends on it being set.
     */
    private VoidPaymentRecyclerViewAdapter adapter;
    private PayConnect payConnect;
    private List<CompletedPayment> completedPayments;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public VoidPaymentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available here because onAttach runs before onCreate.
        initialize();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu while this fragment has set
        // setHasOptionsMenu(true).
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initialize(){
        // The AppContext singleton is obtained with the application context, not the activity.
        final AppContext appContext = AppContext.instance(getActivity().getApplicationContext());
        paymentsRepository = appContext.domainContext().completedPaymentsRepository();
        // This snapshot is not reloaded later in this class, so payments completed afterwards do
        // not appear until the fragment is created again.
        completedPayments = paymentsRepository.findAllSuccessfulVendorPaymentLogs();
        // Kept so that onDestroy can unbind the same PayConnect's service connection.
        payConnect = appContext.tenderController().payConnect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voidpayment_list, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Transaction History");
        setHasOptionsMenu(true);
        // An empty list leaves the RecyclerView without an adapter and shows the no_records text
        // instead.
        if (completedPayments.size() > 0) {
            // Set the adapter
            View refundList = view.findViewById(R.id.refund_list);
            // If refund_list is not a RecyclerView, no adapter is created and adapter stays null.
            if (refundList instanceof RecyclerView) {
                Context context = view.getContext();
                RecyclerView recyclerView = (RecyclerView) refundList;
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // mListener was set in onAttach, which always runs before onCreateView, so the
                // adapter receives the host activity.
                adapter = new VoidPaymentRecyclerViewAdapter(paymentsRepository, completedPayments, mListener , getActivity());
                recyclerView.setAdapter(adapter);
            }
        } else {
            TextView noRecordsError = view.findViewById(R.id.no_records);
            noRecordsError.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the listener, instead of failing later on a
        // click.
        if (context instanceof TransactionHistoryListener) {
            mListener = (TransactionHistoryListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransactionHistoryListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's reference to the activity once it is detached.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface TransactionHistoryListener {
        void onPaymentActionClicked(int commentsMessage, int paymentType, Bundle paymentComments);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding uses getActivity, so it relies on the fragment still being attached when
        // onDestroy runs.
        payConnect.unbindServiceConnection(getActivity());
    }


    /**
     * Passes isData straight to the adapter, which must already exist.
     */
    public void updateListItem(boolean isData){
        adapter.updateButtonState(isData);
    }
}
