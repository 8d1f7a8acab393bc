/*
 * Shows a list of ams_search_get_set records as RecyclerView rows inflated from row_ams_search.
 * Each row has six label/value lines covering station, name, address, licence, details and number,
 * with labels in MainActivity.main_color and values in MainActivity.sub_color. The list sits in a
 * static field that is shared across instances and replaced by each constructor call. Tapping a
 * row opens Mcr_check_Activity with the name code 3, the record's arms number and its licence.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.ralnevio.surakshit_safar.get_set.ams_search_get_set;

import java.util.ArrayList;

public class ams_search_Adapter extends RecyclerView.Adapter<ams_search_Adapter.ViewHolder> {
    int catt = 0;

    /**
     * Static, so every ams_search_Adapter binds and counts the list from the latest constructor
     * call. It must be non-null before getItemCount runs.
     */
    public static ArrayList<ams_search_get_set> item_list_add_contact;
    Dialog dialog_edit;
    private Context mContext;

    /**
     * Stores the context for string lookups and activity starts. The list is kept by reference,
     * not copied.
     */
    public ams_search_Adapter(@NonNull Context context, ArrayList<ams_search_get_set> item_contact_list) {
        mContext = context;
        item_list_add_contact = item_contact_list;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the row stays unattached until RecyclerView adds it.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ams_search, null);
        ViewHolder recyclerData = new ViewHolder(view);
        return recyclerData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Each line is HTML with the resource label in main_color, then a space and the record
        // value in sub_color. A null value is shown as the text null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getAddress() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.am_lic) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getArmedLicence() + "</font>"));
        holder.txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.am_detail) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getArmesDetails() + "</font>"));
        holder.txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ams_number) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getArmesNumber() + "</font>"));
        // Rebinding a recycled view replaces its listener. The record is fetched at pos from the
        // static list at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                intent.putExtra("name", "3");
                // Unlike the id-only lists, number and id differ here: number carries
                // getArmesNumber() and id carries getArmedLicence(), with name fixed at 3.
                intent.putExtra("number", item_list_add_contact.get(pos).getArmesNumber());
                intent.putExtra("id", item_list_add_contact.get(pos).getArmedLicence());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shared static list.
        return item_list_add_contact.size();
    }

    /**
     * Caches the six TextViews of row_ams_search so that binding skips view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d, txt_e;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            txt_e = itemView.findViewById(R.id.txt_e);
        }
    }
}
