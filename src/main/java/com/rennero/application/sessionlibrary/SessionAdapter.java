/*
 * Lists stored sessions in a RecyclerView and shows the chosen session's SessionDetail in the
 * session_detail container of the child fragment manager. The list is read from SessionRepository
 * at construction and again on reload. In landscape one selected row is tracked in selectedItems,
 * and rebinding that row is what loads its detail, so selectSession and onBindViewHolder work as a
 * pair. In portrait no row is marked selected; a click loads the detail directly and asks
 * SessionFragment to hide the list.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.application.sessionlibrary.repository.SessionRepository;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionViewHolder> {


    private static final String HIDE_SESSION_SUMMARY = "HIDSESUM";
    private List<Session> sessions;
    private SessionRepository sessionRepository;
    private FragmentManager childFragmentManager;
    private SessionFragment sessionFragment;
    /**
     * Holds at most one key, the selected adapter position, because selectSession clears it before
     * each put.
     */
    private SparseBooleanArray selectedItems;

    public SessionAdapter(Context context, FragmentManager childFragmentManager, SessionFragment sessionFragment) {
        SessionContext sessionContext = SessionContext.getInstance(context);
        this.sessionFragment = sessionFragment;
        sessionRepository = sessionContext.sessionRepository();
        sessions = sessionRepository.findAllSorted();
        this.childFragmentManager = childFragmentManager;
        selectedItems = new SparseBooleanArray();

        // A null result from the repository becomes an empty list, so getItemCount and get never
        // see null.
        if (sessions == null) {
            sessions = new ArrayList<>();
        }
    }

    public boolean isSessionOpen() {
        return sessionRepository.isSessionOpen();
    }

    /**
     * Moves the single selection. With row 2 selected and a click on row 5, it clears the map,
     * rebinds row 2 as unselected, stores 5 and rebinds row 5, whose bind then loads its detail.
     * Does nothing in portrait.
     */
    private void selectSession(int position) {

        if (sessionFragment.isPortrait) {
            return;
        }

        if (selectedItems.size() > 0) {
            int previousItem = selectedItems.keyAt(0);
            selectedItems.clear();
            notifyItemChanged(previousItem);
        }

        selectedItems.put(position, true);
        notifyItemChanged(position);
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_session, viewGroup, false);

        return new SessionViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SessionViewHolder holder, int position) {

        // The hide-summary switch is read on every bind, so a change shows on the next rebind.
        holder.setShouldHideSummary(sessionRepository.configurationSwitchValue(HIDE_SESSION_SUMMARY));
        holder.setSession(sessions.get(position));

        if (!sessionFragment.isPortrait) {
            boolean isSelected = false;

            if (selectedItems.size() > 0) {
                isSelected = selectedItems.get(position, false);
            }

            holder.setBackgroundState(isSelected);

            if (isSelected) {
                // A selection made by selectSession or selectFirstSession reaches the detail pane
                // through this rebind.
                loadSessionDetails(holder);
            }
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time rather than the one captured at bind.
                selectSession(holder.getAdapterPosition());
                boolean hideSessionSummary = sessionRepository.configurationSwitchValue(HIDE_SESSION_SUMMARY);
                boolean isOpen = Session.isOpen(sessions.get(holder.getAdapterPosition()));

                // In landscape the detail always loads. In portrait it loads, and the list is
                // hidden, only for an open session or when summaries are not hidden. A closed
                // session with hidden summaries therefore does nothing on a portrait click.
                if (isOpen || sessionFragment.isPortrait == false || hideSessionSummary == false) {
                    loadSessionDetails(holder);
                }
                if (sessionFragment.isPortrait && (isOpen || hideSessionSummary == false)) {
                    sessionFragment.hideSessionList();
                }
            }
        });
    }

    private void loadSessionDetails(SessionViewHolder holder) {
        SessionDetail sessionDetail = SessionDetail.newInstance(holder.getSession().getId());
        FragmentTransaction transaction = childFragmentManager.beginTransaction().replace(R.id.session_detail, sessionDetail);

        // commitNow puts the detail fragment in place before the click handler goes on to hide the
        // list. Landscape uses the asynchronous commit.
        if (sessionFragment.isPortrait) {
            transaction.commitNow();
        }
        else {
            transaction.commit();
        }
    }


    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public void reload() {
        // As in the constructor, a null result here is replaced with an empty list.
        sessions = sessionRepository.findAllSorted();
        if (sessions == null) {
            sessions = new ArrayList<>();
        }
        notifyDataSetChanged();
        selectFirstSession();
    }

    public void selectFirstSession() {

        // Only landscape keeps a selection, and an empty list has no row 0 to select.
        if (sessionFragment.isPortrait) {
            return;
        }

        if (getItemCount() > 0) {
            selectSession(0);
        }
    }
}
