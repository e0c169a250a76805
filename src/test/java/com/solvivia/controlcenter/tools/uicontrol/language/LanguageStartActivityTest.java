/*
 * Checks LanguageStartActivity. Its list shows eight languages with English checked when nothing
 * is saved, and a row tap moves the check mark. The confirm icon saves the choice, starts
 * IntroActivity and finishes. Activities created afterwards come up in the saved locale, which the
 * tests show by reading a French locale and German Intro strings. The row and mark helpers force a
 * measure and layout so that the RecyclerView binds its holders before one is looked up.
 */
package com.solvivia.controlcenter.tools.uicontrol.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.uicontrol.intro.IntroActivity;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {

    @Test
    public void tapChecksRowAndConfirmSavesAndAppliesItThenOpensIntro() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_language);
        assertEquals(8, rv.getAdapter().getItemCount());
        // Nothing saved yet: English, the default, is checked.
        assertEquals(View.VISIBLE, mark(rv, 0));

        row(rv, 1).performClick();
        assertEquals(View.GONE, mark(rv, 0));
        assertEquals(View.VISIBLE, mark(rv, 1));

        activity.findViewById(R.id.iv_select).performClick();
        // Row 1 is French, so the saved language code is fr.
        assertEquals("fr", SystemUtil.getPreLanguage(activity));
        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A new screen comes up in the saved language, with its row checked.
        LanguageStartActivity again = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, mark(again.findViewById(R.id.rv_language), 1));
    }

    @Test
    public void germanPickShowsTheIntroInGerman() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        row(activity.findViewById(R.id.rv_language), 2).performClick();
        activity.findViewById(R.id.iv_select).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();

        // The Intro is built from the exact intent the language screen started, so it runs with
        // the saved language applied.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, opened).setup().get();
        assertEquals("Weiter", ((TextView) intro.findViewById(R.id.btn_next)).getText().toString());
        assertEquals("Öffne das Kontrollzentrum mit einem Wischen aus jeder App",
                ((TextView) intro.findViewById(R.id.txtTitle)).getText().toString());
    }

    private static View row(RecyclerView rv, int position) {
        // An exact 2000 px square is large enough for all eight rows to be bound;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 2000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int mark(RecyclerView rv, int position) {
        // A visible v2 marks the checked row, and the other rows have it GONE.
        return row(rv, position).findViewById(R.id.v2).getVisibility();
    }
}
