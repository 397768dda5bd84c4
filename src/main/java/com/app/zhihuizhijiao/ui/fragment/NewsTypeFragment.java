/*
 * Shows one news category. initView reads the category and subject ids from the arguments set by
 * newInstance, wires a horizontal auto-playing carousel and a paged news list, then asks
 * NewsPresenterImpl for page 1 of the list and for the featured items. The presenter answers
 * through showNewsList, showNewsFailed and showChoiceness. page and tagId are shared state: a tag
 * click resets page to 1, showNewsList uses page to choose between replacing and appending, and
 * showNewsFailed steps page back after a failed load-more. All view fields must be bound before
 * initView runs, because it uses them at once.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.NewsListBean;
import com.app.zhihuizhijiao.contract.NewsView;
import com.app.zhihuizhijiao.presenter.NewsPresenter;
import com.app.zhihuizhijiao.presenter.NewsPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.NewsListAdapter;
import com.app.zhihuizhijiao.ui.custom_view.AutoRecyclerViewPager;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;

/**
 * 资讯的一个分类：顶部精选轮播，三个标签（全部/热门/最新），下面分页的资讯列表。
 */
public class NewsTypeFragment extends BaseFragment implements NewsView {

    AutoRecyclerViewPager rvChoiceness;
    View rlChoiceness;
    TextView tvCurrentPage;
    LinearLayout llDot;
    RecyclerView rvNews;
    TextView tvTagAll;
    TextView tvTagHot;
    TextView tvTagNew;

    NewsPresenter presenter;
    NewsListAdapter newsAdapter;
    NewsListAdapter choicenessAdapter;
    /**
     * page is 1-based, and a value of 1 makes the next result replace the list instead of
     * appending to it.
     */
    int page = 1;
    String typeId;
    /** 科目 id */
    String categoryId;
    /** 标签：0 全部，1 热门，2 最新 */
    int tagId;

