/*
 * Shows the class rooms of a combo as check boxes and answers queries about them for the screen
 * that hosts the list. The selection lives in each bean's isSelect flag, which the bound check box
 * starts from and which is handed, with the adapter, to a ComboCheckChangeListener for every row.
 * The selection queries read the flag straight from the adapter's data. getSelectedTotalPrice
 * builds on getSelectedClassRooms, and getSelectedCourses walks the same flags. The cheapest and
 * first lookups need a non-empty data list.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.util.Pair;
import android.widget.CheckBox;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComboListAdapter extends BaseQuickAdapter<ComboDetailBean.DataBean.ClassRoomBean, BaseViewHolder> {

    public ComboListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboDetailBean.DataBean.ClassRoomBean item) {
        final CheckBox cbComboName = helper.getView(R.id.cb_combo_name);
        cbComboName.setText(item.getSub_name());
        //设置combo课程SelectStatus监听
        cbComboName.setOnCheckedChangeListener(new ComboCheckChangeListener(this,item));
        //设置初始状态
        cbComboName.setChecked(item.isSelect());
    }

    /**
     * 获取当前金额最低的课程班级
     */
    public ComboDetailBean.DataBean.ClassRoomBean getCheapestClassRoom() {
        List<ComboDetailBean.DataBean.ClassRoomBean> classRoomBeanList = getData();
        // Sorting a separate list keeps the adapter's display order unchanged; the list holds the
        // same bean objects, not copies.
        List<ComboDetailBean.DataBean.ClassRoomBean> deepCopyClassRoomBeanList = new ArrayList<>();
        deepCopyClassRoomBeanList.addAll(classRoomBeanList);
        Collections.sort(deepCopyClassRoomBeanList,new ClassRoomPriceComparator(this));
        // After sorting with ClassRoomPriceComparator, index 0 is returned; an empty data list
        // makes get(0) throw IndexOutOfBoundsException.
        return deepCopyClassRoomBeanList.get(0);
    }
    /**
     * Returns the first class room in adapter order; like the cheapest lookup, it throws on an
     * empty list.
     */
    public ComboDetailBean.DataBean.ClassRoomBean getFirstClassRoom(){
        List<ComboDetailBean.DataBean.ClassRoomBean> classRoomBeanList = getData();
        List<ComboDetailBean.DataBean.ClassRoomBean> deepCopyClassRoomBeanList = new ArrayList<>();
        deepCopyClassRoomBeanList.addAll(classRoomBeanList);
        return deepCopyClassRoomBeanList.get(0);
    }

    /**
     * @return 选中的课程班级列表
     */
    public List<ComboDetailBean.DataBean.ClassRoomBean> getSelectedClassRooms() {
        List<ComboDetailBean.DataBean.ClassRoomBean> classRoomBeanList = getData();
        List<ComboDetailBean.DataBean.ClassRoomBean> selectedClassRoomBeanList = new ArrayList<>();
        // A null or empty data list yields a new empty list rather than null, so callers can
        // iterate without checks.
        if (classRoomBeanList == null || classRoomBeanList.isEmpty()) {
            return selectedClassRoomBeanList;
        }

        for (ComboDetailBean.DataBean.ClassRoomBean classRoomBean : classRoomBeanList) {
            if (classRoomBean.isSelect()) {
                selectedClassRoomBeanList.add(classRoomBean);
            }
        }
        return selectedClassRoomBeanList;
    }

    /**
     * @return 已选中的课程班级的原价和折扣价格
     */
    public Pair<Float, Float> getSelectedTotalPrice() {
        float totalPrice = 0f;
        float discountTotalPrice = 0f;
        List<ComboDetailBean.DataBean.ClassRoomBean> selectedClassRoomBeans = getSelectedClassRooms();
        for (ComboDetailBean.DataBean.ClassRoomBean classRoomBean : selectedClassRoomBeans) {
            // Both price strings are parsed with Float.valueOf, so a non-numeric value throws
            // NumberFormatException; e.g. selected prices "100" and "50.5" with now prices "80"
            // and "40" give Pair(150.5, 120.0), original first, discounted second.
            totalPrice += Float.valueOf(classRoomBean.getPrice());
            discountTotalPrice += Float.valueOf(classRoomBean.getNow_price());
        }
        return new Pair<Float, Float>(totalPrice, discountTotalPrice);
    }

    /**
     * 获取所有已选中课程班级的所有课程
     *
     * @return 所有已选班级课程
     */
    public List<ComboDetailBean.DataBean.ClassRoomBean.CourseBean> getSelectedCourses() {
        List<ComboDetailBean.DataBean.ClassRoomBean> classRoomBeans = getData();
        List<ComboDetailBean.DataBean.ClassRoomBean.CourseBean> courseBeanList = new ArrayList<>();
        if (classRoomBeans == null || classRoomBeans.isEmpty()) {
            return courseBeanList;
        }

        for (ComboDetailBean.DataBean.ClassRoomBean classRoomBean : classRoomBeans) {
            if (classRoomBean.isSelect()) {
                // Courses are appended in adapter order, and a course that belongs to two selected
                // class rooms appears twice.
                courseBeanList.addAll(classRoomBean.getCourse());
            }
        }
        return courseBeanList;
    }
}
