/*
 * Shows butlegar_get_set records in rows inflated from row_mcr_search. Only three lines are used:
 * station, accused name and address. Labels are drawn in MainActivity.main_color and values in
 * MainActivity.sub_color. Tapping a row opens Mcr_check_Activity with the name code 8 and the
 * record's Prohi_bootlaggers id.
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
import com.ralnevio.surakshit_safar.get_set.butlegar_get_set;

import java.util.ArrayList;

public class butlegar_Adapter extends RecyclerView.Adapter<butlegar_Adapter.ViewHolder> {
    int catt = 0;

    /**
     * Static and replaced by each constructor call, so all instances share it; getItemCount needs
     * it non-null.
     */
    public static ArrayList<butlegar_get_set> item_list_add_contact;
    Dialog dialog_edit;
    private Context mContext;

    /**
     * Keeps the context for resources and for starting the detail activity; the list is held by
     * reference.
     */
    public butlegar_Adapter(@NonNull Context context, ArrayList<butlegar_get_set> item_contact_list) {
        mContext = context;
        item_list_add_contact = item_contact_list;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the shared row_mcr_search layout with no parent; RecyclerView attaches the row
        // later.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcr_search, null);
        ViewHolder recyclerData = new ViewHolder(view);
        return recyclerData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        // The name line reads getAccuse_Name() rather than a getName() getter.
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getAccuse_Name() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getAddress() + "</font>"));
        // The layout has txt_c and txt_d, but this list has no data for them. They are hidden on
        // every bind and never made visible, so recycled rows stay consistent.
        holder.txt_c.setVisibility(View.GONE);
        holder.txt_d.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                intent.putExtra("name", "8");
                // Both number and id carry getProhi_bootlaggersId(), and name is the fixed code 8.
                intent.putExtra("number", item_list_add_contact.get(pos).getProhi_bootlaggersId());
                intent.putExtra("id", item_list_add_contact.get(pos).getProhi_bootlaggersId());

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list.
        return item_list_add_contact.size();
    }

    /**
     * Holds all five TextViews of row_mcr_search, including the two that binding hides.
     */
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
