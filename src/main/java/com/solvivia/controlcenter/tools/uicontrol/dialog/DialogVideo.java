/*
 * Shows a titled list of ItemInt options in a vertical RecyclerView, with the current value handed
 * to the adapter; picking an item passes its integer to the VideoResult callback and closes the
 * dialog, while the cancel text closes it without a result.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemInt;
import com.solvivia.controlcenter.tools.uicontrol.setupaudio.adapter.AdapterVideoConfig;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import java.util.ArrayList;

public class DialogVideo extends Dialog {
    private final int value;
    private final String title;
    private final ArrayList<ItemInt> arr;
    private final VideoResult videoResult;


    /**
     * Keeps the caller's list reference as given; the adapter is built from it later in onCreate,
     * not here.
     */
    public DialogVideo(@NonNull Context context, int val, String title, ArrayList<ItemInt> arr, VideoResult videoResult) {
        super(context);
        this.value = val;
        this.title = title;
        this.arr = arr;
        this.videoResult = videoResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(getContext());
        setContentView(R.layout.dialog_video);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.drawable.bg_setting);
        }

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());

        RecyclerView rcv = findViewById(R.id.rv);
        // The adapter's result is forwarded before cancel(), so the callback receives the choice
        // even though the dialog then closes.
        AdapterVideoConfig adapterVideoConfig = new AdapterVideoConfig(value, arr, result -> {
            videoResult.onResultInt(result);
            cancel();
        });
        rcv.setAdapter(adapterVideoConfig);
        rcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Adds nothing to Dialog.show(); it is a plain pass-through.
     */
    @Override
    public void show() {
        super.show();
    }

    public interface VideoResult {
        void onResultInt(int value);
    }
}
