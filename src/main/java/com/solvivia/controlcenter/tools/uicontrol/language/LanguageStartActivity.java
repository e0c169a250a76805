/*
 * Builds a fixed list of eight languages and hands it to an adapter with the saved code marked as
 * selected. codeLang keeps the code of the last tapped row. A row tap changes only that field; the
 * choice is saved and applied only when the Done view is pressed, which then opens the intro and
 * closes this screen.
 */
package com.solvivia.controlcenter.tools.uicontrol.language;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.LanguageModel;
import com.solvivia.controlcenter.tools.uicontrol.intro.IntroActivity;
import com.solvivia.controlcenter.tools.uicontrol.language.adapter.LanguageStartAdapter;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Language list with the saved language checked; Done saves the checked one and opens
 * the intro.
 */
public class LanguageStartActivity extends AppCompatActivity {
    /**
     * Starts as the saved code, so pressing Done without tapping a row saves the current language
     * again.
     */
    private String codeLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        setContentView(R.layout.activity_language);

        codeLang = SystemUtil.getPreLanguage(this);
        List<LanguageModel> languages = new ArrayList<>();
        // Every entry starts unchecked; setSelectLanguage below tells the adapter which one to
        // check.
        languages.add(new LanguageModel("English", "en", false, R.drawable.flag_en));
        languages.add(new LanguageModel("French", "fr", false, R.drawable.flag_fr));
        languages.add(new LanguageModel("German", "de", false, R.drawable.flag_de));
        languages.add(new LanguageModel("Spanish", "es", false, R.drawable.flag_es));
        languages.add(new LanguageModel("Hindi", "hi", false, R.drawable.flag_hi));
        languages.add(new LanguageModel("Italian", "it", false, R.drawable.flag_italia));
        languages.add(new LanguageModel("Korean", "ko", false, R.drawable.flag_korea));
        languages.add(new LanguageModel("Portuguese", "pt", false, R.drawable.flag_portugese));

        LanguageStartAdapter adapter = new LanguageStartAdapter(this, languages,
                languageModel -> codeLang = languageModel.getIsoLanguage());
        adapter.setSelectLanguage(codeLang);
        RecyclerView rvLanguage = findViewById(R.id.rv_language);
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        rvLanguage.setAdapter(adapter);

        findViewById(R.id.iv_select).setOnClickListener(v -> {
            // setLocale takes no code argument, so the code is saved first and then applied, and
            // the intro opens in the chosen language.
            SystemUtil.saveLocale(this, codeLang);
            SystemUtil.setLocale(this);
            startActivity(new Intent(this, IntroActivity.class));
            // Finished so Back from the intro does not come back to the language list.
            finish();
        });
    }
}
