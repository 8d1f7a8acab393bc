/*
 * Binds touch-to-panic records into rows inflated from row_complain. Each row shows ten label and
 * value pairs, coloured with the two colour strings held statically in MainActivity. A comment
 * status of "0" leaves the row white, and any other value tints it with rad_t. Tapping a row opens
 * Police_comment_Dialog for the record's id with the code "9". A long press opens Comment_Activity
 * with a GetTouchtoPanic URL when the status is "1", and otherwise shows a toast.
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
import com.ralnevio.surakshit_safar.get_set.touch_to_panik_get_set;

import java.util.ArrayList;

public class Touch_to_panik_Adapter extends RecyclerView.Adapter<Touch_to_panik_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Static, so each constructor call replaces the list that every instance of this adapter
     * reads. Only the reference is stored, so the caller's list and this field are the same
     * object.
     */
    public static ArrayList<touch_to_panik_get_set> item_list_add_contact;
    Dialog dialog_edit;
    int catt = 0;

    /**
     * mContext is used for string and colour lookups, toasts and startActivity. The long-press
     * handler starts an activity without FLAG_ACTIVITY_NEW_TASK, so this should be a context that
     * can do that, such as an Activity.
     */
    public Touch_to_panik_Adapter(Context mContext, ArrayList<touch_to_panik_get_set> item_list_add_contact) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
    }

    /**
     * Caches the row's views once per inflated row so that binding does not repeat findViewById.
     * Each id must exist in row_complain, or the field stays null and the matching setText call in
     * binding throws.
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
    public Touch_to_panik_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_width and layout_height of row_complain's
        // root element are not applied. The same row layout is used by the women's desk and
        // route-tracking adapters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_complain, null);
        return new Touch_to_panik_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Touch_to_panik_Adapter.ViewHolder holder, final int position) {
        // Both branches set a colour because recycled holders would otherwise keep the previous
        // row's tint. The match is case-insensitive against "0", and every other status, "1"
        // included, gets rad_t.
        if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
            holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
        }
        // Each line wraps a string-resource label in a font tag coloured by main_color, then wraps
        // the value in one coloured by sub_color. For a train number of 12345, the train_no line
        // renders the label, then " 12345" in the second colour.
        holder.txt_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>"));
        holder.txt_mobile_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getContactNumber() + "</font>"));
        // View names follow the shared layout, not this data: txt_complain carries the PNR and
        // txt_address_proof the departure station. txt_railway_station carries the destination,
        // and txt_brif_detail and txt_date carry the from and to dates.
        holder.txt_complain.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.pnr) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPNR() + "</font>"));
        holder.txt_address_proof.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.from_place) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getFromRailwayStation() + "</font>"));

        holder.txt_railway_station.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.to_place) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToRailwayStation() + "</font>"));
        holder.txt_train_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrainNo() + "</font>"));
        holder.txt_seat_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.seat_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSeatNo() + "</font>"));
        holder.txt_cothc_mo.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.coach_no) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCoachNo() + "</font>"));
        holder.txt_brif_detail.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.from_date_a) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getFromDate() + "</font>"));
        holder.txt_date.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.to_date_a) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToDate() + "</font>"));

        // The listener captures the position passed to this bind and reads that index of the
        // static list when tapped. "9" is passed to Police_comment_Dialog together with the
        // record's TouchToPanicId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Police_comment_Dialog.showDialog(item_list_add_contact.get(position).getTouchToPanicId(), mContext, "9");
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a status of "1", in any case, opens the comment screen. The record id is
                // appended to the relative API path sent in the "pass_url" extra, so id 42 gives
                // "ApiTouchtoPanic_Comment/GetTouchtoPanic?TouchToPanicId=42".
                if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("1")) {
                    Intent i = new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                    i.putExtra("pass_url", "ApiTouchtopanic_Comment/GetTouchtoPanic?TouchToPanicId=" + item_list_add_contact.get(position).getTouchToPanicId());
                    mContext.startActivity(i);
                } else {
                    Toast.makeText(mContext, "Comment Not Available", Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press, so on release the tap listener does not
                // also fire and open the comment dialog.
                return true;
            }
        });
    }

    /**
     * Counts the static list, so the row count follows whichever list the most recently
     * constructed adapter supplied.
     */
    @Override
    public int getItemCount() {
        return (item_list_add_contact.size());
    }
}
