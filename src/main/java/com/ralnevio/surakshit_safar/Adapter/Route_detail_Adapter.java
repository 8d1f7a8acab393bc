/*
 * Shows a list of route detail entries, one row per entry with its detail name. Tapping a row
 * first reads the stored "duty_start" preference; if it is not "y", only a toast appears.
 * Otherwise a full-screen dialog offers two actions, and each one opens Attendance_Activity with
 * the row's route and route detail IDs plus a fixed "id" and "name" pair, then finishes the
 * hosting screen. The context passed in is cast to Activity when an action is chosen, so it must
 * be one.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.surakshit_safar.Attendance_Activity;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.get_set.route_detail_get_set;
import com.ralnevio.surakshit_safar.helper.ApplicationPreferences;

import java.util.ArrayList;

public class Route_detail_Adapter extends RecyclerView.Adapter<Route_detail_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and read live by binding and getItemCount, so the owner must notify the
     * adapter after changing it.
     */
    ArrayList<route_detail_get_set> item_list_add_contact;
    Dialog dialog_edit;

    /**
     * rcontext must be an Activity: both dialog actions cast it to Activity to call finish().
     */
    public Route_detail_Adapter(Context rcontext, ArrayList<route_detail_get_set> aritem_list_add_contact)
    {
        this.mContext = rcontext;
        this.item_list_add_contact = aritem_list_add_contact;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView txt_poli_name_ap;

        public ViewHolder(View group)
        {
            super(group);

            txt_poli_name_ap = group.findViewById(R.id.txt_poli_name_ap);
        }
    }


    @Override
    public Route_detail_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Inflated without a parent, so layout_ attributes on the row XML root are not applied;
        // the lint suppression covers this.
        @SuppressLint("InflateParams") View listRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_route, null);
        Route_detail_Adapter.ViewHolder viewHolder = new Route_detail_Adapter.ViewHolder(listRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Route_detail_Adapter.ViewHolder viewHolder, final int i)
    {
        // The click listeners below capture i and call get(i) only when tapped, so the list must
        // still hold that index when the row is clicked.
        viewHolder.txt_poli_name_ap.setText(item_list_add_contact.get(i).getRouteDetailName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The default "" makes an unset preference count as off duty; only "y" in any
                // letter case opens the dialog.
                if(ApplicationPreferences.getValue("duty_start","",mContext).equalsIgnoreCase("y"))
                {
                    // A new dialog is built on each tap. Because it is not cancelable, back and
                    // outside touches do nothing, and it closes only through its three controls.
                    final Dialog dialog_comment=new Dialog(mContext,R.style.AppTheme);
                    dialog_comment.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_comment.setCancelable(false);
                    dialog_comment.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.trans_a)));
                    dialog_comment.setContentView(R.layout.dialog_leave);

                    ImageView img_cancel=dialog_comment.findViewById(R.id.img_cancel);
                    TextView  txt_leave_duty =dialog_comment.findViewById(R.id.txt_leave_duty);
                    TextView  txt_attandance =dialog_comment.findViewById(R.id.txt_attandance);


                    txt_leave_duty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_comment.cancel();
                            // Both actions build the same intent and differ only in the "id" and
                            // "name" extras: "28" with "Leave Duty" here, and "27" with "Duty"
                            // below.
                            Intent intent2=new Intent(mContext.getApplicationContext(), Attendance_Activity.class);
                            intent2.putExtra("id","28");
                            intent2.putExtra("rout_id",item_list_add_contact.get(i).getRouteID());
                            intent2.putExtra("rout_detail_id",item_list_add_contact.get(i).getRouteDetailID());
                            intent2.putExtra("name","Leave Duty");
                            mContext.startActivity(intent2);
                            ((Activity)mContext).finish();


                        }
                    });

                    txt_attandance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_comment.cancel();
                            Intent intent2=new Intent(mContext.getApplicationContext(), Attendance_Activity.class);
                            intent2.putExtra("id","27");
                            intent2.putExtra("rout_id",item_list_add_contact.get(i).getRouteID());
                            intent2.putExtra("rout_detail_id",item_list_add_contact.get(i).getRouteDetailID());
                            intent2.putExtra("name","Duty");
                            mContext.startActivity(intent2);
                            ((Activity)mContext).finish();

                        }
                    });

                    img_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only dismisses the dialog; nothing is started.
                            dialog_comment.cancel();
                        }
                    });

                    dialog_comment.show();
                }
                else
                {
                    Toast.makeText(mContext, "Please Start Duty First...", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    public int getItemCount()
    {
        // Reflects the current size of the shared list reference.
        return   item_list_add_contact.size();
    }

}
