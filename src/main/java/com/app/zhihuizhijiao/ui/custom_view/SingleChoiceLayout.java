/*
 * Builds one radio button per option and reports which option is picked. The label is the button's
 * text and the value is kept in its tag. One group-level listener, set in the constructor, turns a
 * check into a call with both.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Map;

/**
 * 单选题选项: one radio button per option; choosing one tells the OnAnswerSelectListener its label
 * and value.
 */
public class SingleChoiceLayout extends RadioGroup {

    public interface OnAnswerSelectListener {
        void onAnswerSelected(String key, String value);
    }

    private OnAnswerSelectListener listener;

    public SingleChoiceLayout(Context context) {
        this(context, null);
    }

    public SingleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((group, checkedId) -> {
            // A cleared group reports -1, which findViewById resolves to null, so clearing reports
            // nothing.
            RadioButton button = findViewById(checkedId);
            // Only a button that is now checked is reported, and only when a listener is set.
            if (button != null && button.isChecked() && listener != null) {
                listener.onAnswerSelected(button.getText().toString(), (String) button.getTag());
            }
        });
    }

    /** Options in order, label to value. */
    public void setOptions(Map<String, String> options) {
        removeAllViews();
        for (Map.Entry<String, String> option : options.entrySet()) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id because RadioGroup tracks the checked button by id and
            // the listener looks it up by that id.
            button.setId(generateViewId());
            button.setText(option.getKey());
            // The tag carries the value that is read back when the button is checked.
            button.setTag(option.getValue());
            addView(button);
        }
    }

    public void setOnAnswerSelectListener(OnAnswerSelectListener listener) {
        this.listener = listener;
    }
}
