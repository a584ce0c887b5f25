/*
 * Stand-in for RxJava 1.1's Completable.CompletableTransformer, which rxlifecycle 0.6.1 (the version the code's
 * imports fit) implements. RxJava 1.3 renamed it; the app itself runs on RxJava 1.3, whose Android check works
 * under Robolectric. Nothing in the app transforms a Completable.
 */
package rx;

import rx.functions.Func1;

public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
