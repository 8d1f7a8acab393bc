/*
 * Fills the confidential-information list with one card per entry. Each line is a label in the
 * main colour followed by the value in the sub colour, rendered from font-tag HTML. The catt value
 * from the constructor decides only one line: 0 shows the train number, and any other value shows
 * the platform in the same view. A tap opens Police_comment_Dialog for the entry's confidential
 * id. A long press opens Comment_Activity with that entry's comment path when its comment status
 * is "1", and shows a toast otherwise. The backing list is a static field shared by every
 * instance.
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
import com.ralnevio.surakshit_safar.get_set.confidention_get_set;

import java.util.ArrayList;

public class Confidention_Adapter extends RecyclerView.Adapter<Confidention_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * This field is static and public, so a new adapter replaces the list seen by all existing
     * ones. The listeners read it at the moment of the tap, using the position captured at bind
     * time.
     */
    public static ArrayList<confidention_get_set> item_list_add_contact;
    Dialog dialog_edit;
    /**
     * 0 selects the train-number line and any other value the platform line. The constructor fixes
     * it for each adapter.
     */
    int catt = 0;

    public Confidention_Adapter(Context mContext, ArrayList<confidention_get_set> aritem_list_add_contact, int catte) {
        this.mContext = mContext;
        item_list_add_contact = aritem_list_add_contact;
        catt = catte;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view names come from the row layout and do not match what this adapter puts in them:
         * txt_complain holds the confidential category, txt_address_proof the place the
         * information was given, and txt_seat_no the detailed information.
         */
        TextView txt_name, txt_mobile_no, txt_complain, txt_address_proof, txt_railway_station, txt_train_no, txt_seat_no;
        LinearLayout lin_confide;

        public ViewHolder(View v) {
            super(v);
            txt_name = v.findViewById(R.id.txt_name);
            txt_mobile_no = v.findViewById(R.id.txt_mobile_no);
            txt_complain = v.findViewById(R.id.txt_complain);
            txt_address_proof = v.findViewById(R.id.txt_address_proof);
            txt_railway_station = v.findViewById(R.id.txt_railway_station);
            txt_train_no = v.findViewById(R.id.txt_train_no);
            txt_seat_no = v.findViewById(R.id.txt_seat_no);
            lin_confide = v.findViewById(R.id.lin_confide);
        }
    }

    @Override
    public Confidention_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_confidention, null);

        // create ViewHolder

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Confidention_Adapter.ViewHolder holder, final int position) {
        // Neither branch hides any view. All seven lines are filled in both, and only
        // txt_train_no's label and value differ.
        if (catt == 0) {

            // Status "0" gives a white card and any other value the rad_t colour.
            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_confide.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_confide.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            // For a name X, the line reads the name_n label and a space in the main colour, then "
            // X" in the sub colour, each in its own font span.
            String np = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>";
            holder.txt_name.setText(Html.fromHtml(np));
            String npup = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>";
            holder.txt_mobile_no.setText(Html.fromHtml(npup));
            String nppo = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.confidential) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>";
            holder.txt_complain.setText(Html.fromHtml(nppo));
            String nposit = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.place_info) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPlaceOfInformationGiven() + "</font>";
            holder.txt_address_proof.setText(Html.fromHtml(nposit));
            String npucity = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>";
            holder.txt_railway_station.setText(Html.fromHtml(npucity));
            String npuro = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrainNo() + "</font>";
            holder.txt_train_no.setText(Html.fromHtml(npuro));
            String npuri = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.detail_info) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getDetailsInformation() + "</font>";
            // The detailed information goes into the view named for a seat number.
            holder.txt_seat_no.setText(Html.fromHtml(npuri));
        } else {
            if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.lin_confide.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.lin_confide.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }
            String np = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>";
            holder.txt_name.setText(Html.fromHtml(np));
            String npup = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getMobileNo() + "</font>";
            holder.txt_mobile_no.setText(Html.fromHtml(npup));
            String nppo = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.confidential) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getSubCatgeoryName() + "</font>";
            holder.txt_complain.setText(Html.fromHtml(nppo));
            String nposit = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.place_info) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPlaceOfInformationGiven() + "</font>";
            holder.txt_address_proof.setText(Html.fromHtml(nposit));
            String npucity = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRailwayStationName() + "</font>";
            holder.txt_railway_station.setText(Html.fromHtml(npucity));
            // Writes the platform label and name into txt_train_no, which holds the train number
            // when catt is 0.
            String npuro = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.platform_no) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPlatformName() + "</font>";
            holder.txt_train_no.setText(Html.fromHtml(npuro));
            String npuri = "<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.detail_info) + " </font>"
                    + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getDetailsInformation() + "</font>";
            holder.txt_seat_no.setText(Html.fromHtml(npuri));
        }

        // Passes the confidential id and the fixed code "8" to showDialog, where the complaint
        // adapter passes "7".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Police_comment_Dialog.showDialog(item_list_add_contact.get(position).getConfidentialId(), mContext, "8");
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Only a status of "1" opens the comments; "0" and any other value show the toast,
                // even though any status other than "0" tints the card.
                if (item_list_add_contact.get(position).getCommentStatus().equalsIgnoreCase("1")) {
                    Intent inta = new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                    // With confidential id 42 the extra becomes
                    // ApiConfidential_Comment/GetConfidentialComment?ConfidentialId=42, stored
                    // under the key pass_url.
                    inta.putExtra("pass_url", "ApiConfidential_Comment/GetConfidentialComment?ConfidentialId=" + item_list_add_contact.get(position).getConfidentialId());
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
        // Counts the shared static list, so it reflects the list from the newest constructor call.
        return item_list_add_contact.size();
    }


}
