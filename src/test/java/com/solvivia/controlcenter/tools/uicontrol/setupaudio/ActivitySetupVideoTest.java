/*
 * Opens the frame rate dialog of the video setup screen, picks the last row and checks three
 * results: the dialog closes, the label shows the pick, and the stored record holds it. The dialog
 * is found as the latest one shown, so the click that opens it must come right before.
 */
package com.solvivia.controlcenter.tools.uicontrol.setupaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetupVideoTest {

    @Test
    public void frameRatePickIsShownAndStored() {
        ActivitySetupVideo activity = Robolectric.buildActivity(ActivitySetupVideo.class).setup().get();
        activity.binding.rlFrameRate.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // The list is measured and laid out by hand because RecyclerView creates row holders only
        // during layout. Without this, findViewHolderForAdapterPosition returns null; the
        // 4000-pixel height leaves room for all five rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        // arrFrame is 24, 25, 30, 48, 60.
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();

        assertFalse(dialog.isShowing());
        assertEquals("60", activity.binding.txtFrame.getText().toString());
        // The stored frame rate is an int, so 60 is checked here against the text "60" shown in
        // the label.
        assertEquals(60, MyShare.getRecord(activity).getFrameRate());
        // A row pick leaves the other stored settings, advance among them, as they were.
        assertFalse(MyShare.getRecord(activity).isAdvance());
    }
}
