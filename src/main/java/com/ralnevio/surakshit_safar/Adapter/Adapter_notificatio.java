/*
 * Shows stored notifications as a scrolling list, one row per item with its title, body, date and
 * an image loaded by Glide, and lets the user delete a row. Each row's delete icon opens a yes/no
 * dialog. On yes, the record is removed from the local database by its id, then from the in-memory
 * list, and the RecyclerView is told which rows moved. The constructor keeps the caller's own list
 * and deletions edit it in place, so the caller sees the removals too.
 */
package com.ralnevio.surakshit_safar.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnevio.surakshit_safar.R;
import com.ralnevio.surakshit_safar.database.DBManager;
import com.ralnevio.surakshit_safar.get_set.notification_get_set;

import java.util.Collections;
import java.util.List;

public class Adapter_notificatio extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EditText edt_put_otp_b;
    private DBManager dbManager;
    private LayoutInflater inflater;
    /**
     * Starts as an empty immutable list, but the constructor always replaces it with the caller's
     * list, which delete_catlog later shrinks in place.
     */
    List<notification_get_set> dataa = Collections.emptyList();
    private Context context;
    public String result;

    public Adapter_notificatio(FragmentActivity contexta, List<notification_get_set> dataa) {
        context = contexta;
        inflater = LayoutInflater.from(context);
        this.dataa = dataa;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_notification, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // current and position are final so the delete listener below can capture this row's item
        // and its index at bind time.
        final notification_get_set current = dataa.get(position);
        myHolder.titlesss.setText(current.title);
        myHolder.desc.setText(current.body);
        myHolder.date_time.setText(current.n_date);


        // Requests a 300 by 300 bitmap and shows the app icon both while loading and when the load
        // fails, for example for a missing or bad image URL.
        RequestOptions options = new RequestOptions()
                .override(300, 300)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon);
        // Binding the request to the application context ties it to the app's lifecycle rather
        // than to the hosting activity's.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(current.image_ur)
                .apply(options)
                .into(myHolder.img_image);


        myHolder.image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_catlog(current.id, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataa.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView titlesss;
        TextView desc;
        TextView date_time;
        public notification_get_set feed;
        ImageView image_delete;
        ImageView img_image;

        public MyHolder(View itemView) {
            super(itemView);
            titlesss = itemView.findViewById(R.id.titlesss);
            desc = itemView.findViewById(R.id.desc);
            date_time = itemView.findViewById(R.id.date_time);
            img_image = itemView.findViewById(R.id.img_image);
            image_delete = itemView.findViewById(R.id.image_delete);


        }

        public void toast(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The dialog is cancellable. Only the positive button changes any data; the negative button or
     * a back press closes it and leaves the database and the list as they were.
     */
    private void delete_catlog(final long n_id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.logouts));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A new DBManager is opened on each confirm and stored in the field. The
                        // row is deleted from the database before it is removed from the list.
                        dbManager = new DBManager(context);
                        dbManager.open();
                        dbManager.delete(n_id);
                        dataa.remove(position);
                        // For example, deleting index 2 of 5 leaves 4 items: notifyItemRemoved
                        // animates the gap, and notifyItemRangeChanged rebinds the rows from index
                        // 2 onward so their listeners capture their new positions.
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, dataa.size());
                    }
                });
        builder.setNegativeButton(context.getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

}
