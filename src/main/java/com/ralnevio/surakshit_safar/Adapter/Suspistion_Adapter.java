/*
 * Lists suspicious-activity reports. Each row is tinted by its comment status, shows label/value
 * pairs as two-colored HTML, and loads an image with Glide, falling back to no_image on error. In
 * mode catt 0 the fourth field shows the train number; any other value shows the platform instead.
 * Tapping a row always opens Police_comment_Dialog for that report's suspicious ID. A long press
 * opens Comment_Activity only when the comment status is "1", and otherwise shows a toast. The
 * list is a static field shared by all instances, so the latest constructor call decides what
 * every instance shows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnevio.surakshit_safar.Comment_Activity;
import com.ralnevio.surakshit_safar.CustomeView.Police_comment_Dialog;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.Suspistion_get_set;

import java.util.ArrayList;

public class Suspistion_Adapter extends RecyclerView.Adapter<Suspistion_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Static: each new adapter replaces the list for all instances, and earlier bound listeners
     * then read the new list.
     */
    public  static ArrayList<Suspistion_get_set> item_list_add_contact;
    /**
     * 0 shows train number in the fourth field; any other value shows platform name there.
     */
    int catt= 0 ;
    Dialog dialog_edit;

    public Suspistion_Adapter(Context rcontext, ArrayList<Suspistion_get_set> aritem_list_add_contact, int catt)
    {
        this.mContext = rcontext;
        this.item_list_add_contact = aritem_list_add_contact;
        this.catt=catt;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_name,txt_mobile_no,txt_complain,txt_address_proof,txt_railway_station;
        ImageView image;
       /**
        * Row container whose background marks whether the report has comments.
        */
       LinearLayout  lin_suspis;
        public ViewHolder(View view)
        {
            super(view);
            txt_name=view.findViewById(R.id.txt_name);
            txt_mobile_no=view.findViewById(R.id.txt_mobile_no);
            txt_complain=view.findViewById(R.id.txt_complain);
            txt_address_proof=view.findViewById(R.id.txt_address_proof);
            txt_railway_station=view.findViewById(R.id.txt_railway_station);
            image=view.findViewById(R.id.image);
            lin_suspis = view.findViewById(R.id.lin_suspis);
        }


    }


    @Override
    public Suspistion_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Inflated without a parent, so layout_ attributes on the row root are not applied; both
        // lint warnings are suppressed here.
        @SuppressLint({"InflateParams", "ServiceCast"}) View listRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_suspistion, null);
        Suspistion_Adapter.ViewHolder viewHolder = new Suspistion_Adapter.ViewHolder(listRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Suspistion_Adapter.ViewHolder viewHolder, final int i) {

        if (catt == 0)
        {

            // Only "0" gives a white row; every other status gets rad_t. The long press opens
            // comments only for "1", so a status such as "2" is tinted yet still shows the toast.
            if (item_list_add_contact.get(i).getCommentStatus().equalsIgnoreCase("0"))
            {
                viewHolder.lin_suspis.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else
            {
                viewHolder.lin_suspis.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }



            viewHolder.txt_name.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getEmployeName() + "</font>"));

            viewHolder.txt_mobile_no.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getMobileNo() + "</font>"));

            // Station and brief detail sit in the same widgets in both modes; only
            // txt_address_proof changes content.
            viewHolder.txt_complain.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getRailwayStationName() + "</font>"));

            viewHolder.txt_address_proof.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.train_no) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getTrainNo() + "</font>"));

            viewHolder.txt_railway_station.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getDetailInformation() + "</font>"));

            // If the image fails to load, the no_image drawable is shown in its place.
            Glide.with(mContext).load(item_list_add_contact.get(i).getImage()).error(R.drawable.no_image).into(viewHolder.image);

        }
        else
        {
            // Same tint rule as mode 0: white only for status "0".
            if (item_list_add_contact.get(i).getCommentStatus().equalsIgnoreCase("0"))
            {
                viewHolder.lin_suspis.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else
            {
                viewHolder.lin_suspis.setBackgroundColor(mContext.getResources().getColor(R.color.rad_t));
            }

            viewHolder.txt_name.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.name_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getEmployeName() + "</font>"));

            viewHolder.txt_mobile_no.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.mobile_n) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getMobileNo() + "</font>"));

            viewHolder.txt_complain.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.railway_station) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getRailwayStationName() + "</font>"));

            // This is the only field that differs from mode 0, with platform name in place of
            // train number.
            viewHolder.txt_address_proof.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.platform_no) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getPlatformName() + "</font>"));

            viewHolder.txt_railway_station.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.brief_detail) + " </font>" +
                    "" + "<font color=" + sub_color + "> " + item_list_add_contact.get(i).getDetailInformation() + "</font>"));

            Glide.with(mContext).load(item_list_add_contact.get(i).getImage()).error(R.drawable.no_image).into(viewHolder.image);


        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens regardless of comment status, passing the report's ID, the adapter context
                // and the fixed value "10".
                Police_comment_Dialog.showDialog(item_list_add_contact.get(i).getSuspiciousId(),mContext,"10");

            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The check ignores letter case, so only a status of exactly "1" opens the comment
                // list.
                if (item_list_add_contact.get(i).getCommentStatus().equalsIgnoreCase("1"))
                {
                    Intent intent2 = new Intent(mContext.getApplicationContext(), Comment_Activity.class);
                    // The extra is a relative API path. For example, suspicious ID 42 gives
                    // "ApiSuspicious_Comment/GetSuspiciousComment?SuspiciousId=42".
                    intent2.putExtra("pass_url", "ApiSuspicious_Comment/GetSuspiciousComment?SuspiciousId=" + item_list_add_contact.get(i).getSuspiciousId());
                    mContext.startActivity(intent2);
                }
                else
                {
                    Toast.makeText(mContext, "Comment Not Available", Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press, so the tap listener does not fire too.
                return true;
            }
        });



    }

    @Override
    public int getItemCount()
    {
        // Size of the static list, shared by every instance.
        return   item_list_add_contact.size();
    }

}
