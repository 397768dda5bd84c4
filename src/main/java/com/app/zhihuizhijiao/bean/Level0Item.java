/*
 * Represents a top-level row of an expandable list and keeps its title, classroom id and combo id
 * fixed after construction. Child rows are appended with addSubItem and handed to the list adapter
 * through getSubItems, which returns the stored list itself. Expansion state is a plain flag that
 * starts false and is flipped through setExpanded.
 */
package com.app.zhihuizhijiao.bean;

import com.app.zhihuizhijiao.ui.adapter.CourseExpandableItemAdapter;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表的一级行（班级），展开后是它的课程行。
 */
public class Level0Item implements MultiItemEntity, IExpandable<MultiItemEntity> {

    private final String title;
    private final String classroomId;
    private final String comboId;
    private boolean expanded;
    /**
     * Created empty and never replaced, so getSubItems never returns null; a row with no children
     * simply has nothing to expand.
     */
    private final List<MultiItemEntity> subItems = new ArrayList<>();

    public Level0Item(String title, String classroomId, String comboId) {
        this.title = title;
        this.classroomId = classroomId;
        this.comboId = comboId;
    }

    public String getComboId() {
        return comboId;
    }

    public String getTitle() {
        return title;
    }

    public String getClassroomId() {
        return classroomId;
    }

    /**
     * Appends without checking, so adding the same item twice shows it twice, and order of calls
     * is display order.
     */
    public void addSubItem(MultiItemEntity item) {
        subItems.add(item);
    }

    @Override
    public int getItemType() {
        // Always the head view type, so the adapter must register a layout for TYPE_HEAD or these
        // rows cannot be drawn.
        return CourseExpandableItemAdapter.TYPE_HEAD;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller to the returned list change
     * this row's children.
     */
    @Override
    public List<MultiItemEntity> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        // Fixed at 0; child rows must report a higher level for the adapter to nest them under
        // this row.
        return 0;
    }
}
