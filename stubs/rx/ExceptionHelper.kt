// Joins the invented name rx.ExceptionHelper to RxJava 2's public Exceptions (throwIfFatal).
package rx

typealias ExceptionHelper = io.reactivex.exceptions.Exceptions
