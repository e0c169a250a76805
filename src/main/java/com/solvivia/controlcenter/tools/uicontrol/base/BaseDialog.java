/*
 * Inflates the subclass's layout and finds the binding class from the subclass's generic
 * superclass. It then calls that class's static bind on the inflated view and runs initView only
 * after binding is assigned, so subclasses may use binding there.
 */
package com.solvivia.controlcenter.tools.uicontrol.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Dialog built from getLayout(), bound with the subclass's binding class B, then set up by
 * initView().
 */
public abstract class BaseDialog<B extends ViewBinding> extends DialogFragment {
    protected B binding;

    protected abstract int getLayout();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        binding = bind(view);
        initView();
        return binding.getRoot();
    }

    /** Calls B's static bind(View), B being the type argument of the subclass. */
    @SuppressWarnings("unchecked")
    private B bind(View view) {
        try {
            // The type argument is only present when the concrete class directly extends
            // BaseDialog with a concrete binding type, as DialogModeAssis does. One more level of
            // subclassing makes the ParameterizedType cast throw ClassCastException.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // Passes null as the receiver because bind is static; a binding class without
            // bind(View) lands in the catch below.
            return (B) type.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a bad binding type shows up as a crash in onCreateView.
            throw new IllegalStateException(e);
        }
    }
}
