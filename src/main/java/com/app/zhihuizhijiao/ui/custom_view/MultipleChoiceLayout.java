/*
 * Lays out check boxes vertically, rebuilds them on each setOptions call, and passes every
 * checked-state change to the listener with the option's label and value.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * 多选题选项: one check box per option; each check or uncheck tells the MultipleChoiceListener the
 * option's label and value.
 */
public class MultipleChoiceLayout extends LinearLayout {

    public interface MultipleChoiceListener {
        void onCheckedChanged(String key, String value, boolean isChecked);
    }

    private MultipleChoiceListener listener;

    public MultipleChoiceLayout(Context context) {
        this(context, null);
    }

    public MultipleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Options in order, label to value. */
    public void setOptions(Map<String, String> options) {
        // Old boxes are removed, so a second call replaces the options, and drops their checked
        // state, instead of appending.
        removeAllViews();
        for (Map.Entry<String, String> option : options.entrySet()) {
            CheckBox box = new CheckBox(getContext());
            box.setText(option.getKey());
            // The lambda keeps its own map entry and reads the listener when the change happens,
            // so a listener set after setOptions still gets it; with none the change goes
            // unreported.
            box.setOnCheckedChangeListener((view, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(option.getKey(), option.getValue(), isChecked);
                }
            });
            addView(box);
        }
    }

    public void setMultipleChoiceListener(MultipleChoiceListener listener) {
        this.listener = listener;
    }
}