    /**
     * The ids travel in the argument Bundle under type_id and category_id, which initView reads
     * back.
     */
    public static NewsTypeFragment newInstance(String typeId, String categoryId) {
        NewsTypeFragment fragment = new NewsTypeFragment();
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        args.putString("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_type;
    }

    @Override
    protected void initView() {
        // This needs the fragment to come from newInstance; a fragment built directly has no
        // arguments and getArguments returns null.
        typeId = getArguments().getString("type_id");
        categoryId = getArguments().getString("category_id");
        presenter = new NewsPresenterImpl(this);

        choicenessAdapter = new NewsListAdapter(R.layout.news_choiceness_item, null);
        rvChoiceness.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvChoiceness.setAdapter(choicenessAdapter);
        rvChoiceness.addOnScrollListener(new NewsTypeScrollListener(this));
        choicenessAdapter.setOnItemClickListener(new NewsTypeItemClickListener(this));

        newsAdapter = new NewsListAdapter(R.layout.news_item, null);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The placeholder layout is inflated without a parent, given the no-news text and a
        // visible button wired to NewsTypeGoHomeTask, and then set as the list adapter's empty
        // view.
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imageView = view.findViewById(R.id.img_Icon);
        TextView tvHint = view.findViewById(R.id.tv_Tip);
        TextView tvClick = view.findViewById(R.id.tv_Button);
        imageView.setImageResource(R.mipmap.new_default_icon);
        tvHint.setText("暂无相关资讯哦~");
        tvClick.setText("去首页看看");
        tvClick.setVisibility(View.VISIBLE);
        tvClick.setOnClickListener(new NewsTypeGoHomeTask(this));
        newsAdapter.setEmptyView(view);
        rvNews.setAdapter(newsAdapter);
        newsAdapter.setLoadMoreView(new CustomLoadMoreView());
        newsAdapter.setOnItemClickListener(new NewsTypeItemClickListener(this));
        newsAdapter.setOnLoadMoreListener(new NewsTypeLoadMoreListener(this), rvNews);

        // showTag runs before the first request so that the default tag 0 is highlighted when page
        // 1 for that tag loads.
        showTag();
        presenter.getNewsList(page, typeId, categoryId, tagId, 1, getActivity());
        loadChoiceness();
    }

    /**
     * 重新加载精选轮播
     */
    public void loadChoiceness() {
        presenter.getChoiceness(typeId, categoryId, getActivity());
    }

    @Override
    public void showNewsList(NewsListBean.DataBean data) {
        // When page is 1 (first load or a tag change) the data replaces the list; any later page
        // appends to it.
        if (page == 1) {
            newsAdapter.setNewData(data.getList());
        } else {
            newsAdapter.addData(data.getList());
        }
        // loadMoreComplete is called only when a load-more is in progress, so a first-page result
        // leaves the load-more state alone.
        if (newsAdapter.isLoading()) {
            newsAdapter.loadMoreComplete();
        }
        // 最后一页：不再加载更多
        if (data.getPagination().getPage() >= data.getPagination().getPageCount()) {
            // For example, page 3 of pageCount 3 gives 3 >= 3 and stops further loading, and a
            // pageCount of 0 with no results also stops it because 1 >= 0.
            newsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showNewsFailed(String msg) {
        if (newsAdapter.isLoading()) {
            // page steps back by one only when a load-more was in progress, so a failed first-page
            // load keeps page at 1.
            page--;
            newsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showChoiceness(List<NewsListBean.DataBean.ListBean> list) {
        // 没有精选时隐藏轮播，NewsTypeScrollListener 不会再按空列表取余
        if (list == null || list.isEmpty()) {
            // Auto-play is switched off before the carousel is hidden so that it stops advancing.
            rvChoiceness.setAutoPlaying(false);
            rlChoiceness.setVisibility(View.GONE);
            return;
        }
        rlChoiceness.setVisibility(View.VISIBLE);
        choicenessAdapter.setNewData(list);
        // The carousel resets to the first item so that the counter "1" and the wide first dot
        // match what is on screen.
        rvChoiceness.scrollToPosition(0);
        tvCurrentPage.setText("1");
        llDot.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(getActivity());
            // The first dot starts wide, 10dp by 5dp, as the current marker, and the rest are 5dp
            // square, each with a 3dp left margin; for example, three items give widths 10, 5 and
            // 5.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(i == 0 ? 10.0f : 5.0f), AppUtils.dpToPx(5.0f));
            params.setMargins(AppUtils.dpToPx(3.0f), 0, 0, 0);
            dot.setLayoutParams(params);
            dot.setBackground(ContextCompat.getDrawable(getActivity(), i == 0 ? R.drawable.red_oval_style : R.drawable.gray_dot_style));
            llDot.addView(dot);
        }
        // Auto-play runs only with two or more items, because a single item has nothing to rotate
        // to.
        rvChoiceness.setAutoPlaying(list.size() > 1);
    }

    /**
     * 标签按钮：按标签筛选资讯，从第一页重新加载
     */
    public void onViewClicked(View view) {
        // An id other than the three tags leaves tagId unchanged but still reloads from page 1.
        switch (view.getId()) {
            case R.id.tv_Tag_All:
                tagId = 0;
                break;
            case R.id.tv_Tag_Hot:
                tagId = 1;
                break;
            case R.id.tv_Tag_New:
                tagId = 2;
                break;
        }
        showTag();
        page = 1;
        presenter.getNewsList(page, typeId, categoryId, tagId, 1, getActivity());
    }

    private void showTag() {
        // The array order matches tagId values 0, 1 and 2, so index i is marked selected and red
        // only when it equals tagId.
        TextView[] tags = {tvTagAll, tvTagHot, tvTagNew};
        for (int i = 0; i < tags.length; i++) {
            tags[i].setSelected(i == tagId);
            tags[i].setTextColor(ContextCompat.getColor(getActivity(), i == tagId ? R.color.color_fb4343 : R.color.txt_666666));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter created in initView is released together with the view, so each view
        // lifetime gets exactly one presenter.
        presenter.onDestroy();
    }
}
