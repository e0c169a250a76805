/*
 * Shows a list of ItemInt options and marks each one whose value equals the current value by
 * showing v2 instead of v1. A tap reports the tapped option's value through AdapterVideoResult.
 * The current value is fixed at construction, so the mark does not move on tap; the listener
 * decides what happens next.
 */
package com.solvivia.controlcenter.tools.uicontrol.setupaudio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemInt;

import java.util.ArrayList;

public class AdapterVideoConfig extends RecyclerView.Adapter<AdapterVideoConfig.Holder> {
    private final AdapterVideoResult adapterVideoResult;
    /**
     * Each item's getValue is compared with this. If none match, every row shows v1; if several
     * match, they all show v2.
     */
    private final int value;
    private final ArrayList<ItemInt> arr;

    public AdapterVideoConfig(int value, ArrayList<ItemInt> arr, AdapterVideoResult adapterVideoResult) {
        this.value = value;
        this.arr = arr;
        this.adapterVideoResult = adapterVideoResult;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_config, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.txtTitle.setText(arr.get(position).getName());
        // Both branches set both icons because a recycled holder keeps the visibility from its
        // previous row.
        if (arr.get(position).getValue() == value) {
            holder.v2.setVisibility(View.VISIBLE);
            holder.v1.setVisibility(View.GONE);
        } else {
            holder.v1.setVisibility(View.VISIBLE);
            holder.v2.setVisibility(View.GONE);
        }

        // The vBg view is hidden for the first row only; a recycled row shows it again.
        if (position == 0)
            holder.vBg.setVisibility(View.GONE);
        else
            holder.vBg.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return arr.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        ImageView v1, v2;
        View vBg;

        Holder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            v1 = itemView.findViewById(R.id.v1);
            v2 = itemView.findViewById(R.id.v2);
            vBg = itemView.findViewById(R.id.v_bg);

            // The listener is attached once per holder but reads the position at click time, so it
            // reports the row the holder currently shows.
            itemView.setOnClickListener(view -> {
                adapterVideoResult.onItemClick(arr.get(getLayoutPosition()).getValue());

            });

        }
    }

    /**
     * Receives the int value of the tapped option, not its position.
     */
    public interface AdapterVideoResult {
        void onItemClick(int value);
    }
}
