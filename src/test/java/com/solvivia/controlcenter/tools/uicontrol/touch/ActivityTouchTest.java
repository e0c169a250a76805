/*
 * Opens the single tap mode picker of the touch screen, picks the HOME row and checks that the
 * label shows that mode's string and that the stored single tap value is AssistiveUtils.HOME. The
 * picker is a DialogFragment, so pending fragment transactions must run before it can be looked up
 * and its list laid out.
 */
package com.solvivia.controlcenter.tools.uicontrol.touch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTouchTest {

    @Test
    public void pickedModeIsShownAndStoredForSingleTap() {
        ActivityTouch activity = Robolectric.buildActivity(ActivityTouch.class).setup().get();
        activity.binding.rlSingleTap.performClick();
        // A DialogFragment is shown through a transaction that commits later. Without running
        // pending transactions, findFragmentByTag below returns null.
        activity.getSupportFragmentManager().executePendingTransactions();

        // "Rename" is the tag the screen shows this picker under, whatever the picker's purpose.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Rename");
        RecyclerView rcv = dialog.requireView().findViewById(R.id.rcvMode);
        // Rows get view holders only after layout, so the list is measured and laid out at a size
        // large enough to hold the row clicked below.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1000, 4000);
        // Row 2 of makeArrHomeMode is HOME.
        rcv.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals(activity.getString(R.string.a_home), activity.binding.txtSingleTap.getText().toString());
        assertEquals(AssistiveUtils.HOME, MyShare.getSingleTap(activity));
    }
}
