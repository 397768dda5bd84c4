/*
 * Combo detail screen that reads the combo id from the intent, fetches the combo's classrooms and
 * teachers, and lets the user tick classrooms to buy. ComboViewCallback feeds showClassRooms,
 * which fills the audition tree and the classroom list and preselects one room. The
 * ComboSelectionObserver registered on the classroom adapter then calls updateSelection on each
 * full data change, which redraws the tags, the validity list, the lesson list and both prices.
 * Buying goes through requestPermissions and then goToOrder, which sends the ticked classroom ids
 * and the combo id as JSON to OrderPayActivity. Subscribing to a teacher posts a request and
 * reloads the teacher list on success.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.ui.adapter.ComboLessonListAdapter;
import com.app.zhihuizhijiao.ui.adapter.ComboListAdapter;
import com.app.zhihuizhijiao.ui.adapter.CourseExpandableItemAdapter;
import com.app.zhihuizhijiao.ui.adapter.CourseTeacherAdapter;
import com.app.zhihuizhijiao.bean.Level0Item;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.app.zhihuizhijiao.update.adapter.ComboValidityAdapter;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程套餐详情（带 combo_id）：勾选班级，显示已选班级、有效期、课程和合计价格，购买时打开订单页；
 * 下方是套餐的老师，可以关注。
 */
public class ComboDetailActivity extends BaseActivity {

    /**
     * Taken from the "combo_id" extra and sent with the detail and teacher requests; goToOrder
     * also parses it as an int.
     */
    String comboId;
    /**
     * Holds the classrooms and their selection state; the selected rooms, their courses and the
     * price totals are all read from it.
     */
    ComboListAdapter comboListAdapter;
    ComboLessonListAdapter lessonAdapter;
    ComboValidityAdapter validAdapter;
    CourseTeacherAdapter teacherAdapter;
    /**
     * Expandable audition tree with one Level0Item per classroom and that room's courses as its
     * children.
     */
    CourseExpandableItemAdapter auditionAdapter;
    /**
     * Shows the selected classrooms as tags; updateSelection gives it a new adapter each time.
     */
    TagFlowLayout flowLayout;
    TextView tvCountPrice;
    TextView tvOldPrice;

    /**
     * Builds the intent that opens this screen; the id travels as the "combo_id" string extra that
     * initView reads.
     */
    public static Intent createIntent(Context context, String comboId) {
        Intent intent = new Intent(context, ComboDetailActivity.class);
        intent.putExtra("combo_id", comboId);
        return intent;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_combo_detail;
    }

    @Override
    public void initView() {
        // Read first because the detail request below and loadTeachers both send it as a
        // parameter.
        comboId = getIntent().getStringExtra("combo_id");
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        flowLayout = findViewById(R.id.fl_flowlayout);
        tvCountPrice = findViewById(R.id.tv_count_price);
        tvOldPrice = findViewById(R.id.tv_old_price);
        comboListAdapter = new ComboListAdapter(R.layout.item_combo_classroom, null);
        // Registered before any data arrives, so each later notifyDataSetChanged on the classroom
        // list, including the one in showClassRooms, recomputes the selection views.
        comboListAdapter.registerAdapterDataObserver(new ComboSelectionObserver(this));
        lessonAdapter = new ComboLessonListAdapter(R.layout.item_combo_lesson, null);
        validAdapter = new ComboValidityAdapter(null);
        teacherAdapter = new CourseTeacherAdapter(R.layout.item_course_teacher, null);
        teacherAdapter.setOnItemChildClickListener(new ComboTeacherChildClickListener(this));
        setList(R.id.rv_Combo_List, comboListAdapter);
        setList(R.id.rv_Valid, validAdapter);
        setList(R.id.rv_Lesson, lessonAdapter);
        setList(R.id.rv_Teacher, teacherAdapter);
        auditionAdapter = new CourseExpandableItemAdapter(new ArrayList<>(), false);
        setList(R.id.rv_Audition, auditionAdapter);
        findViewById(R.id.tv_pay_order).setOnClickListener(new ComboBuyClickListener(this));
        // The detail response goes to ComboViewCallback, which calls showClassRooms; loadTeachers
        // starts the teacher request without waiting for it.
        OkGo.<String>get("https://api.edu-platform.example/mv1/combo/view")
                .tag(ComboDetailActivity.class.getSimpleName())
                .params("id", comboId)
                .execute(new ComboViewCallback(this, this));
        loadTeachers();
    }

    /**
     * Turns off nested scrolling, gives the list a vertical LinearLayoutManager and attaches the
     * adapter; all five lists on the page are set up this way.
     */
    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * ComboSubscribeCallback calls this again after a successful subscribe, so the follow state
     * shown comes from a fresh fetch.
     */
    final void loadTeachers() {
        OkGo.<String>get("https://api.edu-platform.example/mv1/combo/teacher")
                .tag(ComboDetailActivity.class.getSimpleName())
                .params("combo_id", comboId)
                .execute(new ComboTeacherCallback(this, this));
    }

    /**
     * 关注或取消关注老师，成功后重新加载老师列表。
     */
    final void subscribeTeacher(String teacherId) {
        // ComboSubscribeCallback handles the result, and it shows a login prompt on any failure
        // instead of the server message.
        OkGo.<String>post("https://api.edu-platform.example/mv1/teacher/subscribe")
                .tag(ComboDetailActivity.class.getSimpleName())
                .params("teacher_id", teacherId)
                .execute(new ComboSubscribeCallback(this, this));
    }

