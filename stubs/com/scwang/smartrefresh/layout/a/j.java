// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves, under
// the obfuscated names the app calls: RefreshLayout. c() ends a refresh, f() ends a load-more,
// h() ends it with no more data to come, o(..) and t(..) switch load-more and refresh on or off,
// a(listener) sets the refresh or load-more listener.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

public interface j {
    j c();

    j f();

    j h();

    j o(boolean enabled);

    j t(boolean enabled);

    j a(d_2 listener);

    j a(b_2 listener);
}
