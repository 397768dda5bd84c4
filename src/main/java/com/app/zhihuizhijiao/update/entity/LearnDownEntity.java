/*
 * Holds one paged response for a downloadable learning list: a code and message, then a data block
 * with paging counts and a list of groups. Each group (ListBean) implements the adapter library's
 * MultiItemEntity and IExpandable, so an expandable list can show it as a header row whose
 * children are its ResourcesBean entries. Both levels also carry view state (expanded, item type
 * and level, download and selection flags) that list code sets and reads back. Every nested type
 * is Serializable, so the whole tree can go through Java serialization.
 */
package com.app.zhihuizhijiao.update.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LearnDownEntity implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading pagination or list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Paging counters for the list; all four stay 0 if never set.
         */
        private PaginationBean pagination;
        /**
         * Top-level groups of the expandable list; null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Plain counters with no checks between them: nothing makes page stay within pageCount, or
         * pageCount match totalCount over pageSize (45 items at 20 per page would need 3 pages).
         */
        public static class PaginationBean implements Serializable {

            private int pageCount;
            private int page;
            private int pageSize;
            private int totalCount;

            public int getPageCount() {
                return pageCount;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }


         /**
          * Group row: getItemType and getLevel return fields the caller sets, and getSubItems
          * gives the adapter the resources list, which is what the adapter inserts below this row
          * when the group is expanded.
          */
         public static class ListBean implements Serializable, MultiItemEntity, IExpandable<ListBean.ResourcesBean> {
             private String source_id;
             private String source_type;
             private String name;
             /**
              * Backing field for isExpanded and setExpanded; false by default, so a new group
              * starts collapsed.
              */
             private boolean isExpand;
             /**
              * Stays 0 until setItemType is called; the adapter uses it to pick the row layout for
              * this group.
              */
             private int itemType;
             /**
              * Both getItemLevel and getLevel return this field, so the two values can never
              * differ.
              */
             private int itemLevel;
     /**
      * Group-level flags kept apart from the per-resource flags; nothing in this class derives
      * completeAll or isDown from the resources.
      */
     private boolean completeAll;
             private boolean isDown;
             /**
              * Child items; getResources and getSubItems return this same list object.
              */
             private List<ResourcesBean> resources;

             public boolean isDown() {
                 return isDown;
             }

             public void setDown(boolean down) {
                 isDown = down;
             }

             public String getSource_id() {
                 return source_id;
             }

             public void setSource_id(String source_id) {
                 this.source_id = source_id;
             }

             public String getSource_type() {
                 return source_type;
             }

             public void setSource_type(String source_type) {
                 this.source_type = source_type;
             }

             public String getName() {
                 return name;
             }

             public void setName(String name) {
                 this.name = name;
             }

             @Override
             public int getItemType() {
                 return itemType;
             }

             public int getItemLevel() {
                 return itemLevel;
             }

             public void setItemLevel(int itemLevel) {
                 this.itemLevel = itemLevel;
             }

             public void setItemType(int itemType) {
                 this.itemType = itemType;
             }

             public boolean isCompleteAll() {
                 return completeAll;
             }

             public void setCompleteAll(boolean completeAll) {
                 this.completeAll = completeAll;
             }

             public List<ListBean.ResourcesBean> getResources() {
                 return resources;
             }

             public void setResources(List<ListBean.ResourcesBean> resources) {
                 this.resources = resources;
             }

             @Override
             public void setExpanded(boolean expanded) {
                 this.isExpand = expanded;
             }

             @Override
             public boolean isExpanded() {
                 return this.isExpand;
             }

             @Override
             public int getLevel() {
                 return itemLevel;
             }

             /**
              * Returns the stored list itself, not a copy, so changes the adapter makes to it
              * change this group too; null when no resources were set.
              */
             @Override
             public List<ResourcesBean> getSubItems() {
                 return resources;
             }


            /**
             * Leaf row of the expandable list. It does not implement IExpandable, so it has no
             * children of its own; its four boolean flags are view state that list code sets, and
             * all of them start false.
             */
            public static class ResourcesBean implements Serializable, MultiItemEntity {

                 private String id;
                 private String title;
                 private String format;
                 private String size;
                 private String name;
                 private String file_url;
                 private String source_type;

                 /**
                  * A camel-case id kept separately from the parent group's source_id; nothing in
                  * this class copies one into the other.
                  */
                 private String sourceId;


                 private boolean isChecked; // 编辑状态下是否 选中状态
                 private boolean isDown; // 是否下载状态
                 private boolean isDownComplete; // 是否下载完成
                 private boolean isEdit; // 是否编辑
                 /**
                  * Stays 0 until setItemType is called; it is set independently of the parent
                  * group's itemType.
                  */
                 private int itemType;




                 public String getSourceId() {
                     return sourceId;
                 }

                 public void setSourceId(String sourceId) {
                     this.sourceId = sourceId;
                 }


                 public String getId() {
                     return id;
                 }

                 public boolean isChecked() {
                     return isChecked;
                 }

                 public void setChecked(boolean checked) {
                     isChecked = checked;
                 }

                 public boolean isDown() {
                     return isDown;
                 }

                 public void setDown(boolean down) {
                     isDown = down;
                 }

                 public boolean isDownComplete() {
                     return isDownComplete;
                 }

                 public void setDownComplete(boolean downComplete) {
                     isDownComplete = downComplete;
                 }

                 public boolean isEdit() {
                     return isEdit;
                 }

                 public void setEdit(boolean edit) {
                     isEdit = edit;
                 }

                 public void setId(String id) {
                     this.id = id;
                 }

                 public String getTitle() {
                     return title;
                 }

                 public void setTitle(String title) {
                     this.title = title;
                 }

                 public String getFormat() {
                     return format;
                 }

                 public void setFormat(String format) {
                     this.format = format;
                 }

                 public String getSize() {
                     return size;
                 }

                 public void setSize(String size) {
                     this.size = size;
                 }

                 public String getName() {
                     return name;
                 }

                 public void setName(String name) {
                     this.name = name;
                 }

                 public String getFile_url() {
                     return file_url;
                 }

                 public void setFile_url(String file_url) {
                     this.file_url = file_url;
                 }

                 public String getSource_type() {
                     return source_type;
                 }

                 public void setSource_type(String source_type) {
                     this.source_type = source_type;
                 }


                 @Override
                 public int getItemType() {
                     return itemType;
                 }

                 public void setItemType(int itemType) {
                     this.itemType = itemType;
                 }


             }
         }



    }

}
