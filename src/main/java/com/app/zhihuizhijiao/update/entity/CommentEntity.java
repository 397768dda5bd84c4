/*
 * Holds a paged list of comment rows wrapped in a status code and message. The outer object
 * carries code and msg beside one DataBean, and that DataBean pairs a PaginationBean with a List
 * of ListBean rows. Every type is a mutable holder with get and set pairs and no logic, so no
 * field is checked against another. All four types implement Serializable, so the whole tree can
 * go through Java serialization as long as the List placed in DataBean is itself a serializable
 * implementation.
 */
package com.app.zhihuizhijiao.update.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes earlier serialized copies fail to read back with
 * InvalidClassException.
 */
public class CommentEntity implements Serializable {

    /**
     * A primitive, so it reads 0 when never set, and a caller cannot tell an absent code from a
     * real 0.
     */
    private int code;
    /**
     * Null until setData is called. getData passes that null straight through, so callers must
     * check it before reaching pagination or list.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it needs no CommentEntity instance and can be built on its own.
     * CommentEntity.DataBean and CourseEntity.DataBean share a simple name but are unrelated
     * types.
     */
    public static class DataBean implements Serializable{

        private PaginationBean pagination;
        /**
         * getList and setList hand over the same reference with no copy, so adding to the returned
         * list changes this bean. The list is null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Stores the four counters independently and computes none of them. For example, page 2,
         * pageSize 10, totalCount 25 and pageCount 3 are kept exactly as set, and so would an
         * inconsistent set be. Each counter defaults to 0.
         */
        public static class PaginationBean implements Serializable{

            private int page;
            private int pageCount;
            private int pageSize;
            private int totalCount;

            public int getPage() {
                return page;
            }

            public int getPageCount() {
                return pageCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * One comment row. Ids, counts and timestamps are held as Strings, so arithmetic or
         * ordering needs parsing first. Integer.parseInt on hit_num throws NumberFormatException
         * for null or non-digit text.
         */
        public static class ListBean implements Serializable{

            private String adminAvatar;
            private String adminUserName;
            private String admin_user_id;
            private String agency_id;
            private String avatar;
            private String content;
            private String created_at;
            private String hit_num;
            private String id;
            /**
             * is_delete is a String while is_hit below is an int, so the two flags are read
             * differently: is_hit defaults to 0 and is_delete to null.
             */
            private String is_delete;
            private int is_hit;
            private String parentUserName;
            private String parent_user_id;
            /**
             * pid, parent_user_id and parentUserName are stored as given. No field holds another
             * ListBean, so rows form a flat list and any grouping by these ids is left to the
             * caller.
             */
            private String pid;
            private String question_id;
            private String updated_at;
            private String userName;
            private String user_id;

            public String getAdminAvatar() {
                return adminAvatar;
            }

            public String getAdminUserName() {
                return adminUserName;
            }

            public String getAdmin_user_id() {
                return admin_user_id;
            }

            public String getAgency_id() {
                return agency_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getHit_num() {
                return hit_num;
            }

            public String getId() {
                return id;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public int getIs_hit() {
                return is_hit;
            }

            public String getParentUserName() {
                return parentUserName;
            }

            public String getParent_user_id() {
                return parent_user_id;
            }

            public String getPid() {
                return pid;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUserName() {
                return userName;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAdminAvatar(String adminAvatar) {
                this.adminAvatar = adminAvatar;
            }

            public void setAdminUserName(String adminUserName) {
                this.adminUserName = adminUserName;
            }

            public void setAdmin_user_id(String admin_user_id) {
                this.admin_user_id = admin_user_id;
            }

            public void setAgency_id(String agency_id) {
                this.agency_id = agency_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setHit_num(String hit_num) {
                this.hit_num = hit_num;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public void setIs_hit(int is_hit) {
                this.is_hit = is_hit;
            }

            public void setParentUserName(String parentUserName) {
                this.parentUserName = parentUserName;
            }

            public void setParent_user_id(String parent_user_id) {
                this.parent_user_id = parent_user_id;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
