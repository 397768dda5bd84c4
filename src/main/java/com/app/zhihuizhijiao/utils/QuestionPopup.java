/*
 * Drop-down list of QuestionPopBean choices that slides in from the top. Construction turns the
 * caller's arrow icon up. Choosing a row passes that item to the PopupCallback and dismisses, and
 * dismissal turns the arrow back down.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.QuestionPopBean;
import com.app.zhihuizhijiao.ui.adapter.QuestionPopAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class QuestionPopup extends BasePopupWindow {

    /**
     * The caller's icon, changed by this popup; it must be non-null because construction sets its
     * image immediately.
     */
    ImageView arrowView;
    public interface PopupCallback{
        void onSelect(QuestionPopBean item);
    }
    public QuestionPopup(Context context, PopupCallback callback, List<QuestionPopBean> list, ImageView arrowView) {

        super(context);
        setContentView(createPopupById(R.layout.question_popup));
        this.arrowView = arrowView;
        this.arrowView.setImageResource(R.mipmap.iv_up);
        RecyclerView rv = findViewById(R.id.question_pop_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));

        BaseQuickAdapter adapter = new QuestionPopAdapter(list);
        rv.setAdapter(adapter);
        // position indexes the same list given to the adapter, so the callback receives the row
        // that was tapped; the callback runs before dismiss.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            callback.onSelect(list.get(position));
            dismiss();

        });
    }


    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
        // 300 ms, matching the dismiss animation, so opening and closing take the same time.
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
        animation.setDuration(300);
        return animation;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on dismissal after a selection as well as on other dismissals, so the arrow goes
        // back to its down image.
        arrowView.setImageResource(R.mipmap.ic_down_sjx);
    }
}
