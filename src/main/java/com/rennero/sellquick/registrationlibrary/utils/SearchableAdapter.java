/*
 * Shows a list of strings in a RecyclerView, narrows it to the items that contain a typed query,
 * and passes the tapped string to a listener. originalList holds every item and is never modified
 * here. filteredList is what rows, counts and clicks read, and only publishResults replaces it.
 */
package com.rennero.sellquick.registrationlibrary.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennero.sellquick.registrationlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SearchableAdapter extends RecyclerView.Adapter<SearchableAdapter.ViewHolder> implements Filterable {
    private List<String> originalList;
    private List<String> filteredList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public SearchableAdapter(List<String> originalList, OnItemClickListener listener) {
        this.originalList = originalList;
        // A separate copy, so later swaps of filteredList leave the caller's list alone; until a
        // filter runs, every item is shown.
        this.filteredList = new ArrayList<>(originalList);
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;

        public ViewHolder(View view) {
            super(view);
            itemText = view.findViewById(android.R.id.text1);
            // The string is read from filteredList at tap time, so it is the item shown at that
            // position after the latest filter.
            view.setOnClickListener(v -> listener.onItemClick(filteredList.get(getAdapterPosition())));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemText.setText(filteredList.get(position));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // This local hides the field, so the new list is built apart from the one on
                // screen, which changes only in publishResults.
                List<String> filteredList;

                // A null or empty query yields a fresh copy of all items; otherwise matching
                // ignores case, so "ban" keeps "Bangalore" and "Urban" but drops "Delhi".
                if (charSequence == null || charSequence.length() == 0) {
                    filteredList = new ArrayList<>(originalList);
                } else {
                    filteredList = new ArrayList<>();
                    for (String item : originalList) {
                        if (item.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Swaps in the list built by performFiltering and redraws every row, since no
                // per-item changes are worked out.
                filteredList = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
