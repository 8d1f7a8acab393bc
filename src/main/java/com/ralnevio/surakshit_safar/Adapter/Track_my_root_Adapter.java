/*
 * Shows route-tracking records as rows in the shared row_complain layout. It binds the same ten
 * label and value pairs as the touch-to-panic rows: name, contact number, PNR, from and to
 * stations, train, seat and coach numbers, and from and to dates. No click or long-press listeners
 * are attached, and the row background is never set, so it stays as the layout defines it. The
 * data list is a static field, and each constructor call replaces it.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.MainActivity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.track_my_root_get_set;

import java.util.ArrayList;

public class Track_my_root_Adapter extends RecyclerView.Adapter<Track_my_root_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Static, so constructing another Track_my_root_Adapter replaces the list that all instances
     * bind from and count. The caller's list object is kept by reference.
     */
    public static ArrayList<track_my_root_get_set> item_list_add_contact;
    Dialog dialog_edit;
    int catt = 0;

    /**
     * In the shown code, mContext is used only to read string resources while binding rows.
     */
    public Track_my_root_Adapter(Context mContext, ArrayList<track_my_root_get_set> item_list_add_contact) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
    }

    /**
     * Looks up the same ids as the other adapters' holders except lin_main_comp, because this
     * adapter never tints the row. Any id missing from row_complain leaves a null field, and the
     * matching setText call throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        TextView txt_mobile_no;
        TextView txt_complain;
        TextView txt_address_proof;
        TextView txt_railway_station;
        TextView txt_train_no;
        TextView txt_seat_no;
        TextView txt_cothc_mo;
        TextView txt_brif_detail;
        TextView txt_date;
        View v_seat;
        View v_cotch;


        public ViewHolder(View v) {
            super(v);
            txt_name = v.findViewById(R.id.txt_name);
            txt_mobile_no = v.findViewById(R.id.txt_mobile_no);
            txt_complain = v.findViewById(R.id.txt_complain);
            txt_address_proof = v.findViewById(R.id.txt_address_proof);
            txt_railway_station = v.findViewById(R.id.txt_railway_station);
            txt_train_no = v.findViewById(R.id.txt_train_no);
            txt_seat_no = v.findViewById(R.id.txt_seat_no);
            txt_cothc_mo = v.findViewById(R.id.txt_cothc_mo);
            txt_brif_detail = v.findViewById(R.id.txt_brif_detail);
            txt_date = v.findViewById(R.id.txt_date);
            v_seat = v.findViewById(R.id.v_seat);
            v_cotch = v.findViewById(R.id.v_cotch);
        }
    }

    @Override
    public Track_my_root_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root drops the root element's XML layout_width and layout_height. The row layout
        // is the same one the touch-to-panic and women's desk adapters inflate.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_complain, null);
        return new Track_my_root_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Track_my_root_Adapter.ViewHolder holder, final int position) {
        // Each pair is an HTML string: the label from resources in a main_color font tag, then the
        // value in a sub_color font tag. With a seat number of 23, the seat line renders the
        // seat_no label and then " 23" in the second colour.
        holder.txt_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>"));
        holder.txt_mobile_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getContactNumber() + "</font>"));
        // View names come from the shared layout: txt_complain shows the PNR and txt_address_proof
        // the departure station. txt_railway_station shows the destination, and txt_brif_detail
        // and txt_date show the from and to dates.
        holder.txt_complain.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.pnr) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPNR() + "</font>"));
        holder.txt_address_proof.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.from_place) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getFromRailwayStation() + "</font>"));

        holder.txt_railway_station.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.to_place) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToRailwayStation() + "</font>"));
        holder.txt_train_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrainNo() + "</font>"));
        holder.txt_seat_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.seat_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSeatNo() + "</font>"));
        holder.txt_cothc_mo.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.coach_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCoachNo() + "</font>"));
        holder.txt_brif_detail.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.from_date_a) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getFromDate() + "</font>"));
        holder.txt_date.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.to_date_a) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToDate() + "</font>"));

}

    /**
     * Returns the size of the static list, which is whatever list the latest constructor call
     * stored.
     */
    @Override
    public int getItemCount() {
        return (item_list_add_contact.size());
    }
}
