/*
 * Holds the views of one session row in a RecyclerView and fills them from a Session. setSession
 * shows the lowercased user name and the start time. An open session then gets an Open marker with
 * its opening cash, and a closed one its end time with its actual cash. setShouldHideSummary must
 * be called before setSession, because the flag is read only while a closed session is bound.
 */
package com.rennero.application.sessionlibrary;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;

public class SessionViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    public TextView sessionUsername;
    private TextView recentCashPosted;
    private TextView sessionOpeningTime;
    private TextView sessionClosingTime;
    private View sessionBackground;
    private Session session;
    private boolean shouldHideSummary;

    public SessionViewHolder(View view) {
        super(view);
        shouldHideSummary = false;
        mView = view;
        sessionBackground = view.findViewById(R.id.session_item);
        sessionUsername = (TextView) view.findViewById(R.id.session_username);
        recentCashPosted = (TextView) view.findViewById(R.id.recent_cash_posted);
        sessionOpeningTime = (TextView) view.findViewById(R.id.session_opening_time);
        sessionClosingTime = (TextView) view.findViewById(R.id.session_closing_time);
    }

    public Session getSession() {
        return session;
    }

    /**
     * Toggles the selected state of the row background, so a state-aware background can mark the
     * chosen session.
     */
    public void setBackgroundState(boolean state) {
        sessionBackground.setSelected(state);
    }

    public void setShouldHideSummary(Boolean shouldHideSummary) {
        this.shouldHideSummary = shouldHideSummary;
    }

    public void setSession(Session session) {
        this.session = session;
        recentCashPosted.setVisibility(View.VISIBLE);
        // The user name must be non-null, since toLowerCase is called on it.
        sessionUsername.setText(session.getUserName().toLowerCase());
        String formattedDate = GftDateTimeFormatter.formatGivenDateForPattern(session.getStartTime(), "hh:mm:ss aaa");
        // The trailing dash is completed by the closing-time text set below.
        sessionOpeningTime.setText(formattedDate + " - ");
        if (Session.isOpen(session)) {
            // Open sessions have no end time, so the closing slot shows a green Open marker and
            // the amount shown is the opening cash.
            sessionClosingTime.setText(Html.fromHtml("<font color=" + ContextCompat.getColor(mView.getContext(),
                    R.color.session_green) + "> Open </font> "));
            String openingCash = GftCurrencyFormatter.format(String.valueOf(session.getOpeningCash()));
            recentCashPosted.setText(openingCash);
        } else {
            String closingTime = GftDateTimeFormatter.formatGivenDateForPattern(session.getEndTime(), "hh:mm:ss aaa");
            sessionClosingTime.setText(closingTime);
            String actualCash = GftCurrencyFormatter.format(String.valueOf(session.getActualCash()));
            recentCashPosted.setText(actualCash);
            // Visibility is reset to VISIBLE on each bind and only set to INVISIBLE here, so a
            // recycled holder does not keep a hidden amount.
            if (shouldHideSummary) {
                recentCashPosted.setVisibility(View.INVISIBLE);
            }
        }
    }


}
