/*
 * Lists suggestion records, and each row shows label/value pairs as two-colored HTML using the
 * shared main_color and sub_color. The catt mode chosen at construction decides the layout. With
 * 0, the row shows the train number and hides the last text field and the v_r view. With any other
 * value, it shows platform and railway station instead. A long press opens Comment_Activity with a
 * relative API path built from the row's suggestion ID. The list is held in a static field, so
 * every adapter instance reads whichever list was passed in last.
 */
package com.ralnevio.surakshit_safar.Adapter;

import static com.ralnevio.surakshit_safar.MainActivity.main_color;
import static com.ralnevio.surakshit_safar.MainActivity.sub_color;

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

import com.ralnevio.surakshit_safar.Comment_Activity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.suggestion_get_set;

import java.util.ArrayList;

public class Suggestion_Adapter extends RecyclerView.Adapter<Suggestion_Adapter.ViewHolder>
{

    private Context mContext;
    /**
     * Static: constructing any Suggestion_Adapter replaces this list for every instance, and
     * listeners bound earlier read from the list current when they fire.
     */
    public  static ArrayList<suggestion_get_set> item_list_add_contact;
    Dialog dialog_edit;
    /**
     * 0 selects the train-number layout; any other value selects the platform and railway-station
     * layout.
     */
    int catt= 0 ;
    public Suggestion_Adapter(Context rcontext, ArrayList<suggestion_get_set> aritem_list_add_contact, int catt)
    {
        this.mContext = rcontext;
        this.item_list_add_contact = aritem_list_add_contact;
        this.catt=catt;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_name,txt_mobile_no,txt_complain,txt_address_proof,txt_railway_station,txt_train_no;
        /**
         * Hidden in mode 0 together with txt_train_no.
         */
        View v_r;
        public ViewHolder(View view)
        {
            super(view);
            txt_name=view.findViewById(R.id.txt_name);
            txt_mobile_no=view.findViewById(R.id.txt_mobile_no);
            txt_complain=view.findViewById(R.id.txt_complain);
            txt_address_proof=view.findViewById(R.id.txt_address_proof);
            txt_railway_station=view.findViewById(R.id.txt_railway_station);
            txt_train_no=view.findViewById(R.id.txt_train_no);
            v_r=view.findViewById(R.id.v_r);

        }


    }


    @Override
    public Suggestion_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        @SuppressLint("InflateParams") View listRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_suggestion, null);
        Suggestion_Adapter.ViewHolder viewHolder = new Suggestion_Adapter.ViewHolder(listRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Suggestion_Adapter.ViewHolder viewHolder, final int i)
    {

        if (catt == 0)
        {
            // Each field becomes a label in main_color followed by a value in sub_color. For
            // example, sub_color "blue" and value "A" produce "<font color=blue> A</font>" after
            // the label. The colors are inserted without quotes, and a null value shows as the
            // text "null".
            viewHolder.txt_name.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getEmployeName() + "</font>"));

            viewHolder.txt_mobile_no.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getMobileNo() + "</font>"));

            viewHolder.txt_complain.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.type_of_sugge) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getSubCatgeoryName() + "</font>"));

            viewHolder.txt_address_proof.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.sugge) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getYourSuggestion() + "</font>"));

            viewHolder.txt_railway_station.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getTrainNo() + "</font>"));
            // catt is fixed per adapter, so every row of one adapter takes the same branch and
            // these two stay hidden.
            viewHolder.txt_train_no.setVisibility(View.GONE);
            viewHolder.v_r.setVisibility(View.GONE);
        }
        else
        {
            // The first four fields match mode 0; only the last two differ.
            viewHolder.txt_name.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getEmployeName() + "</font>"));

            viewHolder.txt_mobile_no.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getMobileNo() + "</font>"));

            viewHolder.txt_complain.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.type_of_sugge) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getSubCatgeoryName() + "</font>"));

            viewHolder.txt_address_proof.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.sugge) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getYourSuggestion() + "</font>"));

            // The widget with the station id shows the platform name, and the one with the
            // train-number id shows the station name.
            viewHolder.txt_railway_station.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.platform_no) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getPlatformName() + "</font>"));

            viewHolder.txt_train_no.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getRailwayStationName() + "</font>"));

        }


        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                Intent intent2=new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                // The extra is a relative API path with the ID appended as a query value. For
                // example, suggestion ID 15 gives
                // "ApiSuggestion_Comment/GetSuggestionComment?SuggestionId=15".
                intent2.putExtra("pass_url","ApiSuggestion_Comment/GetSuggestionComment?SuggestionId="+item_list_add_contact.get(i).getSuggestionId());
                mContext.startActivity(intent2);
                // Returning false leaves the long press unconsumed; no tap listener is set on this
                // row.
                return false;
            }
        });





    }

    @Override
    public int getItemCount()
    {
        // Counts the static list, so it follows whichever adapter instance set it last.
        return   item_list_add_contact.size();
    }

}
