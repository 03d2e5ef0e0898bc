// Joins the invented name app.rx.Action to RxJava 2's public io.reactivex.functions.Action.
package app.rx

typealias Action = io.reactivex.functions.Action
