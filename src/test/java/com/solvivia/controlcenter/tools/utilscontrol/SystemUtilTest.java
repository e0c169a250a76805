/*
 * Checks that SystemUtil.setLocale leaves the system locale alone until a language has been saved
 * with saveLocale. Once one is saved, setLocale applies it to both the resources configuration and
 * the JVM default locale, so saveLocale must come before setLocale for a change to show.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {

    @Test
    public void setLocaleAppliesSavedLanguageOnly() {
        Context context = RuntimeEnvironment.getApplication();
        Locale system = context.getResources().getConfiguration().getLocales().get(0);
        // Nothing has been saved yet, so the first locale must stay the one the test environment
        // started with.
        SystemUtil.setLocale(context);
        assertEquals(system, context.getResources().getConfiguration().getLocales().get(0));

        SystemUtil.saveLocale(context, "fr");
        SystemUtil.setLocale(context);
        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // setLocale also changes Locale.getDefault(), not only the resources configuration.
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
