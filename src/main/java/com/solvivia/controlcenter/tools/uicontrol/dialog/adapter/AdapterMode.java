/*
 * Feeds a RecyclerView with one row per entry of a caller-supplied ItemMode list, inflating
 * item_layout_mode_assis for each row and reporting taps through ModeAssisClick with the tapped
 * entry's id. The row count and the clicked id come from the list passed to the constructor. Each
 * bound row's text and image come from the list AssistiveUtils.makeArrHomeMode returns, at the
 * same position.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemMode;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;

import java.util.ArrayList;

public class AdapterMode extends RecyclerView.Adapter<AdapterMode.Holder> {
    private Context mContext;
    private final ArrayList<ItemMode> arrMode;
    private final ModeAssisClick modeAssisClick;

    /**
     * Callback supplied by the owner; it receives the id of the tapped ItemMode, not its adapter
     * position.
     */
    public interface ModeAssisClick {
        void onItemModeClick(int id);
    }

    public AdapterMode(Context context, ArrayList<ItemMode> arrMode, ModeAssisClick click) {
        this.modeAssisClick = click;
        this.arrMode = arrMode;
        this.mContext = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_mode_assis, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A fresh list is built on every bind and indexed by position, so if it holds fewer
        // entries than arrMode, get throws IndexOutOfBoundsException.
        ArrayList<ItemMode> arr = AssistiveUtils.makeArrHomeMode();

        ItemMode itemMode = arr.get(position);
        holder.txtIcon.setText(itemMode.getText());
        holder.img.setImageResource(itemMode.getImage());
    }

    @Override
    public int getItemCount() {
        return arrMode.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView txtIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgIcon);
            txtIcon = itemView.findViewById(R.id.txtTitle);

            // getLayoutPosition is read when the tap happens, so the id reported matches the row's
            // current place in arrMode.
            itemView.setOnClickListener(view -> {
                modeAssisClick.onItemModeClick(arrMode.get(getLayoutPosition()).getId());
            });
        }
    }


}
