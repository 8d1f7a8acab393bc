/*
 * Shows a list of absconder_get_set records as RecyclerView rows inflated from row_absconder. Each
 * row has nine label/value lines: the label comes from a string resource and is drawn in
 * MainActivity.main_color, and the value is drawn in MainActivity.sub_color. The constructor puts
 * the list in a static field, so every instance reads the list passed to the most recent
 * constructor. Tapping a row opens Mcr_check_Activity with a fixed type, the name code 15 and the
 * record's NastaFarata id.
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
import com.ralnevio.surakshit_safar.get_set.absconder_get_set;

import java.util.ArrayList;

public class absconder_Adapter extends RecyclerView.Adapter<absconder_Adapter.ViewHolder> {
    int catt = 0;

    /**
     * Static and shared by all instances, so building another absconder_Adapter replaces the list
     * that this one binds and counts. It must not be null, because getItemCount calls size() on
     * it.
     */
    public static ArrayList<absconder_get_set> item_list_add_contact;
    Dialog dialog_edit;
    private Context mContext;

    /**
     * Keeps the context for resource lookups and for starting activities. The list is stored by
     * reference, so later changes to it show only after the caller notifies the adapter.
     */
    public absconder_Adapter(@NonNull Context context, ArrayList<absconder_get_set> item_list_user) {
        mContext = context;
        item_list_add_contact = item_list_user;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached here; RecyclerView attaches it when
        // it lays out the holder.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_absconder, null);
        ViewHolder recyclerData = new ViewHolder(view);
        return recyclerData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Every line is built as <font color=main>label </font><font color=sub> value</font>. For
        // example, a station name of Central shows the label in main_color followed by " Central"
        // in sub_color. A null getter result is concatenated as the text null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getAddress() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.guna_number) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPosteGunaNumber() + "</font>"));
        holder.txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.CRPC70) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getCRPC70() + "</font>"));
        holder.txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.CRPC299) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getCRPC299() + "</font>"));
        holder.txt_f.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.CRPC82) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getCRPC82() + "</font>"));
        holder.txt_g.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.CRPC83) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getCRPC83() + "</font>"));
        holder.txt_h.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.CasePages) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getCasePages() + "</font>"));
        // A new listener is set on each bind and replaces the one left on a recycled view. It
        // reads the record at pos when tapped, not when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                // The number and id extras both carry getNastaFarata_Id(); name is the fixed code
                // 15 used for this list.
                intent.putExtra("name", "15");
                intent.putExtra("number", item_list_add_contact.get(pos).getNastaFarata_Id());
                intent.putExtra("id", item_list_add_contact.get(pos).getNastaFarata_Id());

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared static list, so it changes whenever a newer instance
        // replaces that list.
        return item_list_add_contact.size();
    }

    /**
     * Looks up the nine TextViews once per inflated row so that each bind only sets their text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
