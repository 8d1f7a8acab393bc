/*
 * Fills each notorious-offender row from a list of notorias_get_set records. Binding writes four
 * label-value lines (station, name with address, short name and gunha register number) and hides
 * the fifth. A tap starts Mcr_check_Activity with the register number as "number" and the
 * notorious record id as "id".
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.MainActivity;
import com.ralnevio.surakshit_safar.Mcr_check_Activity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.notorias_get_set;

import java.util.ArrayList;

/**
 * Lists notorious offenders in the row_mcr_search layout; tapping a row opens Mcr_check_Activity for
 * the record (kind "10").
 */
public class notorias_Adapter extends RecyclerView.Adapter<notorias_Adapter.ViewHolder> {

    /**
     * Static, so the newest adapter's list is the one every instance reads. It must be non-null
     * for getItemCount.
     */
    public static ArrayList<notorias_get_set> item_list_add_contact;
    private Context mContext;

    public notorias_Adapter(@NonNull Context context, ArrayList<notorias_get_set> item_contact_list) {
        mContext = context;
        item_list_add_contact = item_contact_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the shared five-line search row, of which four lines are filled here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcr_search, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Each line pairs a label from string resources in MainActivity.main_color with the value
        // in MainActivity.sub_color. A null value is joined in as "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        // Name and address come from one combined field, so they share a single line.
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getAropiName_Address() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.short_name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getShortName() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.guna_number) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getGunhaRegisterNumber() + "</font>"));
        // The fifth line is set to GONE on every bind, so it takes no space and a recycled row
        // never shows it.
        holder.txt_d.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context given to the constructor starts the screen without
                // FLAG_ACTIVITY_NEW_TASK, so it is an Activity.
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                intent.putExtra("name", "10");
                // "number" and "id" come from different fields here: the register number, then the
                // record's own id.
                intent.putExtra("number", item_list_add_contact.get(pos).getGunhaRegisterNumber());
                intent.putExtra("id", item_list_add_contact.get(pos).getNotoriyasId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
        }
    }
}
