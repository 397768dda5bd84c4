/*
 * Binds the user's own coupons, styled by status: 1 shows the coloured icon, the red background
 * and a "use now" label in red. Statuses 2 and 3 get grey icons, a grey background and "used" or
 * "expired" text in grey. Type decides the price, description and which of the tv_mj and tv_dz
 * labels is visible, as in the other coupon lists. ResourceUtils supplies the drawables and
 * colours.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CouponListBean;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponsListAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {
    public CouponsListAdapter() {
        super( R.layout.adapter_coupon_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponListBean.DataBean.ListBean dataBean) {
        TextView tv_mj = holder.getView(R.id.tv_mj);
        TextView  tv_dz = holder.getView(R.id.tv_dz);
        TextView  tv_use = holder.getView(R.id.tv_use);
        int ic_coupon=0;
        String  price= PriceFormatter.format(dataBean.getType_value());

        String  des="";
        // Type and status arrive as strings; a non-numeric value in either throws
        // NumberFormatException.
        int type=Integer.parseInt(dataBean.getType());
        int status=Integer.parseInt(dataBean.getStatus());
        if (type==1){
            // The icon depends on both type and status, with any status other than 1 picking a
            // grey resource.
            ic_coupon=status==1? R.mipmap.ic_coupon_dx:R.mipmap.ic_coupon_dx_g ;
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);
            des="可抵现金";
        }
        if (type==2){
            ic_coupon=status==1? R.mipmap.ic_coupon_mj:R.mipmap.ic_coupon_mj_g ;
            // Type 2 shows the reduction as the price and type_value as the threshold in the
            // description.
            price= PriceFormatter.format(dataBean.getType_reduce());
            des="满"+PriceFormatter.format(dataBean.getType_value())+"可用";
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);

        }
        if (type==3){
            ic_coupon=status==1? R.mipmap.ic_coupon_dz:R.mipmap.ic_coupon_dx_g ;
            tv_mj.setVisibility(View.GONE);
            tv_dz.setVisibility(View.VISIBLE);

        }
        holder.setText(R.id.tv_price,price );
        holder.setText(R.id.tv_des,  des);
        holder.setImageResource(R.id.iv_coupon_tag, ic_coupon);
        holder.setText(R.id.tv_date,  dataBean.getStart_time().substring(0,10).replace("-",".")+" - "+
                dataBean.getEnd_time().substring(0,10).replace("-","."));
        // The background is red only for status 1; every other status, including unknown ones,
        // gets the grey shape.
        holder.getView(R.id.ll_coupon_bg).setBackground(ResourceUtils.getDrawable(status==1? R.drawable.shape_red_radius_shape_43:R.drawable.shape_4dp_bg_color_bb));
        // Status values outside 1 to 3 leave tv_use with whatever text and colour the recycled row
        // last had.
        if (status==1){
            tv_use.setText("立即使用");
            tv_use.setTextColor(ResourceUtils.getColor(R.color.color_fb4343));
        }
        if (status==2){
            tv_use.setText("已使用");
            tv_use.setTextColor(ResourceUtils.getColor(R.color.color_6));
        }
        if (status==3){
            tv_use.setText("已过期");
            tv_use.setTextColor(ResourceUtils.getColor(R.color.color_6));
        }



    }



}
