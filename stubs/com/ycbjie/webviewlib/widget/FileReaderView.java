// Stand-in for YCWebView's FileReaderView (com.ycbjie.webviewlib), which no registry serves. The
// real view shows office and PDF documents through Tencent's X5 reader, which cannot run here;
// this one shows the opened file's name and size. openFile(path) and a(path) open a file, a()
// closes the reader.
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class FileReaderView extends FrameLayout {

    private final TextView fileText;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fileText = new TextView(context);
        fileText.setGravity(Gravity.CENTER);
        addView(fileText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void openFile(String filePath) {
        File file = new File(filePath);
        fileText.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
    }

    public void a(String filePath) {
        openFile(filePath);
    }

    public void a() {
        fileText.setText("");
    }
}
