/*
 * Binds women's desk complaint records into row_complain rows in one of two shapes, fixed when the
 * adapter is built. With catt of 0 a row shows train, seat and coach numbers; with any other value
 * it shows the platform and hides the seat and coach views and the v_seat and v_cotch views. Both
 * shapes show name, mobile, complaint type, address proof, station, brief details and incident
 * date, and both tint the row by comment status. A tap opens Police_comment_Dialog for the
 * record's WomensDeskId with the code "11". A long press opens Comment_Activity with a
 * GetwomensComment URL only when the status is "1".
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.Comment_Activity;
import com.ralnevio.surakshit_safar.CustomeView.Police_comment_Dialog;
import com.ralnevio.surakshit_safar.MainActivity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.womens_desk_get_set;

import java.util.ArrayList;

public class Women_desk_Adapter extends RecyclerView.Adapter<Women_desk_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Static, so each constructor call replaces the list for every instance, and binding, clicks
     * and getItemCount all read whichever list was stored last.
     */
    public static ArrayList<womens_desk_get_set> item_list_add_contact;
    Dialog dialog_edit;
    /**
     * Picks the row shape. The field defaults to 0, but the only constructor overwrites it and
     * nothing changes it later, so every row of one adapter takes the same branch.
     */
    int catt = 0;

    /**
     * The long-press handler calls startActivity on mContext without FLAG_ACTIVITY_NEW_TASK, so
     * the context passed in should be one that can start activities, such as an Activity.
     */
    public Women_desk_Adapter(Context mContext, ArrayList<womens_desk_get_set> item_list_add_contact, int catt) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
        this.catt = catt;
    }

    /**
     * lin_main_comp receives the comment-status tint. v_seat and v_cotch are looked up so that the
     * non-zero shape can hide them along with the seat and coach text views.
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
        LinearLayout lin_main_comp;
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
            lin_main_comp = v.findViewById(R.id.lin_main_comp);
            v_seat = v.findViewById(R.id.v_seat);
            v_cotch = v.findViewById(R.id.v_cotch);
        }
    }

    @Override
    public Women_desk_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root drops the row root's XML layout_width and layout_height. row_complain is
        // shared with the touch-to-panic and route-tracking adapters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_complain, null);
        return new Women_desk_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Women_desk_Adapter.ViewHolder holder, final int position) {
        // The branch depends on the adapter, not the item. catt 0 uses train, seat and coach
        // fields, and any other value, such as 1, uses the platform shape.
        if (catt == 0) {
            // Both outcomes set a colour so that a recycled holder drops the previous row's tint.
            // Only a case-insensitive "0" stays white, and every other status gets rad_t.
            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            // Each line joins a resource label in a main_color font tag with the record's value in
            // a sub_color font tag. With an incident date of "01-02-2020", the date line shows the
            // incident_date label and then " 01-02-2020" in the second colour.
            holder.txt_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>"));
            holder.txt_mobile_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>"));
            // txt_complain shows the subcategory name under the ty_of_complain label, and
            // txt_address_proof shows the address proof number. The view names come from the
            // shared layout.
            holder.txt_complain.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ty_of_complain) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>"));
            holder.txt_address_proof.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address_proof) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getAddressProofNo() + "</font>"));

            holder.txt_railway_station.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>"));
            // In this shape, txt_train_no holds the train number; the other shape reuses the same
            // view for the platform.
            holder.txt_train_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrainNo() + "</font>"));
            holder.txt_seat_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.seat_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSeatNo() + "</font>"));
            holder.txt_cothc_mo.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.coach_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCoachNo() + "</font>"));
            holder.txt_brif_detail.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBriefDetails() + "</font>"));
            holder.txt_date.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.incident_date) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getIncidentDate() + "</font>"));
        } else {
            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            // Apart from visibility, this shape differs from the catt 0 one only in the
            // txt_train_no line, which shows the platform name under the platform_no label.
            holder.txt_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>"));
            holder.txt_mobile_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>"));
            holder.txt_complain.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ty_of_complain) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>"));
            holder.txt_address_proof.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address_proof) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getAddressProofNo() + "</font>"));

            holder.txt_railway_station.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>"));
            holder.txt_train_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.platform_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPlatformName() + "</font>"));
            // Nothing in the catt 0 branch sets these views back to VISIBLE. The two shapes
            // therefore rely on catt staying fixed for the adapter's lifetime, so that a holder
            // never moves between branches.
            holder.txt_seat_no.setVisibility(View.GONE);
            holder.txt_cothc_mo.setVisibility(View.GONE);

            holder.txt_brif_detail.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBriefDetails() + "</font>"));
            holder.txt_date.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.incident_date) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getIncidentDate() + "</font>"));
            // v_seat and v_cotch are hidden together with the seat and coach text, so nothing tied
            // to those two fields is left showing.
            holder.v_seat.setVisibility(View.GONE);
            holder.v_cotch.setVisibility(View.GONE);
        }


        // The listener captures this bind's position and reads that index of the static list when
        // tapped. "11" is handed to Police_comment_Dialog with the record's WomensDeskId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Police_comment_Dialog.showDialog(item_list_add_contact.get(position).getWomensDeskId(), mContext,"11");
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a status of "1", in any case, opens Comment_Activity. The id is appended to
                // the relative path in "pass_url", so id 7 gives
                // "ApiWomensDesk_Comment/GetwomensComment?WomensDeskId=7"; every other status
                // shows the toast.
                if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("1")) {
                    Intent i = new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                    i.putExtra("pass_url", "ApiWomensDesk_Comment/GetwomensComment?WomensDeskId=" + item_list_add_contact.get(position).getWomensDeskId());
                    mContext.startActivity(i);
                } else {
                    Toast.makeText(mContext, "Comment Not Available", Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press, so on release the tap listener does not
                // fire too and open the comment dialog.
                return true;
            }
        });


    }

    /**
     * Counts the static list, so the row count follows the list stored by the latest constructor
     * call, whichever instance made it.
     */
    @Override
    public int getItemCount() {
        return (item_list_add_contact.size());
    }
}
