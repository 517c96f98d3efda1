/*
 * Shows a list of strings as plain text rows, one row per entry, using the text layout.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mingyang.share.R;

import java.util.ArrayList;

public class SingleTextAdapter extends RecyclerView.Adapter<SingleTextAdapter.ViewHolder> {
    private Context context;
     View view;
    /**
     * Kept by reference, so entries added later appear once the adapter is notified.
     */
    private ArrayList<String> tagList ;

    public SingleTextAdapter(Context context, ArrayList<String> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.text,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry leaves the row's text empty.
        holder.tv.setText(tagList.get(position));
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

   static class ViewHolder extends RecyclerView.ViewHolder{

     TextView tv;
        public ViewHolder(@NonNull View view) {
            super(view);
            // The TextView is found with an id from butterknife's R class instead of this app's R,
            // so the text layout's view must carry that same id.
            tv=view.findViewById(butterknife.R.id.text);
        }
    }
}
