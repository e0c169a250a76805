/*
 * Shows a list of LanguageModel entries in a RecyclerView, each row with an image, a name and a
 * check mark that is visible only when the entry's check flag is set. Tapping a row sets the check
 * flag on entries whose ISO code equals the tapped one and clears it on the rest, then passes the
 * tapped item to the IClickLanguage callback and redraws the list. The adapter keeps the caller's
 * list reference and calls setCheck on its items, so the caller sees the new flags.
 */
package com.solvivia.controlcenter.tools.uicontrol.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.LanguageModel;

import java.util.List;

public class LanguageStartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, not a copy; its item order gives the row positions, and setSelectLanguage
     * changes the check flags on these same objects.
     */
    private List<LanguageModel> lists;
    private Context context;
    private IClickLanguage iClickLanguage;

    public LanguageStartAdapter(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LanguageModel item = lists.get(position);

        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        languageViewHolder.bind(item);
        languageViewHolder.ivAvatar.setImageDrawable(context.getDrawable(item.getImage()));

        // The listener is set again on every bind, so it always captures the item now at this
        // position. The flags are updated before the callback runs, so onClick already sees the
        // tapped item checked.
        languageViewHolder.rlItem.setOnClickListener(v -> {
            setSelectLanguage(item.isoLanguage);
            iClickLanguage.onClick(item);
            notifyDataSetChanged();
        });

        // Reset first because holders are recycled: a row that last showed a checked item would
        // otherwise keep its visible mark and selected background.
        languageViewHolder.v2.setVisibility(View.GONE);

        if (item.getCheck()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_item_setting_selected);
            languageViewHolder.v2.setVisibility(View.VISIBLE);
            languageViewHolder.v2.setImageDrawable(context.getDrawable(R.drawable.ic_select_language));
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.white));
            languageViewHolder.v2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        ViewGroup rlItem;
        TextView tvTitle;

        /**
         * Check-mark image, shown only for the checked entry.
         */
        ImageView v2;


        public LanguageViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlItem = itemView.findViewById(R.id.rl_item);
            v2 = itemView.findViewById(R.id.v2);
        }

        public void bind(LanguageModel item) {
            ivAvatar.setImageDrawable(context.getDrawable(item.getImage()));
            tvTitle.setText(item.getLanguageName());
            if (item.getCheck()) {
                v2.setVisibility(View.VISIBLE);
            } else {
                v2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the flag on entries whose ISO code equals iso and clears it on all others, e.g. with
     * codes en, fr, de and iso "fr" only fr ends checked. A null iso matches nothing, so every
     * flag is cleared. Two entries sharing a code are both checked. Each item's getIsoLanguage()
     * must be non-null, or equals throws.
     */
    public void setSelectLanguage(String iso) {
        for (LanguageModel item : lists) {
            if (item.getIsoLanguage().equals(iso)) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped item after the check flags have been updated.
     */
    public interface IClickLanguage {
        void onClick(LanguageModel languageModel);
    }
}
