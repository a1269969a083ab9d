/*
 * Shows print profiles as selectable cards, each with an image loaded from the app's assets, a
 * name and a radio button. The chosen profile id is stored in CommonClientPreference under
 * PRINT_PROFILE_ID. Each bind compares the row's profile id with the stored one to decide whether
 * the radio button is checked and the card border drawn. A tap stores the row's id and rebinds
 * both the old and new selected rows. A long press opens PrintDesignActivity for a result, passing
 * the row's image name, profile name and id.
 */
package com.rennero.commonclient.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.PrintDesignActivity;
import com.rennero.commonclient.helpers.PrintToolHelper;
import com.rennero.commonclient.preference.CommonClientPreference;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class PrintDesignAdapter extends RecyclerView.Adapter<PrintDesignAdapter.ViewHolder> {
    /**
     * Intent extra keys for PrintDesignActivity; PRINT_PROFILE_ID is also the preference key that
     * holds the selected profile id.
     */
    public static final String PRINT_DESIGN_IMAGE_NAME = "PRINT_DESIGN_IMAGE_NAME";
    public static final String PRINT_PROFILE_NAME = "PRINT_PROFILE_NAME";
    public static final String PRINT_PROFILE_ID = "PRINT_PROFILE_ID";
    private Activity context;
    private List<PrintToolHelper.PrintProfileModal> printProfiles ;
    /**
     * Position of the row currently shown as selected. Binding sets it when a row matches the
     * stored id, and clicks set it, so the previous selection can be rebound and unchecked.
     */
    private int lastSelectedPosition=0;
    private AppContext appContext;
    private Integer selectedPrintProfileId;


    public PrintDesignAdapter(Activity context, List<PrintToolHelper.PrintProfileModal> printProfiles) {
        this.context = context;
        this.printProfiles = printProfiles;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.print_profile_card,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Kept on the holder so the click and long-click handlers use the id of the row this
        // holder last bound.
        holder.profileId = printProfiles.get(position).getProfileId();
        String assetImageName =printProfiles.get(position).getImageName();
        Glide.with(context).load(Uri.parse("file:///android_asset/" + assetImageName)).into(holder.imageView);
        holder.description.setText(printProfiles.get(position).getProfileName());

         Integer.valueOf(printProfiles.get(lastSelectedPosition).getProfileId());
         appContext=AppContext.instance(context);

        // When no id has been stored yet, the default id is 4 or 1 depending on the listener's
        // flag, so that default profile appears selected on first display.
        boolean checked;
        if( appContext.commonClientController().getCommonClientListener().isZoho())
        {
         checked=CommonClientPreference.INSTANCE.getInteger(appContext.applicationContext(), PRINT_PROFILE_ID,4)==holder.profileId;
        }
        else
        {
             checked=CommonClientPreference.INSTANCE.getInteger(appContext.applicationContext(), PRINT_PROFILE_ID,1)==holder.profileId;
        }
       // Recording the matching position here lets the next tap refresh this row so it unchecks.
       if(checked)
       {
           lastSelectedPosition=position;
           checkButtonStateChange(holder,true);
       }
       else
       {
            checkButtonStateChange(holder,false);
       }
    }


    @Override
    public int getItemCount() {
        return printProfiles.size();
    }
     class  ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private RadioButton radioButton;
        private TextView description;
        private  MaterialCardView printCard;
        private Integer profileId;
         ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView);
            radioButton=itemView.findViewById(R.id.radio_button);
            description=itemView.findViewById(R.id.description);
            printCard=itemView.findViewById(R.id.print_card);
            appContext=AppContext.instance(context);

             // Uses getAdapterPosition so the extras come from the row's current position in the
             // list; the result returns to the hosting activity with request code 0. Returning
             // false leaves the long press unconsumed.
             printCard.setOnLongClickListener(v -> {
                Intent intent=new Intent(context, PrintDesignActivity.class);
                intent.putExtra(PRINT_DESIGN_IMAGE_NAME,printProfiles.get(getAdapterPosition()).getImageName());
                intent.putExtra(PRINT_PROFILE_NAME,printProfiles.get(getAdapterPosition()).getProfileName());
                intent.putExtra(PRINT_PROFILE_ID,profileId);
                context.startActivityForResult(intent,0);
                return false;
            });
             printCard.setOnClickListener(v -> {
                 if(lastSelectedPosition == getAdapterPosition())
                 {
                    radioButton.setChecked(true);
                 }
                 // The id is stored before the rows are rebound, so each rebind compares against
                 // the new selection. Example: row 0 selected, tap row 2: row 2's id is saved, row
                 // 0 rebinds and unchecks, lastSelectedPosition becomes 2, row 2 rebinds and
                 // checks.
                 CommonClientPreference.INSTANCE.putInteger(appContext.applicationContext(), PRINT_PROFILE_ID, profileId);
                notifyItemChanged(lastSelectedPosition);
                lastSelectedPosition=getAdapterPosition();
                 notifyItemChanged(lastSelectedPosition);
            });
        }
    }

    /**
     * Keeps the radio button and the card border in step so both always show the same selection
     * state.
     */
    private void checkButtonStateChange(@NonNull ViewHolder holder, Boolean checked){
        holder.radioButton.setChecked(checked);
        setCardViewStroke(holder,checked);
    }

    /**
     * A stroke width of 3 pixels outlines the selected card; 0 removes the border.
     */
    private void setCardViewStroke(@NonNull ViewHolder holder,Boolean checked){
         if(checked){
            holder.printCard.setStrokeWidth(3);
        }else {
            holder.printCard.setStrokeWidth(0);

        }
    }

}
