/*
 * Holds a status code, a message and one nested DataBean record, where every field has a plain
 * getter and setter pair. The only method that computes anything is getFlow, which returns "0" in
 * place of a missing used-traffic value. The nested record mixes ints and Strings. Ids and
 * switches are int and read 0 when never set, while text, urls and both traffic figures are String
 * and read null. Nothing validates or links the fields: each setter overwrites exactly one field
 * and each getter returns it unchanged.
 */
package com.app.zhihuizhijiao.bean;

public class ABoutBean {

    /**
     * A primitive int, so an instance whose code was never set reports 0, not null, and callers
     * cannot tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called, and getData returns it as is, so any read of a nested
     * field needs a null check first.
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
     * Static nested, so it can be created without an ABoutBean instance. setData stores the
     * reference itself, so one DataBean passed to two outer objects is shared by both.
     */
    public static class DataBean {

        private int agency_id;
        private String name;
        private String domain;
        private String cnama;
        private String customer_service_phone;
        private String customer_service_hotline;
        private String email;
        private String address;
        private String icp_number;
        /**
         * The number and its url below are independent fields, and nothing keeps them consistent
         * when only one is set.
         */
        private String public_security_number;
        private String public_security_number_url;
        private String publication_business_license;
        private String official_wechat;
        private String official_microblog;
        private String copyright_information;//版权信息
        private String icon_url;
        private String watermark_url;//水印图片
        private String user_agreement;
        private String privacy_agreement;
        private String qr_code_text;
        /**
         * Plain text rather than a fixed set of values, so the setter accepts any String and the
         * reader decides which values it understands.
         */
        private String watermark_location;//水印位置
        /**
         * Kept as a raw int rather than a boolean, so how it is tested matters. For a stored 2, a
         * check of == 1 gives false while != 0 gives true.
         */
        private int is_demo_agency;//是否启用演示
        /**
         * This and the other int ids below read 0 when never set, so a 0 id cannot be told apart
         * from a missing one.
         */
        private int information_teacher_id;//资讯讲师id
        private int qr_code_id;//二维码id
        private int icon_id;//图标id
        private int logo_id;//logo id
        private int wechat_public_account_id;//qrcode id
        private int sale_consult_id;//咨询id
        private int android_id;//安卓端id
        private int ios_id;//ios端id
        private String h5_domain;
        private String work_shift;
        /**
         * An int switch like is_demo_agency, with the same caveat: the getter returns the raw
         * number and callers choose how to interpret it.
         */
        private int open_app_download;
        private int theme_id;
        private int download_id;//下载id
        private int platform_info_id;//平台信息id
        private String only_key;//唯一key
        /**
         * Stored as text, and the getter fills in "0" only for null. An empty string is returned
         * unchanged, and Integer.parseInt("") throws NumberFormatException.
         */
        private String flow;//当前已使用流量
        /**
         * Unlike flow, this has no fallback and reads null when unset.
         */
        private String total_flow;//总流量

        public String getCustomer_service_hotline() {
            return customer_service_hotline;
        }

        public void setCustomer_service_hotline(String customer_service_hotline) {
            this.customer_service_hotline = customer_service_hotline;
        }

        /**
         * Declared after some accessors, which has no effect in Java. Its type is int while
         * updated_at is a String, so comparing the two needs an explicit conversion.
         */
        private int created_at;

        private String updated_at;

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public String getH5_domain() {
            return h5_domain;
        }

        public void setH5_domain(String h5_domain) {
            this.h5_domain = h5_domain;
        }

        public int getInformation_teacher_id() {
            return information_teacher_id;
        }

        public void setInformation_teacher_id(int information_teacher_id) {
            this.information_teacher_id = information_teacher_id;
        }

        public int getIs_demo_agency() {
            return is_demo_agency;
        }

        public void setIs_demo_agency(int is_demo_agency) {
            this.is_demo_agency = is_demo_agency;
        }

        public String getWatermark_location() {
            return watermark_location;
        }

        public void setWatermark_location(String watermark_location) {
            this.watermark_location = watermark_location;
        }

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getQr_code_text() {
            return qr_code_text;
        }

        public void setQr_code_text(String qr_code_text) {
            this.qr_code_text = qr_code_text;
        }

        public String getPrivacy_agreement() {
            return privacy_agreement;
        }

        public void setPrivacy_agreement(String privacy_agreement) {
            this.privacy_agreement = privacy_agreement;
        }

        public String getWatermark_url() {
            return watermark_url;
        }

