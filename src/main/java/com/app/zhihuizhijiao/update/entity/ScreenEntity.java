/*
 * Wraps a list of ScreenItem records, each holding an id, an image, a name, a display type, a jump
 * type and value pair, and a long time value. The wrapper only stores the list and returns it.
 */
package com.app.zhihuizhijiao.update.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike ScreenItem, the wrapper itself is not Serializable, so only single items can go through
 * Java serialization, not this object.
 */
public class ScreenEntity {



    /**
     * Null until setData is called; the getter returns the stored list itself.
     */
    private List<ScreenItem> data;

    public List<ScreenItem> getData() {
        return data;
    }

    public void setData(List<ScreenItem> data) {
        this.data = data;
    }

    public static class ScreenItem implements Serializable{
       private  String id;
        private  String img;
        private  String jump_type;
        private  String jump_value;
        private  String name;
        private  String show_type;
        /**
         * The only numeric field; it stays 0 when never set, and this class does not fix its unit.
         */
        private long time;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public String getName() {
            return name;
        }

        public String getShow_type() {
            return show_type;
        }

        public long getTime() {
            return time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public void setJump_value(String jump_value) {
            this.jump_value = jump_value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