    /**
     * 套餐的班级列表：默认选中最便宜的班级。
     */
    final void showClassRooms(ComboDetailBean.DataBean data) {
        List<ComboDetailBean.DataBean.ClassRoomBean> classRooms = data.getClass_room();
        // When the room list is missing or empty, the audition tree and the classroom list stay
        // untouched and no room is preselected.
        if (classRooms == null || classRooms.isEmpty()) {
            return;
        }
        List<MultiItemEntity> heads = new ArrayList<>();
        for (ComboDetailBean.DataBean.ClassRoomBean classRoom : classRooms) {
            // Each head carries the room's sub name, its id as a string and the combo id; a room
            // with no courses gets a head with no children.
            Level0Item head = new Level0Item(classRoom.getSub_name(), String.valueOf(classRoom.getId()), comboId);
            if (classRoom.getCourse() != null) {
                for (ComboDetailBean.DataBean.ClassRoomBean.CourseBean course : classRoom.getCourse()) {
                    head.addSubItem(course);
                }
            }
            heads.add(head);
        }
        auditionAdapter.setNewData(heads);
        // setNewData replaces the rooms. The room returned by getCheapestClassRoom is then marked
        // selected, and notifyDataSetChanged makes ComboSelectionObserver call updateSelection
        // with that selection.
        comboListAdapter.setNewData(classRooms);
        comboListAdapter.getCheapestClassRoom().setSelect(true);
        comboListAdapter.notifyDataSetChanged();
    }

    /**
     * 勾选变化后：已选班级、有效期、课程和合计价格。
     */
    final void updateSelection() {
        // The tags, the validity list and the lesson list below are all rebuilt from the adapter's
        // current selection, not patched.
        List<ComboDetailBean.DataBean.ClassRoomBean> selected = comboListAdapter.getSelectedClassRooms();
        flowLayout.setAdapter(new ClassRoomTagAdapter(this, selected, flowLayout));
        validAdapter.setNewData(selected);
        lessonAdapter.setNewData(comboListAdapter.getSelectedCourses());
        // first goes to the old-price view and second to the total view. Both pass through
        // String.valueOf first, so a float such as 99.0 reaches PriceFormatter as "99.0".
        Pair<Float, Float> total = comboListAdapter.getSelectedTotalPrice();
        tvOldPrice.setText("¥" + PriceFormatter.format(String.valueOf(total.first)));
        tvCountPrice.setText("¥" + PriceFormatter.format(String.valueOf(total.second)));
    }

    /**
     * 下单前申请支付要用的手机状态和存储权限；总被拒绝时提示去设置。
     */
    final void requestPermissions(List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        // Both permissions must be granted before goToOrder runs with the list captured here;
        // ComboPermissionRationale handles the rationale step.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new ComboPermissionRationale(this))
                .onGranted(permissions -> goToOrder(data))
                .onDenied(permissions -> {
                    // Only a permanent denial opens the dialog; an ordinary denial does nothing,
                    // and the user can tap buy again.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        // The dialog can't be cancelled, so the user must choose the settings
                        // button (ComboPermissionConfirmListener) or cancel
                        // (ComboDismissListener).
                        new AlertDialog.Builder(this, R.style.dialogTheme).setCancelable(false)
                                .setTitle("提示")
                                .setMessage(getString(R.string.message_permission_always_failed,
                                        TextUtils.join("\n", Permission.transformText(this, permissions))))
                                .setPositiveButton(R.string.setting, new ComboPermissionConfirmListener(this))
                                .setNegativeButton(R.string.cancel, new ComboDismissListener(this))
                                .show();
                    }
                })
                .start();
    }

    /**
     * 跳转权限设置页面
     */
    final void setPermission() {
        // Opens the app's permission settings through AndPermission with request code 666.
        AndPermission.with(this).runtime().setting().start(666);
    }

    //跳订单
    final void goToOrder(List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        // An empty selection, for example after the user unticks every room, gets a toast and the
        // order page is not opened.
        if (data == null || data.isEmpty()) {
            Toast.makeText(this, "请选择班级", Toast.LENGTH_SHORT).show();
            return;
        }
        GoodListBean goodListBean = new GoodListBean();
        List<GoodListBean.GoodsListBean> goodsList = new ArrayList<>();
        // Each goods entry gets only the classroom id, so no prices are passed to the order page.
        for (ComboDetailBean.DataBean.ClassRoomBean dataDTO : data) {
            GoodListBean.GoodsListBean bean = new GoodListBean.GoodsListBean();
            bean.setClassroom_id(dataDTO.getId());
            goodsList.add(bean);
        }
        goodListBean.setGoods_list(goodsList);
        // comboId must be a decimal integer string here; a null or non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        goodListBean.setCombo_id(Integer.parseInt(comboId));
        Intent intent = new Intent(this, OrderPayActivity.class);
        // OrderPayActivity receives the order as JSON in the "goods_list" extra: the combo id plus
        // one goods entry per ticked room.
        intent.putExtra("goods_list", new Gson().toJson(goodListBean));
        startActivity(intent);
    }
}
