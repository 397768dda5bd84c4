// Stand-in for the module Glide's annotation processor generates from an app's AppGlideModule
// (the app's module is not in its code, only what was generated from it: utils.GlideUtils,
// GlideOptions and GlideRequestManager). Glide finds this class by name and asks it for the
// RequestManagerFactory, so Glide.with(...) hands out GlideRequestManager, as GlideUtils expects.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.utils.GlideRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Fixed false; the real one returns the AppGlideModule's answer, true by default.
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
