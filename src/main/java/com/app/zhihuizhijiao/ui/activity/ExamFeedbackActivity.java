/*
 * Collects an error report on one exam question. Feedback types load as checkboxes, and picked
 * images are copied into the cache directory and shown in a three-column grid. With no images,
 * Submit goes straight to submit(). Otherwise the images are uploaded one at a time, each after
 * its own token request, and the returned keys collect in uploaded until the last upload triggers
 * submit(). The report carries the exam_id and question_id extras and is posted as JSON.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.FeedbackRequester;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.AddExamBean;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.listener.FeedbackListener;
import com.app.zhihuizhijiao.ui.adapter.OpinionPictureAdapter;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题纠错：选反馈类型、写内容、加图片（先取上传凭证逐张上传），再提交。
 */
public class ExamFeedbackActivity extends BaseActivity implements FeedbackListener {
    /**
     * Request code for the image picker; onActivityResult ignores results with any other code.
     */
    static final int PICK_PICTURE = 1;

    final FeedbackRequester requester = new FeedbackRequester();
    LinearLayout llTypes;
    EditText etContent;
    OpinionPictureAdapter pictureAdapter;
    /**
     * Upload keys of the pictures already sent, in grid order; its size is also the index of the
     * next picture to upload.
     */
    final List<String> uploaded = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_exam_feedback;
    }

    @Override
    public void initView() {
        llTypes = findViewById(R.id.ll_Types);
        etContent = findViewById(R.id.et_Content);
        RecyclerView rvPictures = findViewById(R.id.rv_Pictures);
        pictureAdapter = new OpinionPictureAdapter(R.layout.opinion_picture_item, new ArrayList<>());
        rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        rvPictures.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_Delete) {
                // Removing a picture here also drops it from the next upload, since uploads read
                // the adapter's list.
                pictureAdapter.getData().remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Add_Picture).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        findViewById(R.id.tv_Submit).setOnClickListener(v -> {
            // A partly failed earlier upload leaves keys behind; clearing makes uploaded.size()
            // point at picture 0 again.
            uploaded.clear();
            if (pictureAdapter.getData().isEmpty()) {
                submit();
            } else {
                requester.loadUploadToken(this, this);
            }
        });
        requester.loadFeedbackTypes(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 选到的图片先复制到缓存，上传时按文件读
            Uri uri = data.getData();
            // The timestamp in the name keeps copies of separate picks from overwriting each
            // other.
            File file = new File(getCacheDir(), "opinion_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The picture joins the grid only after the whole copy succeeds; any exception,
                // including a null stream, shows the toast instead.
                pictureAdapter.addData(java.util.Collections.singletonList(file.getAbsolutePath()));
            } catch (Exception e) {
                ToastHelper.show("图片读取失败");
            }
        }
    }

    @Override
    public void onFeedbackTypesLoaded(List<TypeListBean.DataBean> types) {
        for (TypeListBean.DataBean type : types) {
            CheckBox box = new CheckBox(this);
            box.setText(type.getName());
            // The tag holds the type id, which submit() casts back to String.
            box.setTag(type.getId());
            llTypes.addView(box);
        }
    }

    /**
     * 一个凭证传一张图，传完再要下一张的凭证
     */
    @Override
    public void onUploadTokenLoaded(String key, String uploadToken) {
        // uploaded.size() picks the next picture: with 3 pictures and 1 key stored, index 1 is
        // sent.
        String path = pictureAdapter.getData().get(uploaded.size());
        new UploadManager().put(path, key, uploadToken, (k, info, response) -> {
            // A failed upload ends the chain; nothing is submitted until Submit is pressed again,
            // which restarts from picture 0.
            if (!info.isOK()) {
                ToastHelper.show("图片上传失败");
                return;
            }
            uploaded.add(k);
            // After the third key of three pictures, 3 < 3 is false, so the report is submitted.
            if (uploaded.size() < pictureAdapter.getData().size()) {
                requester.loadUploadToken(this, this);
            } else {
                submit();
            }
        }, null);
    }

    /**
     * Builds the report from the intent ids, the trimmed text, the checked type tags in checkbox
     * order and the stored upload keys; with no pictures an empty image list is sent.
     */
    void submit() {
        AddExamBean bean = new AddExamBean();
        bean.setExam_id(getIntent().getStringExtra("exam_id"));
        bean.setQuestion_id(getIntent().getStringExtra("question_id"));
        bean.setFeedback_content(etContent.getText().toString().trim());
        List<String> types = new ArrayList<>();
        for (int i = 0; i < llTypes.getChildCount(); i++) {
            CheckBox box = (CheckBox) llTypes.getChildAt(i);
            if (box.isChecked()) {
                types.add((String) box.getTag());
            }
        }
        bean.setFeedback_type(types);
        List<AddExamBean.FeedbackImgUrlBean> images = new ArrayList<>();
        for (String key : uploaded) {
            AddExamBean.FeedbackImgUrlBean image = new AddExamBean.FeedbackImgUrlBean();
            image.setImg(key);
            images.add(image);
        }
        bean.setFeedback_img_url(images);
        requester.submitExamFeedback(this, new Gson().toJson(bean), this);
    }

    @Override
    public void onFeedbackSubmitted() {
        ToastHelper.show("提交成功");
        finish();
    }
}
