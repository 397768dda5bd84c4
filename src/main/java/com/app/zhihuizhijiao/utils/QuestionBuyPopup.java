/*
 * Shows a purchase dialog for an exam paper. If its paid status is 1, it shows the already-bought
 * layout, whose confirm button dismisses. Otherwise it shows the buy layout, whose cancel
 * dismisses and whose confirm goes to BuyClickListener with this popup, the paper and the context.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;

import razerdp.basepopup.BasePopupWindow;

public class QuestionBuyPopup  extends BasePopupWindow {
    public QuestionBuyPopup(Context context, ExaminationPaperListBean bean) {
        super(context);
        if(bean.getPaid_status() == 1) {//已购试卷
            setContentView(createPopupById(R.layout.question_buyed_popup));
            findViewById(R.id.tv_sure).setOnClickListener(view -> {
                dismiss();
            });
        }else {//未购买过的试卷
            setContentView(createPopupById(R.layout.question_buy_popup));
            findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                dismiss();
            });
            findViewById(R.id.tv_sure).setOnClickListener(new BuyClickListener(this, bean, context));
        }
    }
}
