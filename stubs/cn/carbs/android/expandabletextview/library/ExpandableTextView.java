// Stand-in for cn.carbs ExpandableTextView, which no registry serves: a text view that shows a
// long text cut to two lines with a "展开" hint, and all of it with "收起" once tapped; each tap
// tells the OnExpandListener. a(text, width, state) is its updateForRecyclerView: it sets the text,
// the width the view will have (to cut the text before it is laid out) and the state to show.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES_ON_SHRINK = 2;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND = " 展开";
    private static final String TO_SHRINK = " 收起";

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private CharSequence origText = "";
    private int futureWidth;
    private int state = STATE_SHRINK;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            state = state == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
            show();
            if (expandListener != null) {
                if (state == STATE_EXPAND) {
                    expandListener.onExpand(this);
                } else {
                    expandListener.onShrink(this);
                }
            }
        });
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public void a(CharSequence text, int futureTextViewWidth, int expandState) {
        origText = text == null ? "" : text;
        futureWidth = futureTextViewWidth;
        state = expandState;
        show();
    }

    private void show() {
        int width = (futureWidth > 0 ? futureWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(origText);
            return;
        }
        Layout layout = new StaticLayout(origText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            setText(origText);
        } else if (state == STATE_EXPAND) {
            setText(origText + TO_SHRINK);
        } else {
            int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1) - ELLIPSIS.length() - TO_EXPAND.length();
            setText(origText.subSequence(0, Math.max(0, end)) + ELLIPSIS + TO_EXPAND);
        }
    }
}
