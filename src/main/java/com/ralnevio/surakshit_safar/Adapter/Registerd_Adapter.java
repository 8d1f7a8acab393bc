/*
 * Fills each row of a registered-worker list from a list of registed_get_set records. The
 * constructor stores the list in a static field, and onCreateViewHolder inflates row_absconder.
 * onBindViewHolder writes nine label-value lines into the holder's cached views. Rows take no
 * clicks, so the list is only for reading.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.MainActivity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.registed_get_set;

import java.util.ArrayList;

/**
 * Lists registered workers (hawkers, coolies, ...) of one police station in the row_absconder layout.
 */
public class Registerd_Adapter extends RecyclerView.Adapter<Registerd_Adapter.ViewHolder> {

    /**
     * Static, so the list belongs to the class: a newly built Registerd_Adapter replaces the list
     * that every instance reads. It must be non-null for getItemCount.
     */
    public static ArrayList<registed_get_set> item_list_add_contact;
    private Context mContext;

    public Registerd_Adapter(@NonNull Context context, ArrayList<registed_get_set> item_contact_list) {
        mContext = context;
        item_list_add_contact = item_contact_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // row_absconder has room for nine lines, against the five in row_mcr_search that the
        // search adapters use.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_absconder, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Each line is HTML that pairs a string-resource label in MainActivity.main_color with the
        // record's value in MainActivity.sub_color. A null value from a getter is joined in as the
        // text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getMobileNumber() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.regi_type_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getRegisterType() + "</font>"));
        // The date of birth is shown exactly as the record holds it, with no parsing or
        // formatting.
        holder.txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.dob_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getDOB() + "</font>"));
        holder.txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.present_address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPresentAddress() + "</font>"));
        holder.txt_f.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.place_of_service) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPlaceOfService() + "</font>"));
        holder.txt_g.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.permanent_address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPermenantAddress() + "</font>"));
        // All nine views get text on every bind, so a recycled row always loses its previous
        // record's values and no view needs hiding.
        holder.txt_h.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.id_by_railway) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getIdByRailWay() + "</font>"));
    }

    @Override
    public int getItemCount() {
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The nine views are looked up once per holder, so binding a recycled row does not search
         * the view tree again.
         */
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d, txt_e, txt_f, txt_g, txt_h;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            txt_e = itemView.findViewById(R.id.txt_e);
            txt_f = itemView.findViewById(R.id.txt_f);
            txt_g = itemView.findViewById(R.id.txt_g);
            txt_h = itemView.findViewById(R.id.txt_h);
        }
    }
}
