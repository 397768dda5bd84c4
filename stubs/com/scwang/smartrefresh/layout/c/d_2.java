// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves, under
// the obfuscated names the app calls: OnRefreshListener, called when the list is pulled down
// from its top.
package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void b(@NonNull j refreshLayout);
}
