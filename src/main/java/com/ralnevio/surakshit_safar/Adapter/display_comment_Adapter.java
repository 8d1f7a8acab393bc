/*
 * Shows comment_get_set records as read-only RecyclerView rows inflated from row_pass_comment,
 * with no click handling. Each row shows five label/value lines: comment details, contact number,
 * created date, employee name and complaint status. Labels come from string resources and are
 * drawn in MainActivity.main_color, and values are drawn in MainActivity.sub_color. Unlike the
 * search adapters, the list is an instance field, so each adapter keeps its own list.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.ralnevio.surakshit_safar.get_set.comment_get_set;

import java.util.ArrayList;

public class display_comment_Adapter extends RecyclerView.Adapter<display_comment_Adapter.ViewHolder> {
    /**
     * A per-instance list held by reference, not copied. It must be non-null because getItemCount
     * calls size() on it.
     */
    ArrayList<comment_get_set> item_list_add_contact;
    Dialog dialog_edit;
    private Context mContext;

    public display_comment_Adapter(@NonNull Context context, ArrayList<comment_get_set> aritem_list_add_contact) {
        mContext = context;
        item_list_add_contact = aritem_list_add_contact;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the row itself.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pass_comment, null);
        ViewHolder recyclerData = new ViewHolder(view);
        return recyclerData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The TextView names do not match the data they show: txt_name shows the comment details,
        // txt_mobile_no the contact number, txt_complain the created date, txt_address_proof the
        // employee name and txt_railway_station the complaint status. Each uses the label resource
        // aa through ae in that order.
        holder.txt_name.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.aa) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCommentDetails() + "</font>"));
        holder.txt_mobile_no.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ab) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getContactNumber() + "</font>"));
        holder.txt_complain.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ac) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCreatedDate() + "</font>"));
        holder.txt_address_proof.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ad) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getEmployeName() + "</font>"));
        holder.txt_railway_station.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ae) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getComplaintStatus() + "</font>"));
    }

    @Override
    public int getItemCount() {
        // Number of comments in this adapter's own list.
        return item_list_add_contact.size();
    }

    /**
     * Caches the five TextViews of row_pass_comment for reuse across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_mobile_no, txt_complain, txt_address_proof, txt_railway_station;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_mobile_no = itemView.findViewById(R.id.txt_mobile_no);
            txt_complain = itemView.findViewById(R.id.txt_complain);
            txt_address_proof = itemView.findViewById(R.id.txt_address_proof);
            txt_railway_station = itemView.findViewById(R.id.txt_railway_station);
        }
    }
}
