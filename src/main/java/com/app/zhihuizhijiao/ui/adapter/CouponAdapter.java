/*
 * Binds coupons offered for claiming: each row shows a tag icon, price, description and validity
 * dates, plus either a "received" mark or a claim button. The icon, label and description follow
 * the same type 1 to 3 rules as the selectable coupon list. Taps on the claim button reach the
 * host through the adapter's item child click listener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponsBean.DataBean, BaseViewHolder> {
    public CouponAdapter( @Nullable List<CouponsBean.DataBean> list) {
        super( R.layout.adapter_coupon_item, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponsBean.DataBean dataBean) {

        TextView tv_mj = holder.getView(R.id.tv_mj);
        TextView  tv_dz = holder.getView(R.id.tv_dz);
        int ic_coupon=0;
        String  price= PriceFormatter.format(dataBean.getType_value());

        String  des="";
        // A non-numeric type throws NumberFormatException; unknown types leave icon id 0, an empty
        // description and the recycled label visibility.
        int type=Integer.parseInt(dataBean.getType());
        if (type==1){
            ic_coupon=R.mipmap.ic_coupon_dx ;
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);
            des="可抵现金";
        }
        if (type==2){
            ic_coupon=R.mipmap.ic_coupon_mj ;
            // For type 2 the displayed price is the reduction, and type_value is shown as the
            // spending threshold.
            price= PriceFormatter.format(dataBean.getType_reduce());
            des="满"+PriceFormatter.format(dataBean.getType_value())+"可用";
            tv_mj.setVisibility(View.VISIBLE);
            tv_dz.setVisibility(View.GONE);

        }
        if (type==3){
            ic_coupon=R.mipmap.ic_coupon_dz ;
            tv_mj.setVisibility(View.GONE);
            tv_dz.setVisibility(View.VISIBLE);

        }
        holder.setText(R.id.tv_price,price );
        holder.setText(R.id.tv_des,  des);
        holder.setImageResource(R.id.iv_coupon_tag, ic_coupon);
        // Only the exact string "1" counts as received; any other value shows the claim button,
        // and a null value throws NullPointerException.
        if (dataBean.getIs_receive().equals("1")){
            holder.getView(R.id.iv_received).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_btn).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.iv_received).setVisibility(View.GONE);
            holder.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        }
       // The first ten characters of each time string are kept, with hyphens turned into dots;
       // shorter strings throw.
       holder.setText(R.id.tv_date,  dataBean.getStart_time().substring(0,10).replace("-",".")+" - "+
                dataBean.getEnd_time().substring(0,10).replace("-","."));

        // Registering tv_btn lets the host's item child click listener handle the claim tap for
        // this position.
        holder.addOnClickListener(R.id.tv_btn);
    }



}
