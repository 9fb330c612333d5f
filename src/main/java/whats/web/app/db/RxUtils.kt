package whats.web.app.db

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Runs the function on the io scheduler and observes the result on the main thread.
fun subscribeOnBackground(function: () -> Unit) {
    // No error handler is passed, so a failing write is reported as an undelivered error rather
    // than to the caller.
    Single.fromCallable { function.invoke() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
}
