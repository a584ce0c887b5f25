/*
 * Dagger module for fragment-scoped bindings built from one RxFragment. It provides the fragment
 * itself, its host activity as the Activity-qualified Context, and that same host as
 * RxAppCompatActivity.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.injector.PerFragment;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private RxFragment fragment;

    public FragmentModule(RxFragment fragment) {
        this.fragment = fragment;
    }

    @PerFragment
    @Provides
    RxFragment provideFragment() {
        return fragment;
    }

    @PerFragment
    @Provides
    @ContextLife("Activity")
    Context provideContext() {
        // getActivity is null before the fragment attaches and after it detaches, so these
        // bindings only yield a host while the fragment is attached.
        return fragment.getActivity();
    }

    @PerFragment
    @Provides
    RxAppCompatActivity provideActivity() {
        // The cast requires the host to extend RxAppCompatActivity; any other host throws
        // ClassCastException here.
        return (RxAppCompatActivity) fragment.getActivity();
    }
}
