// Joins the invented name rx.Disposable to RxJava 2's public Disposable.
package rx

typealias Disposable = io.reactivex.disposables.Disposable
