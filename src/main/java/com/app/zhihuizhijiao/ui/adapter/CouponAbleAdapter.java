/*
 * Binds coupons that can be picked for an order: each row shows a check box from isChecked, a tag
 * icon, price, description and validity dates. Type 1 and 2 coupons show the tv_mj label, type 3
 * shows tv_dz. Clicks on ll_cb are reported through the adapter's item child click listener, and
 * that area is shown only for usable coupons.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponAbleAdapter extends BaseQuickAdapter<CouponsBean.DataBean, BaseViewHolder> {
    public CouponAbleAdapter() {
        super( R.layout.adapter_coupon_able_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponsBean.DataBean dataBean) {
        ((CheckBox) holder.getView(R.id.cb_coupon)).setChecked(dataBean.isChecked());
        TextView tv_mj = holder.getView(R.id.tv_mj);
        TextView  tv_dz = holder.getView(R.id.tv_dz);
        int ic_coupon=0;
        String  price= PriceFormatter.format(dataBean.getType_value());

        String  des="";
        // A non-numeric type throws NumberFormatException; for any type other than 1 to 3 the icon
        // id stays 0, the description stays empty and the two label views keep whatever visibility
        // the recycled row had.
        int type=Integer.parseInt(dataBean.getType());
        if (type==1){
            ic_coupon=R.mipmap.ic_coupon_dx ;
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);
            des="可抵现金";
        }
        if (type==2){
            ic_coupon=R.mipmap.ic_coupon_mj ;
            // For type 2 the big price shows the reduction amount, while type_value becomes the
            // threshold in the description.
            price= PriceFormatter.format(dataBean.getType_reduce());
            des="满"+PriceFormatter.format(dataBean.getType_value())+"可用";
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);
        }
        // Type 3 keeps type_value as the price and leaves the description empty.
        if (type==3){
            ic_coupon=R.mipmap.ic_coupon_dz ;
            tv_mj.setVisibility(View.GONE);
            tv_dz.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_price,price );
        holder.setText(R.id.tv_des,  des);
        holder.setImageResource(R.id.iv_coupon_tag, ic_coupon);
        // Each time string is cut to its first ten characters and its hyphens become dots; strings
        // shorter than ten characters throw StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_date,  dataBean.getStart_time().substring(0,10).replace("-",".")+" - "+
                dataBean.getEnd_time().substring(0,10).replace("-","."));

        holder.addOnClickListener(R.id.ll_cb);
        // Usable coupons show the checkable area, and the others show the "unable to use" label
        // instead.
        holder.getView(R.id.ll_cb) .setVisibility(dataBean.isAble()? View.VISIBLE:View.GONE);
        holder.getView(R.id.tv_unable_use).setVisibility(!dataBean.isAble()?View.VISIBLE:View.GONE);
    }



}
