/*
 * Renders the store page footer: links to the rank and genre lists and to main tabs, buttons that
 * copy or share the app's store listing link, buttons that open two social pages, and a share link
 * that opens a web page. Each constructor runs inflateLayout before initClickListeners so the
 * binding exists when the listeners attach, then calls the empty afterInit hook. Every tracked
 * click logs under a page tag chosen from moduleType. The listeners cast the context to Activity
 * or BaseActivity, so the view must be created with such a context.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ShareUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewStoreFooterViewBinding;
import com.cynonor.filinovel.model.SocialInfo;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.ClipboardUtils;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

public class StoreFooterView extends LinearLayout {

    public ViewStoreFooterViewBinding binding;

    /**
     * Prefix that is completed with the package name at click time to form the store listing link.
     */
    public String storeUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * Compared with StoreResourceActivity's simple name in trackClick; any other value, including
     * null, logs under "nsc".
     */
    public String moduleType;

    public StoreFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflateLayout();
        initClickListeners();
        afterInit();
    }

    public void afterInit() {
    }

    public void initClickListeners() {
        // When genres are not supported, both the genre and rank links are hidden, but their
        // listeners are still attached below.
        if (!CheckUtils.isSupportGenres()) {
            binding.tvGenres.setVisibility(GONE);
            binding.tvRank.setVisibility(GONE);
        }
        binding.tvRank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rank and genre links open the same genre screen and are told apart by the
                // last argument: 0 here, 1 for the genre link.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
                trackClick("phb");
            }
        });


        binding.tvGenres.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                trackClick("fly");
            }
        });

        binding.tvLibrary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Main tab index 0 is opened for the library link; the profile link below uses 3.
                JumpPageUtils.launchMainTab((Activity) getContext(), 0);
                trackClick("sj");
            }
        });
        binding.tvProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.launchMainTab((Activity) getContext(), 3);
                trackClick("wd");
            }
        });

        binding.imgCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is built from storeUrl plus this app's package name, copied to the
                // clipboard, then confirmed with a success toast.
                String content = storeUrl + getContext().getPackageName();
                ClipboardUtils.copyText(getContext(), content);
                ToastAlone.showSuccess(R.string.str_toast_success);
                trackClick("copy");
            }
        });
        binding.imgFb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Social page details come from the "socialA" cache entry. The page opens inside
                // the callback, after the load, while the click is logged straight away below.
                DBCache.getInstance().loadCache("socialA", new CacheObserver() {
                    @Override
                    public void onFailed(int errorCode, String errMsg) {
                        // When the load fails, the page is opened with a null id and URL, leaving
                        // any fallback to IntentUtils.
                        IntentUtils.openFBPage((Activity) getContext(), null, null);
                    }

                    @Override
                    public void onCache(Cache cache) {
                        // A null cache or data that parses to null opens nothing, unlike the
                        // failure path.
                        if (cache == null) {
                            return;
                        }
                        SocialInfo entity = GsonUtils.fromJson(cache.getData(),
                                SocialInfo.class);
                        if (entity != null) {
                            IntentUtils.openFBPage((Activity) getContext(), entity.getSocialId(), entity.getSocialDefUrl());
                        }
                    }
                });
                trackClick("fb");

            }
        });
        binding.imgWap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = storeUrl + getContext().getPackageName();
                // Shares the listing link to one messaging app by package name, with the bare
                // storeUrl as the last argument.
                ShareUtils.shareContent(getContext(), content, "com.whatsapp", storeUrl);
                trackClick("whatsapp");
            }
        });
        binding.imgIns.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same cache lookup as the first social button, opening the other social page with
                // the same null fallback on failure.
                DBCache.getInstance().loadCache("socialA", new CacheObserver() {
                    @Override
                    public void onFailed(int errorCode, String errMsg) {
                        IntentUtils.openInsPage((Activity) getContext(), null, null);
                    }

                    @Override
                    public void onCache(Cache cache) {
                        if (cache == null) {
                            return;
                        }
                        SocialInfo entity = GsonUtils.fromJson(cache.getData(),
                                SocialInfo.class);
                        if (entity != null) {
                            IntentUtils.openInsPage((Activity) getContext(), entity.getSocialId(), entity.getSocialDefUrl());
                        }
                    }
                });

                trackClick("ins");
            }
        });

        binding.tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed page in the browser; this is the only button here that logs no
                // click.
                IntentUtils.openBrowser((Activity) getContext(), "http://m.reader.example/", false);
            }
        });
    }

    public final void trackClick(String e) {
        // For example, moduleType "StoreResourceActivity" gives "zyk", and null or any other value
        // gives "nsc". The event name e is logged with null extras.
        String pageTag = StoreResourceActivity.class.getSimpleName().equals(moduleType) ? "zyk" : "nsc";
        FnLog.getInstance().logClick(pageTag, e, null, null);
    }


    public final void inflateLayout() {
        // Full-width, wrap-content params are set on this view before inflating; a parent that
        // adds the view with its own params replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_store_footer_view, StoreFooterView.this, true);
        setOrientation(VERTICAL);
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
