// Joins the invented name app.rx.Consumer to RxJava 2's public io.reactivex.functions.Consumer.
package app.rx

typealias Consumer = io.reactivex.functions.Consumer<Any?>
