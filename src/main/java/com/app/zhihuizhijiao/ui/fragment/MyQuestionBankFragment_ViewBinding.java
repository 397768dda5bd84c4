/*
 * Binds MyQuestionBankFragment's views. The constructor finds the subject-name TextView and the
 * question-bank RecyclerView in the inflated view and writes them into the fragment's fields. It
 * then finds seven practice and exam entries and gives each its own
 * MyQuestionBankViewClickListener, built from this binding and the fragment. The binding keeps
 * each clickable view so that unbind can detach its listener later. unbind may run only once after
 * construction; a second call throws.
 */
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

  /**
   * These seven views are held only so that unbind can clear their click listeners, since the
   * fragment has no fields for them.
   */
  private View viewDailyPractice;
  private View viewChapterPractice;
  private View viewPastExam;
  private View viewMockExam;
  private View viewSecretExam;
  private View viewMySimPaper;
  private View viewSecretPapers;

  @UiThread
  public MyQuestionBankFragment_ViewBinding(MyQuestionBankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class, and the quoted text names the field in that error.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    target.rvQuestionBank = Utils.findRequiredViewAsType(source, R.id.rv_Question_Bank, "field 'rvQuestionBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Daily_Practice, "method 'onViewClicked'");
    viewDailyPractice = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Chapter_Practice, "method 'onViewClicked'");
    viewChapterPractice = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Past_Exam, "method 'onViewClicked'");
    viewPastExam = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Mock_Exam, "method 'onViewClicked'");
    viewMockExam = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Secret_Exam, "method 'onViewClicked'");
    viewSecretExam = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Sim_Paper, "method 'onViewClicked'");
    viewMySimPaper = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Secret_Papers, "method 'onViewClicked'");
    viewSecretPapers = view;
    view.setOnClickListener(new MyQuestionBankViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionBankFragment target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.rvQuestionBank = null;

    // Removing each listener drops the reference from the view back to this binding and the
    // fragment before the view field is nulled.
    viewDailyPractice.setOnClickListener(null);
    viewDailyPractice = null;
    viewChapterPractice.setOnClickListener(null);
    viewChapterPractice = null;
    viewPastExam.setOnClickListener(null);
    viewPastExam = null;
    viewMockExam.setOnClickListener(null);
    viewMockExam = null;
    viewSecretExam.setOnClickListener(null);
    viewSecretExam = null;
    viewMySimPaper.setOnClickListener(null);
    viewMySimPaper = null;
    viewSecretPapers.setOnClickListener(null);
    viewSecretPapers = null;
  }
}
