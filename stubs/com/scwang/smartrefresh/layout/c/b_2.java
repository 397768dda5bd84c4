// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves, under
// the obfuscated names the app calls: OnLoadMoreListener, called when the list is pulled up past
// its end.
package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void a(@NonNull j refreshLayout);
}
