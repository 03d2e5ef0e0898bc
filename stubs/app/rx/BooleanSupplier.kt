// Joins the invented name app.rx.BooleanSupplier to RxJava 2's public io.reactivex.functions.BooleanSupplier.
package app.rx

typealias BooleanSupplier = io.reactivex.functions.BooleanSupplier
