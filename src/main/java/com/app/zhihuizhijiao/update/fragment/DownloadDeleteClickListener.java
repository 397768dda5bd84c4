/*
 * Deletes every checked course from the download fragment's list when the delete button is
 * clicked. Each index is passed to the fragment's deleteCourse.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

class DownloadDeleteClickListener implements View.OnClickListener {
    final PolyvDownloadFragment fragment;

    DownloadDeleteClickListener(PolyvDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 从后往前删，删掉的行不影响前面的下标
        for (int i = fragment.courseList.size() - 1; i >= 0; i--) {
            // Unchecked rows are left alone. An empty list skips the loop entirely.
            if (fragment.courseList.get(i).isChecked()) {
                fragment.deleteCourse(i);
            }
        }
    }
}