        public void setWatermark_url(String watermark_url) {
            this.watermark_url = watermark_url;
        }

        public int getAgency_id() {
            return agency_id;
        }

        public void setAgency_id(int agency_id) {
            this.agency_id = agency_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getCnama() {
            return cnama;
        }

        public void setCnama(String cnama) {
            this.cnama = cnama;
        }

        public String getCustomer_service_phone() {
            return customer_service_phone;
        }

        public void setCustomer_service_phone(String customer_service_phone) {
            this.customer_service_phone = customer_service_phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIcp_number() {
            return icp_number;
        }

        public void setIcp_number(String icp_number) {
            this.icp_number = icp_number;
        }

        public String getPublic_security_number() {
            return public_security_number;
        }

        public void setPublic_security_number(String public_security_number) {
            this.public_security_number = public_security_number;
        }

        public String getPublic_security_number_url() {
            return public_security_number_url;
        }

        public void setPublic_security_number_url(String public_security_number_url) {
            this.public_security_number_url = public_security_number_url;
        }

        public String getPublication_business_license() {
            return publication_business_license;
        }

        public void setPublication_business_license(String publication_business_license) {
            this.publication_business_license = publication_business_license;
        }

        public String getOfficial_wechat() {
            return official_wechat;
        }

        public void setOfficial_wechat(String official_wechat) {
            this.official_wechat = official_wechat;
        }

        public String getOfficial_microblog() {
            return official_microblog;
        }

        public void setOfficial_microblog(String official_microblog) {
            this.official_microblog = official_microblog;
        }

        public String getCopyright_information() {
            return copyright_information;
        }

        public void setCopyright_information(String copyright_information) {
            this.copyright_information = copyright_information;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getQr_code_id() {
            return qr_code_id;
        }

        public void setQr_code_id(int qr_code_id) {
            this.qr_code_id = qr_code_id;
        }

        public int getIcon_id() {
            return icon_id;
        }

        public void setIcon_id(int icon_id) {
            this.icon_id = icon_id;
        }

        public int getLogo_id() {
            return logo_id;
        }

        public void setLogo_id(int logo_id) {
            this.logo_id = logo_id;
        }

        public int getWechat_public_account_id() {
            return wechat_public_account_id;
        }

        public void setWechat_public_account_id(int wechat_public_account_id) {
            this.wechat_public_account_id = wechat_public_account_id;
        }

        public int getSale_consult_id() {
            return sale_consult_id;
        }

        public void setSale_consult_id(int sale_consult_id) {
            this.sale_consult_id = sale_consult_id;
        }

        public int getAndroid_id() {
            return android_id;
        }

        public void setAndroid_id(int android_id) {
            this.android_id = android_id;
        }

        public int getIos_id() {
            return ios_id;
        }

        public void setIos_id(int ios_id) {
            this.ios_id = ios_id;
        }

        public String getWork_shift() {
            return work_shift;
        }

        public void setWork_shift(String work_shift) {
            this.work_shift = work_shift;
        }

        public int getOpen_app_download() {
            return open_app_download;
        }

        public void setOpen_app_download(int open_app_download) {
            this.open_app_download = open_app_download;
        }

        public int getTheme_id() {
            return theme_id;
        }

        public void setTheme_id(int theme_id) {
            this.theme_id = theme_id;
        }

        public int getDownload_id() {
            return download_id;
        }

        public void setDownload_id(int download_id) {
            this.download_id = download_id;
        }

        public int getPlatform_info_id() {
            return platform_info_id;
        }

        public void setPlatform_info_id(int platform_info_id) {
            this.platform_info_id = platform_info_id;
        }

        public String getOnly_key() {
            return only_key;
        }

        public void setOnly_key(String only_key) {
            this.only_key = only_key;
        }

        /**
         * Substitutes the String "0", not a number, so numeric use still needs parsing. Unset
         * gives "0", "" gives "", and "12" gives "12".
         */
        public String getFlow() {
            return flow == null ? "0" : flow;
        }

        /**
         * Accepts null, but a stored null is never seen through getFlow because it reads back as
         * "0".
         */
        public void setFlow(String flow) {
            this.flow = flow;
        }

        /**
         * No default here. Double.parseDouble(getTotal_flow()) throws NullPointerException when
         * the field is unset, and a stored "0" used as a divisor in double arithmetic gives
         * Infinity or NaN.
         */
        public String getTotal_flow() {
            return total_flow;
        }

        public void setTotal_flow(String total_flow) {
            this.total_flow = total_flow;
        }
    }
}
