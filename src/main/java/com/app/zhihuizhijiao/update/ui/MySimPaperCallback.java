package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.google.gson.Gson;

/**
 * Collects the sub-subjects of the activity's subjectId from the subject tree, then builds the
 * tabs.
 */
class MySimPaperCallback extends AuthActivityCallback {
  final MySimPaperActivity activity;

  MySimPaperCallback(MySimPaperActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccessBody(String body) {
    Gson gson=new Gson();
    try {
      SubjectBean subjectBean=gson.fromJson(body,SubjectBean.class);
      if (subjectBean!=null){
        if (subjectBean.getData()!=null){
          for (SubjectBean.DataBean dataBean:subjectBean.getData()){
            if (dataBean.getList()!=null){
              for (SubjectBean.DataBean.ListBeanX listBeanX:dataBean.getList()){
                // Entries with id 0 are skipped. Ids are compared as strings, so subjectId "12"
                // matches id 12.
                if (listBeanX.getId()!=0)
                  if (activity.subjectId!=null&&String.valueOf(listBeanX.getId()).equals(activity.subjectId)){
                    //拿到请求回来的子分类
                    if (listBeanX.getList()!=null)
                      for (SubjectBean.DataBean.ListBeanX.ListBean listBean:listBeanX.getList()){
                        // Matches are appended, so a second successful response adds duplicate
                        // entries.
                        activity.subjects.add(listBean);
                      }
                  }
              }
            }
          }
        }
      }
      // This runs even when nothing matched, so the tabs are built from an empty list. Any
      // exception, including one thrown here, goes to onFailureMessage.
      activity.setupTabs();
    }catch (Exception e){
      // malformed responses end like a failed request
      onFailureMessage(body);
    }
  }

  /**
   * A failed request hides the progress bar and shows no tabs.
   */
  @Override
  public void onFailureMessage(String message) {
    activity.findViewById(R.id.pb_question).setVisibility(View.GONE);
  }
}
