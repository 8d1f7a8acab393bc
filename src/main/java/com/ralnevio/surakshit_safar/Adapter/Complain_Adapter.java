/*
 * Fills the complaint list with one card per complaint. Each line is a label in the main colour
 * followed by the value in the sub colour, rendered from font-tag HTML. The catt value given to
 * the constructor picks the layout for every row: 0 shows the train, seat and coach lines, and any
 * other value shows the platform instead and hides the seat and coach lines along with their
 * dividers. A tap opens Police_comment_Dialog for the complaint, and a long press opens
 * Comment_Activity with the complaint's comment path when comments exist. The backing list is a
 * static field, so every instance reads whichever list was passed to the newest constructor.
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
import com.ralnevio.surakshit_safar.get_set.complain_platform_get_set;

import java.util.ArrayList;

public class Complain_Adapter extends RecyclerView.Adapter<Complain_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * This field is static and public, so all instances share it and other classes can reach it.
     * The constructor overwrites it rather than keeping a per-adapter list, and the listeners
     * below read it when the tap happens, not at bind time.
     */
    public static ArrayList<complain_platform_get_set> item_list_add_contact;
    Dialog dialog_edit;
    /**
     * 0 selects the train layout and any other value the platform layout. It is set once in the
     * constructor and never changed, so every row of one adapter takes the same branch.
     */
    int catt = 0;

    public Complain_Adapter(Context mContext, ArrayList<complain_platform_get_set> aritem_list_add_contact, int catte) {
        this.mContext = mContext;
        item_list_add_contact = aritem_list_add_contact;
        catt = catte;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_mobile_no, txt_complain, txt_address_proof, txt_railway_station, txt_train_no, txt_seat_no, txt_cothc_mo, txt_brif_detail, txt_date;
        LinearLayout lin_main_comp;
        /**
         * Divider views next to the seat and coach lines; the platform layout hides them together
         * with those lines.
         */
        View v_seat, v_cotch;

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
    public Complain_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_complain, null);

        // create ViewHolder

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Complain_Adapter.ViewHolder holder, final int position) {
        // Both branches tint the card the same way and build the same name, mobile, complaint
        // type, address proof, station, brief detail and date lines. They differ only in the train
        // versus platform line and in the seat and coach lines.
        if (catt == 0) {

            // A comment status of "0" gives a white card; any other value, including "1", gives
            // the rad_t colour.
            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            // Each line is built as two font spans, the label and then the value. For a mobile
            // number 98765, the text becomes the mobile_n label plus a space in the main colour,
            // then " 98765" in the sub colour. A null value appears as the word null, because Java
            // string concatenation renders it that way.
            String np = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>";
            holder.txt_name.setText(Html.fromHtml(np));
            String npup = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>";
            holder.txt_mobile_no.setText(Html.fromHtml(npup));
            String nppo = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ty_of_complain) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>";
            holder.txt_complain.setText(Html.fromHtml(nppo));
            String nposit = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address_proof) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getAddressProofNo() + "</font>";
            holder.txt_address_proof.setText(Html.fromHtml(nposit));
            String npucity = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>";
            holder.txt_railway_station.setText(Html.fromHtml(npucity));
            String npuro = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrainNo() + "</font>";
            holder.txt_train_no.setText(Html.fromHtml(npuro));
            // The seat and coach lines are filled only in this branch; the other branch hides them
            // instead.
            String npuri = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.seat_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSeatNo() + "</font>";
            holder.txt_seat_no.setText(Html.fromHtml(npuri));
            String npupin = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.coach_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCoachNo() + "</font>";
            holder.txt_cothc_mo.setText(Html.fromHtml(npupin));
            String npuidno = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBriefDetails() + "</font>";
            holder.txt_brif_detail.setText(Html.fromHtml(npuidno));
            String npuidval = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.incident_date) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getIncidentDate() + "</font>";
            holder.txt_date.setText(Html.fromHtml(npuidval));
        } else {

            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_main_comp.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            String np = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>";
            holder.txt_name.setText(Html.fromHtml(np));
            String npup = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>";
            holder.txt_mobile_no.setText(Html.fromHtml(npup));
            String nppo = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ty_of_complain) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>";
            holder.txt_complain.setText(Html.fromHtml(nppo));
            String nposit = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address_proof) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getAddressProofNo() + "</font>";
            holder.txt_address_proof.setText(Html.fromHtml(nposit));
            String npucity = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>";
            holder.txt_railway_station.setText(Html.fromHtml(npucity));
            // The platform label and name are written into txt_train_no, so that view holds the
            // train number in one layout and the platform in the other.
            String npuro = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.platform_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPlatformName() + "</font>";
            holder.txt_train_no.setText(Html.fromHtml(npuro));
            // GONE rather than INVISIBLE, so the seat and coach lines take up no space in the
            // card.
            holder.txt_seat_no.setVisibility(View.GONE);
            holder.txt_cothc_mo.setVisibility(View.GONE);
            String npuidno = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBriefDetails() + "</font>";
            holder.txt_brif_detail.setText(Html.fromHtml(npuidno));
            String npuidval = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.incident_date) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getIncidentDate() + "</font>";
            holder.txt_date.setText(Html.fromHtml(npuidval));
            holder.v_seat.setVisibility(View.GONE);
            holder.v_cotch.setVisibility(View.GONE);
        }

        // When tapped, the listener looks up the list by the position captured at bind time. The
        // fixed "7" is passed unchanged to showDialog, where the confidential adapter passes "8".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Police_comment_Dialog.showDialog(item_list_add_contact.get(position).getComplaintId(), mContext, "7");


            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Only a status of "1" opens the comments; "0" or any other value gets the toast.
                // So a card tinted by a status other than "0" or "1" still has no comments to
                // open.
                if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("1")) {
                    Intent inta = new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                    // The extra is a relative path with the complaint id appended as the
                    // ComplaintId query value. For example, id 42 gives
                    // ApiComment_Complaint/GetComplaintComment?ComplaintId=42, stored under the
                    // key pass_url.
                    inta.putExtra("pass_url", "ApiComment_Complaint/GetComplaintComment?ComplaintId=" + item_list_add_contact.get(position).getComplaintId());
                    mContext.startActivity(inta);
                } else {
                    Toast.makeText(mContext, "Comment Not Available", Toast.LENGTH_SHORT).show();
                }

                // Returns true, so the long press is consumed and the tap listener does not fire too.
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the static list, so the row count follows whichever list the latest constructor
        // stored.
        return item_list_add_contact.size();
    }


}
