/*
 * Provides a singleton that wires an Observable to an observer, with subscription in the
 * background and delivery on the main thread.
 */
package app.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxHelper {

  public static RxHelper instance;

  public static RxHelper getInstance() {
    synchronized (RxHelper.class) {
      if (instance == null) {
        instance = new RxHelper();
      }
      return instance;
    }
  }

  public <T> void subscribeWithRetry(Observable<T> observable, DisposableObserver<T> observer) {
    // Work and disposal run on the io scheduler and results arrive on the main thread. distinct
    // drops any item equal to an earlier one. retry(0) resubscribes zero times, so an error
    // reaches the observer directly.
    observable.subscribeOn(Schedulers.io())
        .distinct()
        .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        .retry(0)
            .subscribe(observer);
  }
}
