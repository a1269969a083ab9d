/*
 * Shows the list of sessions in a RecyclerView, with one button that opens or closes a session
 * depending on whether SessionAdapter reports an open session. The host Activity must implement
 * SessionActionListener, and onAttach throws otherwise. That listener receives the button's open
 * and close requests, the options menu to hide, and the signal to enable home-up when the list is
 * hidden. With the isPortrait argument the list pane is shown alone, and hideSessionList swaps it
 * for the detail pane. reload refreshes the adapter and then the button's text and handler.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.library.BaseFragment;

import java.io.Serializable;

public class SessionFragment extends BaseFragment {

    private LinearLayout sessionLeftView;
    private FrameLayout sessionRightView;
    private Button sessionTogglerBtn;

    public interface SessionActionListener extends Serializable {
        void closeSession();

        void openSession();

        void setSessionHomeUpAsEnabled();

        void hideMenu(Menu menu);
    }

    private SessionAdapter adapter;
    private Context context;
    private SessionActionListener sessionActionListener;
    /**
     * Set from the isPortrait argument in onViewCreated, and false when the fragment has no
     * arguments.
     */
    boolean isPortrait = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session_list, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Sessions");
        setHasOptionsMenu(true);
        // The adapter is built before the toggler because setting the toggler's text asks the
        // adapter whether a session is open.
        buildSessionsAdapter(view);
        buildSessionToggler(view);
        setDefaultClickListener(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two panes are looked up here, so hideSessionList depends on onViewCreated having
        // run.
        initializePortrait(view);
    }

    private void initializePortrait(View view) {
        sessionLeftView = (LinearLayout) view.findViewById(R.id.session_left_view);
        sessionRightView = (FrameLayout) view.findViewById(R.id.session_detail);
        isPortrait = getArguments() != null && getArguments().getBoolean("isPortrait");
        if (isPortrait) {
            super.initializePortraitViews(sessionLeftView, sessionRightView);
            sessionLeftView.setVisibility(View.VISIBLE);
            sessionRightView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a no-op click listener on the session container.
     *
     * @param view View
     */
    public void setDefaultClickListener(View view) {
        // Giving the container a click listener makes it consume taps, so they do not fall through
        // to views underneath.
        View containerLayout = view.findViewById(R.id.session_container);
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The listener is null before attach and after detach, and then the menu is left
        // unchanged.
        if (sessionActionListener != null) {
            sessionActionListener.hideMenu(menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Re-running setSessionTogglerListener updates the button text to the adapter's new open state
     * as well as resetting its handler.
     */
    public void reload() {
        adapter.reload();
        setSessionTogglerListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selection is redone on every resume, using the adapter built in onCreateView.
        adapter.selectFirstSession();
    }

    private void setSessionTogglerText() {
        // Skipped when the fragment is not added, so a reload arriving after removal leaves the
        // button unchanged.
        if (!isAdded()) {
            return;
        }
        if (adapter.isSessionOpen()) {
            sessionTogglerBtn.setText(fetchString(R.string.close_session));
        } else {
            sessionTogglerBtn.setText(fetchString(R.string.create_session));
        }
    }

    private void buildSessionsAdapter(View view) {
        View recyclerView = view.findViewById(R.id.sessions);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView myRecyclerView = (RecyclerView) recyclerView;
            myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is stored in the field as it is attached, and reload, onResume and the
            // toggler all read that field.
            myRecyclerView.setAdapter(adapter = new SessionAdapter(getActivity(), getChildFragmentManager(), this));
        }
    }


    /**
     * Meant for portrait mode: swaps the list pane for the detail pane and lets the host show the
     * up button. It relies on the panes found in initializePortrait.
     */
    public void hideSessionList() {
        sessionLeftView.setVisibility(View.GONE);
        sessionRightView.setVisibility(View.VISIBLE);
        sessionActionListener.setSessionHomeUpAsEnabled();
    }

    private void buildSessionToggler(View view) {
        sessionTogglerBtn = (Button) view.findViewById(R.id.create_session_btn);
        setSessionTogglerListener();
    }

    private void setSessionTogglerListener() {
        if (sessionTogglerBtn != null) {
            setSessionTogglerText();
            sessionTogglerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The open state is checked at click time, so the action follows the adapter
                    // even if the button text has not been refreshed yet.
                    if (adapter.isSessionOpen()) {
                        sessionActionListener.closeSession();
                    } else {
                        sessionActionListener.openSession();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SessionActionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement SessionActionListener");
        }
        sessionActionListener = (SessionActionListener) context;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sessionActionListener = null;
    }
}
