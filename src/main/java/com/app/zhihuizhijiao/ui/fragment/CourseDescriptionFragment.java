/*
 * Renders a course's HTML description in a WebView. loadHtml stores the HTML and loads it
 * immediately if the view is bound; otherwise initView loads the stored copy, so the HTML may
 * arrive before or after the view is created. The content is wrapped in a full page with a
 * device-width viewport and images scaled to the page width.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;

public class CourseDescriptionFragment extends BaseFragment {

  private CourseDescriptionFragment selfFragment;
  @BindView(R.id.web_Course_Description)
  WebView webCourseDescription;
  Unbinder unbinder;
  String html;

  @Override
  protected int getLayoutId() {
    return R.layout.course_description;
  }

  @Override
  protected void initView() {
    WebSettings settings = webCourseDescription.getSettings();
    // Wide viewport plus overview mode makes the page fit the WebView's width.
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    if (html != null) {
      loadHtml(html);
    }
  }

  private String addParagraphStyle(String html) {
    return html.replace("<p", "<p style=\"line-height:0px\"");
  }

  public String wrapHtml(String html) {
    // The markup goes into the body as is. The style sheet sizes every image to full width with
    // automatic height, so pictures keep their aspect ratio.
    String wrapHtml = "<html><head> <meta  charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> " +
            " img{max-width: 100%; width:100%; height:auto;} p{ font-size:0; }</style> " +
            "</head><body>" + html + "</body></html>";
    return wrapHtml;
  }


  public void loadHtml(String html) {
    // 页面还没建好时先记下，initView 里再加载
    this.html = html;
    if (webCourseDescription == null) {
      return;
    }
    // A null base URL means relative links in the HTML are not resolved against any site.
    webCourseDescription.loadDataWithBaseURL(null, wrapHtml(html), "text/html", "utf-8", null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The WebView is destroyed and the field set to null here, so a later loadHtml call only
    // stores the HTML and returns. Errors from destroy are swallowed so unbinding still runs.
    if (webCourseDescription != null) {
      webCourseDescription.removeAllViews();
      try {
        webCourseDescription.destroy();
      } catch (Exception e) {

      }
      webCourseDescription = null;
    }
    unbinder.unbind();
    selfFragment = null;
  }
}
