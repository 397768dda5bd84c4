package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.zhihuizhijiao.R;

public class MyQuestionBankFragment_ViewBinding implements Unbinder {
  private MyQuestionBankFragment target;

  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public MyQuestionBankFragment_ViewBinding(MyQuestionBankFragment target, View source) {
    this.target = target;

    View view;
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    target.rvQuestionBank = Utils.findRequiredViewAsType(source, R.id.rv_Question_Bank, "field 'rvQuestionBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Daily_Practice, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Chapter_Practice, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Past_Exam, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Mock_Exam, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Secret_Exam, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Sim_Paper, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Secret_Papers, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.rvQuestionBank = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
