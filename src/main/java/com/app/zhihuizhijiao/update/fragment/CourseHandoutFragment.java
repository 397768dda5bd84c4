/*
 * Shows one course handout file whose URL arrives in the arguments. If the URL is blank, an empty
 * view is shown. If a file named after the URL's last path segment already exists in the public
 * examplelearn directory, it is opened directly. Otherwise the file is downloaded to that same
 * path with FileDownloader. initView reads the argument before starting this sequence, so filePath
 * is set before any other method uses it, and a system property can point the download at another
 * server.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.liulishuo.filedownloader.FileDownloader;
import com.ycbjie.webviewlib.widget.FileReaderView;

import java.io.File;

import okhttp3.HttpUrl;

public class CourseHandoutFragment extends BaseFragment {

    private String filePath;
    @BindView(R.id.documentReaderView)
    FileReaderView mDocumentReaderView;
    @BindView(R.id.handout_proBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    /**
     * The path goes into the arguments rather than a field so it survives re-creation of the
     * fragment; initView reads it back under the same key.
     */
    public static CourseHandoutFragment newInstance(String filePath) {
        Bundle args = new Bundle();
        args.putString("FILE_PATH", filePath);
        CourseHandoutFragment fragment = new CourseHandoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_handout;
    }

    @Override
    protected void initView() {

        // Must run before loadOrDownload, which reads filePath.
        filePath=getArguments().getString("FILE_PATH");
        loadOrDownload();
    }

    /**
     * 本地下载文件
     */
    final File getDownloadFile() {
        // Takes the text after the last slash, so a/b/ch1.pdf gives ch1.pdf; with no slash,
        // lastIndexOf returns -1 and the whole string is used. Two URLs ending in the same file
        // name map to the same local file.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        return new File(Environment.getExternalStoragePublicDirectory(
                "examplelearn"), fileName);
    }

    public void loadOrDownload() {
        if (PriceFormatter.isEmpty(filePath)) {
            ll_empty.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        // A file already at the download path is opened without any network call, so a handout
        // downloaded once is reused on later visits.
        if (getDownloadFile().exists()) {
            mDocumentReaderView.a(getDownloadFile().getPath());
        } else {
            progressBar.setVisibility(View.VISIBLE);
            startDownload(filePath);
        }
    }



    private void startDownload(String targetUrl) {
        // Pauses every task running in the shared FileDownloader instance before this one starts.
        FileDownloader.getImpl().pauseAll();

        // Downloads to the same path that getDownloadFile checks, so a finished download passes
        // the exists check on the next visit.
        FileDownloader.getImpl().create(onServer(targetUrl))
                .setPath(getDownloadFile().getPath())
                .setForceReDownload(false)
                .setListener(new CourseHandoutDownloadListener(this)).start();
    }

    /** 设了 app.server 时讲义从它下载（同一路径），和请求一样 */
    private static String onServer(String url) {
        // With the property unset or empty, the URL is used unchanged. Otherwise only the scheme,
        // host and port come from the property; the handout URL keeps its path and query. For
        // example, a plain http server value on port 8080 turns an https handout URL into http on
        // that host and port 8080. HttpUrl.get throws IllegalArgumentException if either string is
        // not a valid http or https URL.
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets this field to null, so the check covers a destroy that happens after the
        // views were released.
        if (mDocumentReaderView != null) {
            mDocumentReaderView.a();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
