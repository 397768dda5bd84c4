/*
 * Lists Polyv downloads that have not reached 100 percent in a ListView through
 * PolyvDownloadAdapter, reading the Polyv download database each time the view is set up.
 * downloadInfos is the list handed to the adapter, so rows change by editing it and calling
 * notifyDataSetChanged. Edit mode and checked state are stored on the records themselves. Listener
 * classes in this package handle select-all, per-item checks, item clicks, the download-all button
 * and deletion, and call back into the package-visible members.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.adapter.PolyvDownloadAdapter;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.FileUtils;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载中页面
 */
public class PolyvDownloadingFragment extends Fragment {
    private ListView listView;
    PolyvDownloadAdapter adapter;
    private TextView downloadAllText;
    private TextView deleteStartText;
    CheckBox selectAllCheckBox;
    private RelativeLayout editLayout;
    private TextView cacheTotalText;
    public boolean editMode = false;
    private View rootView;
    /**
     * Progress summed over every database record at the last load, finished ones included; it is
     * shown as occupied space.
     */
    private long downloadedBytes;
    /**
     * Shared by reference with the adapter.
     */
    List<PolyvDownloadInfo> downloadInfos;

    private void initView() {
        listView = rootView.findViewById(R.id.lv_download);
        editLayout = rootView.findViewById(R.id.ll_edit);
        downloadAllText = rootView.findViewById(R.id.tv_downloadall);
        deleteStartText = rootView.findViewById(R.id.tv_download_del_start);
        selectAllCheckBox = rootView.findViewById(R.id.cb_download_del_select_all);
        cacheTotalText = rootView.findViewById(R.id.use_cache_total);

        downloadInfos = new ArrayList();
        List downloads = PolyvDownloadSQLiteHelper.getInstance(getContext()).getAll();
        // filterUnfinished also recomputes downloadedBytes, which updateStorageText at the end of
        // initView uses.
        downloadInfos.addAll(filterUnfinished(downloads));

        adapter = new PolyvDownloadAdapter(downloadInfos, getContext(), listView);
        adapter.setListener(new DownloadingAdapterListener(this));
        listView.setAdapter(adapter);
        // ListView itself shows ll_empty whenever the adapter has no items.
        listView.setEmptyView(rootView.findViewById(R.id.ll_empty));

        downloadAllText.setOnClickListener(new DownloadAllClickListener(this));
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedChangeListener(this));
        listView.setOnItemClickListener(new DownloadingItemClickListener(this));
        adapter.setOnItemCheckListener(new ItemCheckListener(this));
        deleteStartText.setOnClickListener(new DeleteClickListener(this));

        updateStorageText();

    }

    /**
     * Keeps records whose integer percent, progress*100/total, is not exactly 100; a zero total
     * counts as 0 percent and is kept. For example, 500 of 1000 gives 50 and is kept, while 1000
     * of 1000 gives 100 and is dropped. A null list returns null and leaves downloadedBytes as it
     * was.
     */
    private List<PolyvDownloadInfo> filterUnfinished(List<PolyvDownloadInfo> downloads) {
        if (downloads == null) {
            return null;
        }
        List<PolyvDownloadInfo> filtered = new ArrayList();
        // Counted afresh on each load, so a recreated view does not add the records again.
        downloadedBytes = 0;
        for (int i = 0; i < downloads.size(); i++) {
            PolyvDownloadInfo temp = downloads.get(i);
            long total = temp.getTotal();
            long progress = temp.getPercent();
            downloadedBytes += progress;
            int percent = 0;
            if (total != 0) {
                percent = (int) (progress * 100 / total);
            }
            if (percent != 100) {
                filtered.add(temp);
            }
        }
        return filtered;
    }

    public void updateStorageText() {
        String leftSpaceStr = AppUtils.getFreeSpace(getContext());
        String downloadedBytesStr = FileUtils.formatSize(downloadedBytes);

        cacheTotalText.setText(String.format("已占内存%s,剩余空间%s", downloadedBytesStr, leftSpaceStr));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused; initView runs again on it after recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.polyv_fragment_downloading, null);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the check listener so the adapter stops calling into this fragment.
        adapter.setOnItemCheckListener(null);
    }

    /**
     * Checks or unchecks every record, and enables delete only when selecting.
     */
    final void selectAll(boolean select) {
        for (PolyvDownloadInfo downloadInfo : downloadInfos) {
            downloadInfo.setChecked(select);
        }
        adapter.notifyDataSetChanged();
        deleteStartText.setEnabled(select);
    }

    /**
     * 添加下载信息
     *
     * @param downloadInfo
     */
    public void addDownload(PolyvDownloadInfo downloadInfo) {
        // Appended with no completion or duplicate check; the storage text is not updated.
        downloadInfos.add(downloadInfo);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the record at position, then keeps delete enabled while any record stays checked.
     */
    final void setItemChecked(int position, boolean checked) {
        boolean hasSelect = false;
        for (int i = 0; i < downloadInfos.size(); i++) {
            if (i == position) {
                downloadInfos.get(i).setChecked(checked);
            }
            if (downloadInfos.get(i).isChecked()) {
                hasSelect = true;
            }
        }
        deleteStartText.setEnabled(hasSelect);
    }

    /**
     * Switching modes clears every check and sets each record's edit flag before the adapter
     * redraws.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        editLayout.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        for (PolyvDownloadInfo downloadInfo : downloadInfos) {
            downloadInfo.setChecked(false);
            downloadInfo.setEdit(editMode);
        }
        adapter.notifyDataSetChanged();
    }

}
