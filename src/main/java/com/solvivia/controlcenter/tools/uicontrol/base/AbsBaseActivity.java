/*
 * Calls the subclass's bind() once in each onCreate, right after the framework's own setup.
 */
package com.solvivia.controlcenter.tools.uicontrol.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: subclasses build their content in bind(), called from onCreate.
 */
public abstract class AbsBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind();
    }

    /**
     * Subclasses must set their content view here; the base never calls setContentView.
     */
    public abstract void bind();
}
