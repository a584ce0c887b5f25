/*
 * Transformers that subscribe an Observable on the io scheduler and deliver its items on the
 * Android main thread. The stream ends when the given activity or fragment is destroyed. Callers
 * apply one with compose.
 */
package cn.teldevio.tongchuanmei.util;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行, 结果回到主线程, 页面销毁时取消订阅
 */
public class RxUtil {

    public static <T> Observable.Transformer<T, T> rxHelper(final RxAppCompatActivity activity) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // observeOn placed after subscribeOn keeps the work off the main thread while
                // callbacks still arrive on it. bindUntilEvent completes the stream at DESTROY, so
                // a late response never reaches a destroyed screen.
                return observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    public static <T> Observable.Transformer<T, T> rxHelper(final RxFragment fragment) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // This stops on the fragment's DESTROY event, not when its view is destroyed, so
                // callbacks that touch views can still arrive after onDestroyView.
                return observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
            }
        };
    }
}
